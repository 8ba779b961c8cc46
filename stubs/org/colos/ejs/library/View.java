// Stand-in for the missing runtime library (not the original): what a simulation and an applet call on a view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {

  ControlElement getElement(String name);

  void reset();

  void update();

  void read();

  void propagateValues();

}
