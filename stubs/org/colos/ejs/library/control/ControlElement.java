// Stand-in for the missing runtime library (not the original): an element of a view. A property whose
// value names one of the view's variables is bound to it; any other value is a constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlElement {

  EjsControl control;
  private String position = BorderLayout.CENTER;
  private String secondAction = null;
  private final Map<String, String> bindings = new HashMap<>();

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (property.equals("_ejs_SecondAction_")) secondAction = value;
    else if (property.equals("parent")) control.getElement(value).add(this);
    else if (property.equals("position")) position = value.substring(0, 1).toUpperCase() + value.substring(1);
    else if (control.values.containsKey(value)) {
      bindings.put(property, value);
      set(property, control.values.get(value));
    }
    else {
      bindings.remove(property);
      set(property, value);
    }
    return this;
  }

  void update() {
    bindings.forEach((property, variable) -> set(property, control.values.get(variable)));
  }

  // The user changed these properties (given as name, value, name, value...): the variables bound
  // to them take the values, their listeners run, then this element's action
  protected void changed(Object... propertiesAndValues) {
    List<String> variables = new ArrayList<>();
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      String variable = bindings.get(propertiesAndValues[i]);
      if (variable == null) continue;
      control.values.put(variable, propertiesAndValues[i + 1]);
      variables.add(variable);
    }
    control.changed(variables, secondAction);
  }

  protected void run(String action) { control.run(action); }

  protected boolean inApplet() { return control.simulation.getModel()._isApplet(); }

  protected void add(ControlElement child) {
    Container container = (Container) getObject();
    container.add((Component) child.getObject(), child.position);
    container.revalidate();
  }

  // Properties common to Swing components and to drawn elements; others are not used here
  protected void set(String property, Object value) {
    if (getObject() instanceof InteractiveElement) {
      InteractiveElement element = (InteractiveElement) getObject();
      switch (property) {
        case "x" : element.x = number(value); break;
        case "y" : element.y = number(value); break;
        case "visible" : element.visible = bool(value); break;
        case "enabled" : element.enabled = bool(value); break;
        case "color" : element.color = color(value); break;
      }
      return;
    }
    Component component = (Component) getObject();
    switch (property) {
      case "visible" : component.setVisible(bool(value)); break;
      case "background" : component.setBackground(color(value)); break;
      case "foreground" : component.setForeground(color(value)); break;
      case "font" : component.setFont(font(value)); break;
      case "size" : component.setPreferredSize(size(value)); break;
      case "layout" : ((Container) component).setLayout(new BorderLayout()); break;
    }
  }

  static protected double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  static protected boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  // A colour by name (as in java.awt.Color) or as r,g,b[,a]
  static protected Color color(Object value) {
    String[] parts = value.toString().split(",");
    try {
      if (parts.length == 1) return (Color) Color.class.getField(parts[0].trim()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Unknown colour: " + value, exc);
    }
    int[] rgba = { 0, 0, 0, 255 };
    for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }

  // A size as w,h, with or without surrounding double quotes
  static protected Dimension size(Object value) {
    String[] parts = value.toString().replace("\"", "").split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  // A font as Name,STYLE,size
  static protected Font font(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].trim().equals("BOLD") ? Font.BOLD : Font.PLAIN;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  // The screen set by EjsControl.setDefaultScreen when it exists, else null (the default screen)
  static protected GraphicsConfiguration defaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null;
  }

}
