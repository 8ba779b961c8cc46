/*
 * Starts the vector_add model inside a browser applet and fills the inherited model, simulation
 * and view fields. Reset and initialize calls are passed straight to the model, and stop runs the
 * model's exit handling.
 */
package FOR_SERVER.math.vector_add_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;

public class vector_addApplet extends LauncherApplet {

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"FOR_SERVER/math/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("FOR_SERVER/math/");
    // With a parent Frame the model gets the name "frame" and that Frame; otherwise both are null.
    // Both paths pass this applet and its code base.
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new vector_add("frame",getParentFrame(),this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    else {
      _model = new vector_add(null,null,this.getCodeBase(),this,null,true);
      _simulation = _model.getSimulation();
      _view = _model.getView();
    }
    _simulation.initEmersion();
  } // end of method

public void _reset() { _model._reset(); } // end of method

public void _initialize() { _model._initialize(); } // end of method


  public void stop() {     
    _model._onExit();
  } // end of method


} // end of class
