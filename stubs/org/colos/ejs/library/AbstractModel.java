// Stand-in for the missing runtime library (not the original): the base of a simulation's model.
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel {

  public String[] __theArguments = null;
  public LauncherApplet __theApplet = null;
  // No external application is ever connected, so there are no initial conditions to reset
  protected ExternalApp _external = new ExternalApp();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void reset();

  public abstract void initialize();

  public abstract void update();

  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  // Stops the simulation and frees memory; it never ends the JVM itself
  public void _onExit() {
    getSimulation().playing = false;
    _freeMemory();
  }

}
