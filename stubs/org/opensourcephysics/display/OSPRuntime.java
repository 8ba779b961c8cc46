// Stand-in for the missing runtime library (not the original): the Swing look and feel of the program.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  // name is an installed look and feel's name in any case, or a class name
  static public void setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not set: " + name + " (" + exc + ")");
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
  }

}
