/*
 * Connects a vector_add model to its view and sets how the simulation runs. The constructor links
 * model, simulation and view, sets 25 frames per second with one step per display, and resets with
 * autoplay off. The only window is "frame", which is also the main window. setViewLocale sets
 * translated frame title and size, panel sizes and label texts.
 */
package FOR_SERVER.math.vector_add_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;

class vector_addSimulation extends Simulation {

  public vector_addSimulation(final vector_add _model,
                       final String _name,
                       final Frame _frame,
                       final URL _codeBase,
                       final boolean _decorated) {
    super();
    // Utilities used by the translator
    fontUtil = new org.colos.ejs.library.utils.FontUtil(this);
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    // Under-EJS mode is on only when the osp_ejs property equals "true"; any exception while
    // reading it turns the mode off.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { this.setUnderEjs(false); }
    this.setCodebase(_codeBase);
    this.setModel(_model);
    // The model's _simulation and _view are set here, before the view is built and reset runs, not
    // only after this constructor returns to the model.
    _model._simulation = this;
    this.setView(_model._view = new vector_addView(this,_name,_frame));
    if (_model._isApplet()) 
      _model._getApplet().captureWindow(_model, "frame");
    this.setFPS(25);
    this.setStepsPerDisplay(1);
    // The order differs with decoration, but both paths end with autoplay off and one reset done.
    if (_decorated) {
      this.setAutoplay(false);
      this.reset();
    }
    else {
      this.reset();
      this.setAutoplay(false);
    }

  } // end of method

  @Override
  @SuppressWarnings("unchecked")
  public ArrayList getWindowsList () {
    // Holds the single name "frame", the same one getMainWindow returns.
    ArrayList list = new ArrayList();
    list.add("frame");
    return list;
  } // end of getWindowsList

  @Override
  public String getMainWindow() { 
     return "frame"; 
   } // end of method


// ******************************************************************
//               Internationalization (l10n)                        *
// ******************************************************************

  protected void setViewLocale () {
    // Each translateString call takes a key and fallback text. Elements with nothing to translate
    // are only looked up by name. super.setViewLocale runs last.
    getView().getElement("frame").setProperty("title",translateString("View.frame.title","frame")).setProperty("size",translateString("View.frame.size","\"403,495\""));
    getView().getElement("Equation");
    getView().getElement("drawingPanel").setProperty("size",translateString("View.drawingPanel.size","400,400"));
    getView().getElement("par1");
    getView().getElement("par2");
    getView().getElement("vs");
    getView().getElement("C").setProperty("text",translateString("View.C.text","C"));
    getView().getElement("B").setProperty("text",translateString("View.B.text","B"));
    getView().getElement("A").setProperty("text",translateString("View.A.text","A"));
    getView().getElement("plusequals").setProperty("text",translateString("View.plusequals.text","+   ="));
    getView().getElement("vd");
    getView().getElement("dd");
    getView().getElement("Am").setProperty("text",translateString("View.Am.text","A"));
    getView().getElement("minusequals").setProperty("text",translateString("View.minusequals.text","-    ="));
    getView().getElement("Bm").setProperty("text",translateString("View.Bm.text","B"));
    getView().getElement("D").setProperty("text",translateString("View.D.text","D"));
    getView().getElement("v2");
    getView().getElement("v1");
    getView().getElement("panel").setProperty("size",translateString("View.panel.size","400,50"));
    getView().getElement("sumbox").setProperty("text",translateString("View.sumbox.text","sum"));
    getView().getElement("diffbox").setProperty("text",translateString("View.diffbox.text","difference"));
    super.setViewLocale();
  } // end of setViewLocale

} // end of class
