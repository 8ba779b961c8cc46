// Stand-in for the missing runtime library (not the original): the drawing panel of the view.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {

  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void add(ControlElement child) { panel.addDrawable((InteractiveElement) child.getObject()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX" : panel.minimumX = number(value); break;
      case "maximumX" : panel.maximumX = number(value); break;
      case "minimumY" : panel.minimumY = number(value); break;
      case "maximumY" : panel.maximumY = number(value); break;
      case "square" : panel.square = bool(value); break;
      default : super.set(property, value);
    }
  }

}
