// Stand-in for the missing runtime library (not the original): a panel that draws its elements in world
// coordinates minimumX..maximumX, minimumY..maximumY and lets the user drag the tips of enabled arrows.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {

  static private final int REACH = 6;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  // When square, both axes keep one scale
  public boolean square = false;
  private final List<InteractiveElement> drawables = new ArrayList<>();
  private InteractiveArrow dragged = null;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        // The last one drawn is on top
        dragged = null;
        for (InteractiveElement element : drawables) {
          if (element instanceof InteractiveArrow && element.visible && element.enabled) {
            InteractiveArrow arrow = (InteractiveArrow) element;
            Point tip = new Point(toPixelX(arrow.x + arrow.sizex), toPixelY(arrow.y + arrow.sizey));
            if (tip.distance(event.getPoint()) <= REACH) dragged = arrow;
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        dragged.dragTipTo(toX(event.getX()), toY(event.getY()));
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement element) {
    drawables.add(element);
    repaint();
  }

  // Pixels per world unit along x (or else y)
  private double scale(boolean alongX) {
    double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scaleX, scaleY) : alongX ? scaleX : scaleY;
  }

  public int toPixelX(double x) {
    return (int) Math.round(getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scale(true));
  }

  public int toPixelY(double y) {
    return (int) Math.round(getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scale(false));
  }

  public double toX(int pixelX) { return (minimumX + maximumX) / 2 + (pixelX - getWidth() / 2.0) / scale(true); }

  public double toY(int pixelY) { return (minimumY + maximumY) / 2 - (pixelY - getHeight() / 2.0) / scale(false); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement element : drawables) {
      if (element.visible) element.draw(this, g2);
    }
    g2.dispose();
  }

}
