// Stand-in for the missing runtime library (not the original): the translator of a simulation's texts.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) { }

}
