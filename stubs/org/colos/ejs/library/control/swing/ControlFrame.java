// Stand-in for the missing runtime library (not the original): a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {

  private final JFrame frame = new JFrame(defaultScreen());
  private boolean exit = false;
  private String onExit = null;

  public ControlFrame() {
    // Closing the window runs its onExit action, then ends the program when exit is true
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (onExit != null) run(onExit);
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title" : frame.setTitle(value.toString()); break;
      case "size" : frame.setSize(size(value)); break;
      case "visible" : frame.setVisible(bool(value) && !inApplet()); break;
      case "exit" : exit = bool(value); break;
      case "onExit" : onExit = value.toString(); break;
      default : super.set(property, value);
    }
  }

}
