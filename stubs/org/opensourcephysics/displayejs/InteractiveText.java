// Stand-in for the missing runtime library (not the original): a text centred at (x,y).
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {

  public String text = "";

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, panel.toPixelX(x) - metrics.stringWidth(text) / 2,
        panel.toPixelY(y) + (metrics.getAscent() - metrics.getDescent()) / 2);
  }

}
