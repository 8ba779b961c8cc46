// Stand-in for the missing runtime library (not the original): a link to an external application.
package org.colos.ejs.library.external;

public class ExternalApp {

  // No external application is connected, so there is nothing to reset
  public void resetIC() { }

}
