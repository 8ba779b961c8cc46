/*
 * Checks the drawing panel of the program as main() builds it, by painting it into an off-screen
 * image and looking for arrow colours at world points that are turned into pixels. It also drives
 * the panel with synthetic mouse events to drag vector tips. After each drag, click or reset, the
 * model fields and the properties of the drawn elements must agree.
 */
package FOR_SERVER.math.vector_add_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

// The drawing panel of the program as main() builds it: drawing, dragging and reset
public class vector_addViewTest {

  /**
   * PURPLE is looked for on the sum arrow and GREEN on the difference arrow, which is the same
   * colour as the difference box text.
   */
  static final Color PURPLE = new Color(150, 50, 150), GREEN = new Color(0, 192, 0);

  @After
  public void closeWindows() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  // The pixel of world point (x,y) in the square panel that spans -1..1
  static Point pixel(vector_add model, double x, double y) {
    int width = model._view.drawingPanel.getWidth(), height = model._view.drawingPanel.getHeight();
    // On a 400 by 400 panel the scale is 200, so (0.2, 0.05) maps to (200+40, 200-10) = (240,
    // 190), with y flipped because pixel rows grow downwards.
    double scale = Math.min(width, height) / 2.0;
    return new Point((int) Math.round(width / 2.0 + x * scale), (int) Math.round(height / 2.0 - y * scale));
  }

  // Whether a pixel near world point (x,y) has the colour
  static boolean drawn(vector_add model, double x, double y, Color color) throws Exception {
    BufferedImage image = new BufferedImage(model._view.drawingPanel.getWidth(), model._view.drawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    // Painting into an image on the event thread tests the drawing without reading pixels from the
    // screen.
    SwingUtilities.invokeAndWait(() -> model._view.drawingPanel.paint(image.getGraphics()));
    Point point = pixel(model, x, y);
    // Searches a 5 by 5 block so that rounding and line width cannot make the test miss a line.
    for (int i = -2; i <= 2; i++) for (int j = -2; j <= 2; j++) {
      if (image.getRGB(point.x + i, point.y + j) == color.getRGB()) return true;
    }
    return false;
  }

  static void drag(vector_add model, Point from, Point to) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      int[] ids = { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED };
      // Pressing at from, dragging to to and releasing at to is one complete drag of the tip that
      // lies under from.
      Point[] points = { from, to, to };
      for (int i = 0; i < 3; i++) {
        model._view.drawingPanel.dispatchEvent(new MouseEvent(model._view.drawingPanel, ids[i], System.currentTimeMillis(),
            InputEvent.BUTTON1_DOWN_MASK, points[i].x, points[i].y, 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  static vector_add start() throws Exception {
    vector_add model = new vector_add(new String[0]);
    SwingUtilities.invokeAndWait(() -> { });
    return model;
  }

  @Test
  public void drawsWhatTheModelHoldsAndFollowsTheCheckBoxes() throws Exception {
    vector_add model = start();
    // Each point is half of a start vector: (0.1, 0.025) for v1, (0.025, 0.15) for v2, (0.125,
    // 0.175) for the sum and (0.075, -0.125) for the difference. It therefore lies on that
    // vector's arrow drawn from the origin.
    assertTrue(drawn(model, 0.1, 0.025, Color.red));
    assertTrue(drawn(model, 0.025, 0.15, Color.blue));
    assertTrue(drawn(model, 0.125, 0.175, PURPLE));
    // The difference is hidden at start because diffbox starts cleared.
    assertFalse(drawn(model, 0.075, -0.125, GREEN));
    SwingUtilities.invokeAndWait(() -> model._view.diffbox.doClick());
    assertTrue(drawn(model, 0.075, -0.125, GREEN));
    assertTrue(model._view.dd.visible && model._view.Am.visible && model._view.D.visible);
    SwingUtilities.invokeAndWait(() -> model._view.sumbox.doClick());
    assertFalse(drawn(model, 0.125, 0.175, PURPLE));
    // Clearing sumbox must hide par1, par2, C and plusequals along with the sum arrow.
    assertFalse(model._view.par1.visible || model._view.par2.visible || model._view.C.visible || model._view.plusequals.visible);
  }

  @Test
  public void draggingATipChangesTheModelWithinTheBounds() throws Exception {
    vector_add model = start();
    // The drag moves the tip of v1 from (0.2, 0.05) to (1.4, -0.3). x is held at the bound 1.0, so
    // vs = (1.05, 0.0) and vd = (0.95, -0.6), and the y values allow for pixel rounding.
    drag(model, pixel(model, 0.2, 0.05), pixel(model, 1.4, -0.3));
    assertEquals(1.0, model.v1x, 1e-9);
    assertEquals(-0.3, model.v1y, 0.005);
    assertEquals(1.05, model.vsx, 1e-9);
    assertEquals(0.0, model.vsy, 0.005);
    assertEquals(0.95, model.vdx, 1e-9);
    assertEquals(-0.6, model.vdy, 0.005);
    assertEquals(model.vsx, model._view.vs.sizex, 1e-9);
    assertEquals(model.v1x, model._view.par1.x, 1e-9);
    // C is not enabled: pressing on its tip drags nothing
    drag(model, pixel(model, model.vsx, model.vsy), pixel(model, -0.5, -0.5));
    assertEquals(1.05, model.vsx, 1e-9);
    assertEquals(1.0, model.v1x, 1e-9);
  }

  @Test
  public void resetBringsBackTheStartState() throws Exception {
    vector_add model = start();
    // This moves v2 and toggles both boxes, so the reset below has changes to undo.
    drag(model, pixel(model, 0.05, 0.3), pixel(model, -0.5, 0.5));
    SwingUtilities.invokeAndWait(() -> { model._view.sumbox.doClick(); model._view.diffbox.doClick(); });
    model._reset();
    assertEquals(0.05, model.v2x, 1e-9);
    assertEquals(0.3, model.v2y, 1e-9);
    assertEquals(0.35, model.vsy, 1e-9);
    assertTrue(model.sumbox && model._view.sumbox.isSelected());
    assertFalse(model.diffbox || model._view.diffbox.isSelected());
    assertTrue(drawn(model, 0.025, 0.15, Color.blue));
    assertTrue(drawn(model, 0.125, 0.175, PURPLE));
  }

}
