// Stand-in for the missing runtime library (not the original): an equation of the view.
package org.colos.ejs.library.control.swing;

import atp.cHotEqn;

import org.colos.ejs.library.control.ControlElement;

public class ControlEquation extends ControlElement {

  private final cHotEqn equation = new cHotEqn();

  @Override
  public Object getObject() { return equation; }

}
