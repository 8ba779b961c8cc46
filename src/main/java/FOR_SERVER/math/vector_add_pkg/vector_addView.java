/*
 * Builds and runs an EJS window that shows two vectors as red and blue arrows from the origin. It
 * also draws their sum and difference arrows, light parallelogram segments, letter labels and two
 * check boxes that choose which construction is visible. Values move between the model and the
 * controls by string names. propagateValues pushes each model field into the control under its
 * name, and read(String) copies one named value back into the matching model field. The
 * constructor fixes the order of work: reset the model, initialize, build the components on the
 * Swing event thread, refresh, and only then register the change listeners. reset() puts the fixed
 * look of every element back before handing over to the superclass.
 */
package FOR_SERVER.math.vector_add_pkg;

import atp.cHotEqn;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlEquation;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * This class is the EJS view of the simulation.
 */
class vector_addView extends EjsControl implements View {

  //  ------------------------
  //  Generated member declarations (variables, arrays, objects, functions, ...)
  //  ------------------------

  // Member variables
  private vector_addSimulation _simulation = null;
  /**
   * Taken from the simulation in the constructor. Every read and propagateValues call goes through
   * this reference, so it must point to the same object the simulation steps.
   */
  private vector_add _model = null;
  /**
   * Each public component field below stays null until createControl runs. Each is then set from
   * getObject() of the element with the same name, cast to the Swing, drawing or equation type
   * that control wraps.
   */
  public Component frame;
  public cHotEqn Equation;
  public DrawingPanel2D drawingPanel;
  /**
   * par1 starts at the tip of v1 and takes v2's components as its size; par2 does the reverse.
   * With v1 = (0.3, 0.2) and v2 = (0.1, 0.4), both end at (0.4, 0.6), closing the parallelogram.
   */
  public InteractiveArrow par1;
  public InteractiveArrow par2;
  /**
   * vs and vd take their sizes straight from the model fields vsx/vsy and vdx/vdy. This class
   * never computes them, so the model must keep them current.
   */
  public InteractiveArrow vs;
  public InteractiveText C;
  public InteractiveText B;
  public InteractiveText A;
  public InteractiveText plusequals;
  public InteractiveArrow vd;
  public InteractiveArrow dd;
  public InteractiveText Am;
  public InteractiveText minusequals;
  public InteractiveText Bm;
  public InteractiveText D;
  public InteractiveArrow v2;
  public InteractiveArrow v1;
  public JPanel panel;
  public JCheckBox sumbox;
  public JCheckBox diffbox;


