// Stand-in for the missing runtime library (not the original): runs a model and shows it in its view.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

public abstract class Simulation {

  protected FontUtil fontUtil;
  protected TranslatorUtilClass translatorUtil;
  boolean playing = false;
  private AbstractModel model;
  private View view;

  static public void setPathToLibrary(String path) { }

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  /**
   * In this stub setFPS, setStepsPerDisplay and setAutoplay ignore their argument and playing
   * never becomes true. The EJS Simulation uses these settings to pace and start its animation
   * loop.
   */
  public void setFPS(int fps) { }

  public void setStepsPerDisplay(int steps) { }

  public void setAutoplay(boolean autoplay) { }

  public void processArguments(String[] args) { }

  public void initEmersion() { }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  // No translation is loaded (the project ships none), so every text keeps its default
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public boolean isPlaying() { return playing; }

  public boolean isPaused() { return !playing; }

  @SuppressWarnings("rawtypes")
  public abstract ArrayList getWindowsList();

  public abstract String getMainWindow();

  protected void setViewLocale() { }

  public void reset() {
    model.reset();
    view.reset();
    model.initialize();
    model.update();
    view.update();
  }

  public void initialize() {
    model.initialize();
    model.update();
    view.update();
  }

  public void updateAfterModelAction() {
    model.update();
    view.update();
  }

}
