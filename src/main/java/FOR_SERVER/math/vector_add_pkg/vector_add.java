package FOR_SERVER.math.vector_add_pkg;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.external.ExternalApp;

// The main class extends AbstractModel
public class vector_add extends AbstractModel {

public vector_addSimulation _simulation = null;
public vector_addView _view = null;
public vector_add _model = this;

static public String _getEjsModel() {
  return "FOR_SERVER/math/vector_add.xml";
} // end of method

static public String _getModelDirectory() {
  return "FOR_SERVER/math/"; // Used mainly by Open Source Physics
} // end of method


static public java.util.Set<String> _getEjsResources() {
  return new java.util.HashSet<String>();
} // end of method

static public void main(String[] args) {
  String _lookAndFeel = null;
  boolean _decorated = true;
  if (args != null) for (int _i = 0; _i < args.length;_i++) {
    // The look-and-feel option takes the next argument as its value and skips over it.
    if (args[_i].equals("-_lookAndFeel")) _lookAndFeel = args[++_i];
    else if (args[_i].equals("-_decorateWindows")) _decorated = true;
    else if (args[_i].equals("-_doNotDecorateWindows")) _decorated = false;
  }
  if (_lookAndFeel != null) {
    org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorated, _lookAndFeel);
  }
  org.opensourcephysics.tools.ResourceLoader.addSearchPath("FOR_SERVER/math/");
  boolean _is4IDE = false;
    // When the osp_ejs property is set, the run is marked as inside the authoring environment, so
    // the check below does not set the library path a second time. Exceptions from reading the
    // property are ignored.
    try { if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("D:/dev/EJS/EJS_4.1_081216/bin/config/"); _is4IDE = true; } } catch (Exception exc) { }
    // The screen property picks the default screen index. A missing or non-numeric value throws
    // here and the default is kept.
    try {
    org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) { }
  if (!_is4IDE) Simulation.setPathToLibrary("D:/dev/EJS/EJS_4.1_081216/bin/config/");
  new vector_add(args);
} // end of method


public vector_add() {
  this(null,null, null,null,null,false); 
} // end of constructor

public vector_add(java.lang.String[] args) {
  this(null,null, null,null,args,true); 
} // end of constructor

public vector_add(String            _name,
                  Frame            _frame,
                  URL              _codeBase,
                  LauncherApplet   _applet,
                  String[]         _theArgs,
                  boolean          _decorated        ) {
  super();
  this.__theArguments = _theArgs;
  this.__theApplet = _applet;
  NumberFormat _format = NumberFormat.getInstance();
  if (_format instanceof DecimalFormat) {
    ((DecimalFormat) _format).getDecimalFormatSymbols().setDecimalSeparator('.');
  }
  // The simulation constructor also creates the view and writes both into _simulation and _view.
  // These two lines store the same objects again.
  _simulation = new vector_addSimulation(this,_name,_frame,_codeBase,_decorated);
  _view = (vector_addView) _simulation.getView();
  // Commands to be executed right after the creation of the simulation (loading commands)
  _simulation.processArguments(_theArgs);
} // end constructor

public View getView() { return _view; }

public Simulation getSimulation() { return _simulation; }

// ***********************************************************
//      Solver IC methods                                    *
// ***********************************************************

public void _resetSolvers() {
  _external.resetIC();
} // end of method


/**
 * No commands are appended, so this always returns an empty string.
 */
public String _externalInitCommand(String type) {
  return "";
} // end of method


        // Method called when an external solver is used
        synchronized public void _externalSetValues(boolean forced, ExternalApp extApp) {
        } // end of method call

        // Method to get all parameters for the external engine
        synchronized public void _externalGetValues(boolean forced, ExternalApp extApp) {
        } // end of method call

// ***********************************************************
//      Model variables                                      *
// ***********************************************************

public double v1x = 0.2;
public double v1y = 0.05;
public double v2x = 0.05;
public double v2y = 0.3;
public double vsx = 0.25;
  
public double vsy = 0.35;
/**
 * With no initializer, sumbox starts false.
 */
public boolean sumbox;
public boolean diffbox = false;
public double vdx = 0.15;
  
public double vdy = -0.25;

// ***********************************************************
//      Model  methods                                       *
// ***********************************************************

public void _initialization1() {
  // State variables
  v1x = 0.2;
  v1y = 0.05;
  v2x = 0.05;
  v2y = 0.3;
  // The derived vectors come from the inputs set just above; for example, vdy = 0.05 - 0.3 =
  // -0.25.
  vsx = v1x+v2x ;
  
  vsy = v1y+v2y;
  vdx = v1x-v2x;
  
  vdy = v1y-v2y;
} // end of method


/**
 * Each of the four input components is clamped to [-1, 1], so sums and differences fall in [-2,
 * 2]. For example, v1x set to 1.3 becomes 1.0, and with v2x = 0.05 that gives vsx = 1.05.
 */
public void _constraints1() {
  
    v1x = Math.min ( v1x, 1.0 );    
    v1x = Math.max ( v1x, -1.0 );  
  
  
  
    v1y = Math.min ( v1y, 1.0 );    
    v1y = Math.max ( v1y, -1.0 );  
  
  
  
    v2x = Math.min ( v2x, 1.0 );    
    v2x = Math.max ( v2x, -1.0 );  
  
  
  
    v2y = Math.min ( v2y, 1.0 );    
    v2y = Math.max ( v2y, -1.0 );  
  
  
    // The derived vectors are recomputed after clamping, so they always match the clamped inputs.
    vsx = v1x+v2x ;
  
  
  vsy = v1y+v2y;
  vdx = v1x-v2x;
  
  vdy = v1y-v2y;
} // end of method


/**
 * The derived values are written as literals equal to the input sums and differences (0.2+0.05 =
 * 0.25, 0.05-0.3 = -0.25). Changing an input default means updating them too. sumbox is set
 * to true here, matching the view's sum check box, which starts selected.
 */
synchronized public void reset() {
  // State variables
  v1x = 0.2;
  v1y = 0.05;
  v2x = 0.05;
  v2y = 0.3;
  vsx = 0.25;
  
  vsy = 0.35;
  sumbox = true;
  diffbox = false;
  vdx = 0.15;
  
  vdy = -0.25;
} // end of method

/**
 * Derived vectors are rebuilt from the inputs before the external solver's initial conditions are
 * reset.
 */
synchronized public void initialize() {
  _initialization1();
  _resetSolvers();
} // end of method

synchronized public void step() {
} // end of method

/**
 * step leaves the state unchanged, so these constraints are what keep the derived vectors current.
 */
synchronized public void update() {
  _constraints1();
} // end of method


// ***********************************************************
//     java specific   methods                               *
// ***********************************************************
public void _freeMemory() {
  System.gc();
}

} // end of class
