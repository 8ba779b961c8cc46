// Stand-in for the missing runtime library (not the original): a text of a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlElement {

  private final InteractiveText text = new InteractiveText();

  @Override
  public Object getObject() { return text; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) text.text = value.toString();
    else super.set(property, value);
  }

}
