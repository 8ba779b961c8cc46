// Stand-in for the missing runtime library (not the original): an applet that shows a simulation's window.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {

  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  // The Frame that holds the applet, or null
  public Frame getParentFrame() {
    Container container = getParent();
    while (container != null && !(container instanceof Frame)) container = container.getParent();
    return (Frame) container;
  }

  // The window's contents are shown inside the applet (a view in an applet never shows its windows)
  public void captureWindow(AbstractModel model, String name) {
    JFrame window = (JFrame) model.getView().getElement(name).getObject();
    setContentPane(window.getContentPane());
    validate();
  }

}
