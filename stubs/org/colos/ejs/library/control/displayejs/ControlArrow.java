// Stand-in for the missing runtime library (not the original): an arrow or segment of a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {

  private final InteractiveArrow arrow = new InteractiveArrow();

  public ControlArrow() {
    arrow.dragAction = () -> changed("sizex", arrow.sizex, "sizey", arrow.sizey);
  }

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "sizex" : arrow.sizex = number(value); break;
      case "sizey" : arrow.sizey = number(value); break;
      case "style" : arrow.segment = value.equals("SEGMENT"); break;
      case "secondaryColor" : arrow.secondaryColor = color(value); break;
      case "stroke" : arrow.stroke = (float) number(value); break;
      default : super.set(property, value);
    }
  }

}
