// Stand-in for the missing runtime library (not the original): what a drawing panel draws.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {

  public double x = 0, y = 0;
  public boolean visible = true, enabled = true;
  public Color color = Color.black;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

}
