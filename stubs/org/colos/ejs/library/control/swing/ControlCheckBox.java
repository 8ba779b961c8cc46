// Stand-in for the missing runtime library (not the original): a check box bound two ways to its variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {

  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> changed("variable", checkBox.isSelected()));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      // Setting selected ticks or clears the box as the variable does; the variable is left as it is
      case "variable" : case "selected" : checkBox.setSelected(bool(value)); break;
      case "text" : checkBox.setText(value.toString()); break;
      default : super.set(property, value);
    }
  }

}
