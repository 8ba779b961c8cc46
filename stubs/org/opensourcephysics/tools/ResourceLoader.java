// Stand-in for the missing runtime library (not the original): where resources are looked for.
package org.opensourcephysics.tools;

public class ResourceLoader {

  // The project loads no resource, so the path is not kept
  static public void addSearchPath(String path) { }

}
