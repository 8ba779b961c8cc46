// Stand-in for the missing runtime library (not the original): a view's variables, elements and actions.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {

  static int defaultScreen = -1;
  final Simulation simulation;
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  // Windows open on this screen when it exists
  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void initialize() { }

  public void addElementsMenuEntries() { }

  public void setUserCodebase(URL codebase) { }

  // While false, changes made in the view do not reach the model
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public void propagateValues() { }

  public void read() { }

  public void read(String variable) { }

  public void reset() { }

  // Every property bound to a variable takes the variable's value, then the display repaints
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      element.update();
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  // The user changed these variables: their listeners run, then the element's action
  void changed(List<String> variables, String action) {
    if (!updateSimulation) return;
    for (String variable : variables) {
      for (String listener : listeners.getOrDefault(variable, List.of())) run(listener);
    }
    if (action != null) run(action);
  }

  // Runs an action such as apply("x") (reads variable x into the model), method() of the
  // simulation, or target.method() of a target given to addTarget
  void run(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    String method = action.substring(dot + 1, open);
    if (method.equals("apply")) {
      read(action.substring(open + 1, action.lastIndexOf(')')).replace("\"", ""));
      return;
    }
    Object target = dot < 0 ? simulation : targets.get(action.substring(0, dot));
    try {
      target.getClass().getMethod(method).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Action failed: " + action, exc);
    }
  }

}
