// Stand-in for the missing runtime library (not the original): an arrow (or segment) from (x,y) to
// (x+sizex,y+sizey); when enabled it can be dragged by its tip.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {

  static private final int HEAD = 10;
  public double sizex = 0, sizey = 0;
  public boolean segment = false;
  public Color secondaryColor = null;
  public float stroke = 1;
  // Runs after a drag has moved the tip
  public Runnable dragAction = null;

  public void dragTipTo(double tipX, double tipY) {
    sizex = tipX - x;
    sizey = tipY - y;
    if (dragAction != null) dragAction.run();
  }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    int x1 = panel.toPixelX(x + sizex), y1 = panel.toPixelY(y + sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(x0, y0, x1, y1);
    if (segment) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    Polygon head = new Polygon();
    head.addPoint(x1, y1);
    head.addPoint((int) Math.round(x1 - HEAD * Math.cos(angle - 0.4)), (int) Math.round(y1 - HEAD * Math.sin(angle - 0.4)));
    head.addPoint((int) Math.round(x1 - HEAD * Math.cos(angle + 0.4)), (int) Math.round(y1 - HEAD * Math.sin(angle + 0.4)));
    g.setColor(secondaryColor == null ? color : secondaryColor);
    g.fillPolygon(head);
  }

}