  /**
     * Constructor vector_addView
     *
     * @param simulation vector_addSimulation
     * @param name String
     * @param frame Frame
     */
    public vector_addView(vector_addSimulation simulation, String name, Frame frame) {
      // The superclass receives the simulation, name and frame before any element exists. The
      // model cast on the next lines throws ClassCastException if the simulation's model is not a
      // vector_add.
      super(simulation, name, frame);
      _simulation = simulation;
      _model = (vector_add) _simulation.getModel();
      // Registers the two objects under the names "_simulation" and "_model". These are the same
      // strings used in action properties such as "_model._onExit()", so renaming either breaks
      // those actions.
      addTarget("_simulation", _simulation);
      addTarget("_model", _model);

      // The model is reset before initialize and the first update, so the first values pushed into
      // the controls are the reset values rather than field defaults.
      _model.reset();

      // Initialize the GUI objects
      initialize();
      // Optimize updates
      setUpdateSimulation(false);
      // Create the View
      try {
        // System.getProperty returns null when jnlp.codebase is unset. Constructing the URL then
        // throws, and the empty catch leaves the codebase untouched.
        setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
      } catch(Exception exc) { // Fails if there is no code base
      }
      // This first update runs before any element has been added by createControl. The second
      // update, after the menu entries, is the one that reaches the built components.
      update();
      // Swing components must be built on the event dispatch thread, and invokeAndWait blocks
      // until createControl returns. Both exceptions are swallowed, so a failure inside
      // createControl leaves the component fields null with no error reported.
      if (SwingUtilities.isEventDispatchThread()) createControl();
      else { try {
	  SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } } );
        } catch(InvocationTargetException exc) {
        } catch(InterruptedException exc) {}
      }
      addElementsMenuEntries();
      // Finish
      update();
      // Re-enabled only after the controls exist and have been refreshed, pairing with the
      // setUpdateSimulation(false) call before construction.
      setUpdateSimulation(true);

      // Listeners are added last, so the updates during construction do not fire them. Each action
      // string names the same variable it watches, and these ten names are exactly those handled
      // by read(String).
      addListener("v1x","apply(\"v1x\")");
      addListener("v1y","apply(\"v1y\")");
      addListener("v2x","apply(\"v2x\")");
      addListener("v2y","apply(\"v2y\")");
      addListener("vsx","apply(\"vsx\")");
      addListener("vsy","apply(\"vsy\")");
      addListener("sumbox","apply(\"sumbox\")");
      addListener("diffbox","apply(\"diffbox\")");
      addListener("vdx","apply(\"vdx\")");
      addListener("vdy","apply(\"vdy\")");
    }


  /**
     * Method read
     */
    public void read() {
      // An empty statement: the no-argument read copies nothing, so only the per-name overload
      // moves control values into the model.
      ;
    }

  /**
     * Method read
     */
    public void read(String _variable) {

      // Only the branch whose name equals _variable runs. An unknown or null name leaves the model
      // unchanged.
      if("v1x".equals(_variable)) {
        _model.v1x = (getDouble("v1x"));
      }

      if("v1y".equals(_variable)) {
        _model.v1y = (getDouble("v1y"));
      }

      if("v2x".equals(_variable)) {
        _model.v2x = (getDouble("v2x"));
      }

      if("v2y".equals(_variable)) {
        _model.v2y = (getDouble("v2y"));
      }

      if("vsx".equals(_variable)) {
        _model.vsx = (getDouble("vsx"));
      }

      if("vsy".equals(_variable)) {
        _model.vsy = (getDouble("vsy"));
      }

      // The two check box names are read with getBoolean, and every other name with getDouble.
      // Adding a new variable needs a branch of the matching type here and a setValue in
      // propagateValues.
      if("sumbox".equals(_variable)) {
        _model.sumbox = (getBoolean("sumbox"));
      }

      if("diffbox".equals(_variable)) {
        _model.diffbox = (getBoolean("diffbox"));
      }

      if("vdx".equals(_variable)) {
        _model.vdx = (getDouble("vdx"));
      }

      if("vdy".equals(_variable)) {
        _model.vdy = (getDouble("vdy"));
      }
    }

  /**
     * Method propagateValues
     */
    @Override
    public void propagateValues() {
      // _isPlaying and _isPaused are pushed from the simulation but never read back, so they flow
      // one way only. The remaining names match read(String) one for one.
      setValue("_isPlaying",_simulation.isPlaying());
      setValue("_isPaused",_simulation.isPaused());
      setValue("v1x",_model.v1x);
      setValue("v1y",_model.v1y);
      setValue("v2x",_model.v2x);
      setValue("v2y",_model.v2y);
      setValue("vsx",_model.vsx);
      setValue("vsy",_model.vsy);
      setValue("sumbox",_model.sumbox);
      setValue("diffbox",_model.diffbox);
      setValue("vdx",_model.vdx);
      setValue("vdy",_model.vdy);
    }

  /**
     * Method createControl
     */
    private void createControl() {

      // An invisible 100x100 frame is added before the visible one. It carries waitForReset like
      // the main frame.
      addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");

      // Closing this frame calls _model._onExit() through the "_model" target. The title and size
      // pass through translateString, which falls back to the quoted defaults.
      frame = (Component) addElement(new ControlFrame(),"frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.frame.title","frame")).setProperty("layout","border").setProperty("visible","true").setProperty("size",_simulation.translateString("View.frame.size","\"403,495\"")).getObject();

      Equation = (cHotEqn) addElement(new ControlEquation(),"Equation").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","frame").getObject();

      // Autoscaling is off and both axes are fixed to -1..1 on a square panel. Components beyond
      // ±1 fall outside the visible area rather than rescaling it.
      drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawingPanel.size","400,400")).setProperty("background","white").setProperty("foreground","white").getObject();

      par1 = (InteractiveArrow) addElement(new ControlArrow(),"par1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","v1x").setProperty("y","v1y").setProperty("sizex","v2x").setProperty("sizey","v2y").setProperty("visible","sumbox").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","lightGray").getObject();

      par2 = (InteractiveArrow) addElement(new ControlArrow(),"par2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","v2x").setProperty("y","v2y").setProperty("sizex","v1x").setProperty("sizey","v1y").setProperty("visible","sumbox").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","lightGray").getObject();

      // The sum arrow starts at the origin, and its visibility is the string "sumbox", the same
      // name the sum check box writes. Ticking the box therefore shows or hides every element
      // bound to it at once.
      vs = (InteractiveArrow) addElement(new ControlArrow(),"vs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","vsx").setProperty("sizey","vsy").setProperty("visible","sumbox").setProperty("enabled","false").setProperty("color","150,50,150,255").setProperty("secondaryColor","150,50,150,255").setProperty("stroke","2").getObject();

      // The sum row is built from separate texts at y = .95. A at x = -.12, B at -.01, C at .13
      // and the "+   =" string at 0 read as one equation across the top, so moving one x breaks
      // the alignment.
      C = (InteractiveText) addElement(new ControlText(),"C").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x",".13").setProperty("y",".95").setProperty("visible","sumbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.C.text","C")).setProperty("color","150,50,150,255").getObject();

      B = (InteractiveText) addElement(new ControlText(),"B").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-.01").setProperty("y",".95").setProperty("visible","sumbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.B.text","B")).setProperty("color","blue").getObject();

      A = (InteractiveText) addElement(new ControlText(),"A").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-.12").setProperty("y",".95").setProperty("visible","sumbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.A.text","A")).setProperty("color","red").getObject();

      plusequals = (InteractiveText) addElement(new ControlText(),"plusequals").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y",".95").setProperty("visible","sumbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.plusequals.text","+   =")).setProperty("color","black").getObject();

      // The difference arrow uses the same origin-and-size pattern as vs, but is shown by
      // "diffbox".
      vd = (InteractiveArrow) addElement(new ControlArrow(),"vd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","vdx").setProperty("sizey","vdy").setProperty("visible","diffbox").setProperty("enabled","false").setProperty("color","0,192,0").setProperty("secondaryColor","0,192,0").setProperty("stroke","2").getObject();

      // dd starts at the tip of v2 and takes vd's components as its size. It therefore ends at
      // (v2x + vdx, v2y + vdy), drawing the difference as a light segment beside the
      // parallelogram.
      dd = (InteractiveArrow) addElement(new ControlArrow(),"dd").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","v2x").setProperty("y","v2y").setProperty("sizex","vdx").setProperty("sizey","vdy").setProperty("visible","diffbox").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","192,255,192").getObject();

      // The difference labels mirror the sum row at y = -.95. D is placed at .16, slightly further
      // right than C, to clear the wider "-    =" text.
      Am = (InteractiveText) addElement(new ControlText(),"Am").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-.13").setProperty("y","-.95").setProperty("visible","diffbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.Am.text","A")).setProperty("color","red").getObject();

      minusequals = (InteractiveText) addElement(new ControlText(),"minusequals").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x",".01").setProperty("y","-.95").setProperty("visible","diffbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.minusequals.text","-    =")).setProperty("color","black").getObject();

      Bm = (InteractiveText) addElement(new ControlText(),"Bm").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","-.01").setProperty("y","-.95").setProperty("visible","diffbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.Bm.text","B")).setProperty("color","blue").getObject();

      D = (InteractiveText) addElement(new ControlText(),"D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x",".16").setProperty("y","-.95").setProperty("visible","diffbox").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.D.text","D")).setProperty("color","0,192,0").getObject();

      // v2 and v1 are the only drawable elements without enabled set to false. Every label and
      // derived arrow is disabled, and these two are added after all of them.
      v2 = (InteractiveArrow) addElement(new ControlArrow(),"v2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","v2x").setProperty("sizey","v2y").setProperty("style","ARROW").setProperty("color","blue").setProperty("secondaryColor","blue").setProperty("stroke","2").getObject();

      v1 = (InteractiveArrow) addElement(new ControlArrow(),"v1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","v1x").setProperty("sizey","v1y").setProperty("style","ARROW").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2").getObject();

      // The panel sits at the frame's south edge with its own border layout, so the two check
      // boxes can take its north and south slots.
      panel = (JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","frame").setProperty("layout","border").setProperty("size",_simulation.translateString("View.panel.size","400,50")).setProperty("background","white").setProperty("foreground","black").setProperty("font","Dialog,PLAIN,12").getObject();

      // The box writes the model's sumbox field through the "sumbox" variable and starts selected.
      // This makes the sum construction visible when the view first appears.
      sumbox = (JCheckBox) addElement(new ControlCheckBox(),"sumbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","panel").setProperty("variable","sumbox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.sumbox.text","sum")).setProperty("background","white").setProperty("foreground","100,0,100,255").setProperty("font","Dialog,BOLD,12").getObject();

      // Starts unselected, so the difference arrow, segment and labels begin hidden until the box
      // is ticked.
      diffbox = (JCheckBox) addElement(new ControlCheckBox(),"diffbox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","panel").setProperty("variable","diffbox").setProperty("selected","false").setProperty("text",_simulation.translateString("View.diffbox.text","difference")).setProperty("background","white").setProperty("foreground","0,192,0").setProperty("font","Dialog,BOLD,12").getObject();

    }

  /**
     * Method reset
     */
    @Override
    public void reset() {

      // reset re-applies only constant properties. Bound ones such as par1's position, the sizes
      // and the visible flags are left to the values pushed by propagateValues.
      getElement("frame").setProperty("title",_simulation.translateString("View.frame.title","frame")).setProperty("visible","true");

      getElement("Equation");

      // These calls repeat the createControl settings, so any change to the panel's range or size
      // must be made in both places.
      getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1.0").setProperty("maximumX","1.0").setProperty("minimumY","-1.0").setProperty("maximumY","1.0").setProperty("square","true").setProperty("gutters","0,0,0,0").setProperty("showCoordinates","false").setProperty("size",_simulation.translateString("View.drawingPanel.size","400,400")).setProperty("background","white").setProperty("foreground","white");

      getElement("par1").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","lightGray");

      getElement("par2").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","lightGray");

      getElement("vs").setProperty("x","0").setProperty("y","0").setProperty("enabled","false").setProperty("color","150,50,150,255").setProperty("secondaryColor","150,50,150,255").setProperty("stroke","2");

      getElement("C").setProperty("x",".13").setProperty("y",".95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.C.text","C")).setProperty("color","150,50,150,255");

      getElement("B").setProperty("x","-.01").setProperty("y",".95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.B.text","B")).setProperty("color","blue");

      getElement("A").setProperty("x","-.12").setProperty("y",".95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.A.text","A")).setProperty("color","red");

      getElement("plusequals").setProperty("x","0").setProperty("y",".95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.plusequals.text","+   =")).setProperty("color","black");

      getElement("vd").setProperty("x","0").setProperty("y","0").setProperty("enabled","false").setProperty("color","0,192,0").setProperty("secondaryColor","0,192,0").setProperty("stroke","2");

      // Like par1 and par2, dd keeps its bound start point and size; only its enabled state, style
      // and colour are reset.
      getElement("dd").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","192,255,192");

      getElement("Am").setProperty("x","-.13").setProperty("y","-.95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.Am.text","A")).setProperty("color","red");

      getElement("minusequals").setProperty("x",".01").setProperty("y","-.95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.minusequals.text","-    =")).setProperty("color","black");

      getElement("Bm").setProperty("x","-.01").setProperty("y","-.95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.Bm.text","B")).setProperty("color","blue");

      getElement("D").setProperty("x",".16").setProperty("y","-.95").setProperty("enabled","false").setProperty("text",_simulation.translateString("View.D.text","D")).setProperty("color","0,192,0");

      getElement("v2").setProperty("x","0").setProperty("y","0").setProperty("style","ARROW").setProperty("color","blue").setProperty("secondaryColor","blue").setProperty("stroke","2");

      getElement("v1").setProperty("x","0").setProperty("y","0").setProperty("style","ARROW").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","2");

      getElement("panel").setProperty("size",_simulation.translateString("View.panel.size","400,50")).setProperty("background","white").setProperty("foreground","black").setProperty("font","Dialog,PLAIN,12");

      // Resetting selected to true and diffbox's to false restores the initial choice of the sum
      // construction being shown.
      getElement("sumbox").setProperty("selected","true").setProperty("text",_simulation.translateString("View.sumbox.text","sum")).setProperty("background","white").setProperty("foreground","100,0,100,255").setProperty("font","Dialog,BOLD,12");

      getElement("diffbox").setProperty("selected","false").setProperty("text",_simulation.translateString("View.diffbox.text","difference")).setProperty("background","white").setProperty("foreground","0,192,0").setProperty("font","Dialog,BOLD,12");

      // The superclass reset runs last, after every element has its fixed properties back.
      super.reset();
    }

}
