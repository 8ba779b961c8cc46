/*
 * Starts the program the way main() or its constructor does, and checks it through the model's
 * fields and the view's Swing components. It covers the start layout and values, check boxes that
 * write back to the model, and the start options for look and feel, window decoration and screen.
 * It also checks the exit status when the window is closed. The tests share one JVM, so every
 * frame is disposed afterwards and global settings are restored, while the exit test runs in a
 * child JVM because closing the window should end the whole process.
 */
package FOR_SERVER.math.vector_add_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.junit.After;
import org.junit.Test;

// The program as main() builds it: start, check boxes, start options and close
public class vector_addTest {

  @After
  public void closeWindows() {
    // A disposed frame can still be listed by getFrames but is no longer displayable, which is how
    // newestFrame skips windows left by earlier tests.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  static JFrame newestFrame() {
    Frame[] frames = Frame.getFrames();
    // Walks the frames from the end and returns the last displayable one titled frame, so after
    // several main calls it picks the one listed last.
    for (int i = frames.length - 1; i >= 0; i--) {
      if ("frame".equals(frames[i].getTitle()) && frames[i].isDisplayable()) return (JFrame) frames[i];
    }
    throw new AssertionError("no window titled frame");
  }

  @Test
  public void startShowsTheWindowAndTheStartValues() throws Exception {
    vector_add model = new vector_add(new String[0]);
    // An empty task run with invokeAndWait returns only after the events already queued on the
    // event thread have run, so work that the constructor posted there is done before the checks.
    SwingUtilities.invokeAndWait(() -> { });
    JFrame frame = (JFrame) model._view.frame;
    assertSame(frame, newestFrame());
    assertTrue(frame.isVisible());
    assertEquals(new Dimension(403, 495), frame.getSize());
    assertEquals(400, model._view.drawingPanel.getHeight());
    assertEquals(Color.white, model._view.drawingPanel.getBackground());
    assertEquals(Color.white, model._view.panel.getBackground());
    // _TOP_SECRET_ is another window element of the view, and it must stay hidden at start.
    assertFalse(((JFrame) model._view.getElement("_TOP_SECRET_").getObject()).isVisible());
    assertEquals("sum", model._view.sumbox.getText());
    assertTrue(model._view.sumbox.isSelected());
    assertTrue(model._view.sumbox.getFont().isBold());
    assertEquals(new Color(100, 0, 100), model._view.sumbox.getForeground());
    assertEquals("difference", model._view.diffbox.getText());
    assertFalse(model._view.diffbox.isSelected());
    assertEquals(new Color(0, 192, 0), model._view.diffbox.getForeground());
    // The order is v1, v2, vs, vd. The sum is (0.2+0.05, 0.05+0.3) = (0.25, 0.35), and the
    // difference is (0.2-0.05, 0.05-0.3) = (0.15, -0.25).
    double[] expected = { 0.2, 0.05, 0.05, 0.3, 0.25, 0.35, 0.15, -0.25 };
    double[] actual = { model.v1x, model.v1y, model.v2x, model.v2y, model.vsx, model.vsy, model.vdx, model.vdy };
    for (int i = 0; i < expected.length; i++) assertEquals(expected[i], actual[i], 1e-9);
    assertTrue(model.sumbox);
    assertFalse(model.diffbox);
  }

  @Test
  public void checkBoxesSetTheModel() throws Exception {
    vector_add model = new vector_add(new String[0]);
    SwingUtilities.invokeAndWait(() -> model._view.diffbox.doClick());
    assertTrue(model.diffbox);
    // Each click toggles the box and its listener copies isSelected into the bound variable, so a
    // second click brings diffbox back to false.
    SwingUtilities.invokeAndWait(() -> model._view.diffbox.doClick());
    assertFalse(model.diffbox);
    SwingUtilities.invokeAndWait(() -> model._view.sumbox.doClick());
    assertFalse(model.sumbox);
    // The box and the variable must agree after a click that clears sumbox, which starts ticked.
    assertFalse(model._view.sumbox.isSelected());
  }

  @Test
  public void startOptionsSetLookAndFeelAndScreen() throws Exception {
    try {
      // nimbus is matched to the installed Nimbus look and feel regardless of case, while a full
      // class name such as the Metal one below is used as it is.
      vector_add.main(new String[] { "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertEquals(JRootPane.NONE, newestFrame().getRootPane().getWindowDecorationStyle());
      vector_add.main(new String[] { "-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel" });
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      // Without -_doNotDecorateWindows the new frame is decorated by the look and feel, so its
      // root pane style is FRAME instead of NONE.
      assertEquals(JRootPane.FRAME, newestFrame().getRootPane().getWindowDecorationStyle());
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      // The screen property takes the index of the last screen, which is 0 when there is only one.
      System.setProperty("screen", String.valueOf(screens.length - 1));
      vector_add.main(new String[0]);
      assertSame(screens[screens.length - 1], newestFrame().getGraphicsConfiguration().getDevice());
      // none is not a screen number, and the program must still open a visible window.
      System.setProperty("screen", "none");
      vector_add.main(new String[0]);
      assertTrue(newestFrame().isVisible());
    } finally {
      // These reset the JVM-wide settings that main changed, so later tests in the same JVM start
      // from the defaults.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(-1);
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void closingTheWindowEndsTheProgramWithStatusZero() throws Exception {
    // Uses the java launcher of the running JVM and the same class path, with this class as the
    // main class, so the child runs the main method below.
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), vector_addTest.class.getName())
        .inheritIO().start();
    // waitFor returns false when the child has not ended within 60 seconds.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    // A status of 3 would mean that closing the window did not end the program.
    assertEquals(0, process.exitValue());
  }

  // Run by the test above: starts the program, closes its window, and fails with status 3 if it goes on
  public static void main(String[] args) throws Exception {
    vector_add.main(new String[0]);
    // The WINDOW_CLOSING event reaches the frame's window listeners as a click on its close button
    // would.
    SwingUtilities.invokeAndWait(() -> { JFrame frame = newestFrame(); frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)); });
    // If closing the window ends the process, exit status 3 is never reached.
    Thread.sleep(10000);
    System.exit(3);
  }

}
