/*
 * Runs the applet inside a JFrame that acts as its host page, with an AppletStub that gives a file
 * code base and no parameters or context. It calls init and then start, and checks that the
 * model's own window stays hidden while its drawing panel sits under the host. It also checks that
 * a box click reaches the model and that _reset and _initialize bring back the start values.
 */
package FOR_SERVER.math.vector_add_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

// Plays the page host's part for the applet
@SuppressWarnings({"deprecation", "removal"})
public class vector_addAppletTest {

  @Test
  public void appletRunsInsideItsHost() throws Exception {
    vector_addApplet applet = new vector_addApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() {
        // The URL constructor throws a checked exception that getCodeBase cannot declare, so it is
        // rethrown unchecked.
        try { return new URL("file:/tmp/"); } catch (Exception exc) { throw new IllegalStateException(exc); }
      }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame host = new JFrame("host");
    host.add(applet);
    host.setSize(403, 495);
    host.setVisible(true);
    applet.init();
    applet.start();
    vector_add model = (vector_add) applet._model;
    JFrame window = (JFrame) model._view.frame;
    assertFalse(window.isVisible());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, host));
    // doClick fires the box's listener, so it runs on the event thread, and invokeAndWait returns
    // after the model has the value.
    SwingUtilities.invokeAndWait(() -> model._view.diffbox.doClick());
    assertTrue(model.diffbox);
    model.v1x = 0.7;
    applet._reset();
    assertFalse(model.diffbox || model._view.diffbox.isSelected());
    // 0.2 is the start value of v1x, so the reset overwrote the 0.7.
    assertEquals(0.2, model.v1x, 1e-9);
    assertFalse(window.isVisible());
    model.v2y = -0.4;
    applet._initialize();
    assertEquals(0.3, model.v2y, 1e-9);
    // 0.35 = 0.05 + 0.3 is the start v1y plus v2y, shown by the sum arrow after _initialize.
    assertEquals(0.35, model._view.vs.sizey, 1e-9);
    applet.stop();
    assertTrue(host.isDisplayable());
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

}
