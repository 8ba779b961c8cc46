// Stand-in for the missing runtime library (not the original): font utilities of a simulation.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class FontUtil {

  public FontUtil(Simulation simulation) { }

}
