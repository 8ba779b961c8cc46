// Stand-in for the missing runtime library (not the original): a panel of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {

  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

}
