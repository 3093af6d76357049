// Stand-in for org.colos.ejs.library (no registry serves it): a view's table of values and its
// named elements.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.ElementTrail;

/**
 * The view stores each model value here under the variable's name. An element property bound to a
 * name, or to a method of a target, is applied again on every update(). What the user enters goes
 * back the other way: it is stored, read into the model, and the element's actions run.
 */
public abstract class EjsControl {
  private static int defaultScreen;
  private final Simulation simulation;
  private final String windowName;
  private final Frame parentFrame;
  private URL userCodebase;
  private boolean updateSimulation = true;
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listened = new HashSet<>();

  /** The value of a variable, as getValue() hands it out. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }

  /**
   * @param windowName the window that is built as a panel, for a program that shows it itself, or null
   */
  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  public abstract void read(String variable);

  public abstract void propagateValues();

  public Simulation getSimulation() { return simulation; }

  public String getWindowName() { return windowName; }

  /** Registers an object whose methods actions and properties can name as "name.method()". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void initialize() { values.clear(); }

  /** While false, what the user enters is stored but not read into the model, and no action runs. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** Elements have no popup menus in this stand-in. */
  public void addElementsMenuEntries() {}

  /** The variable is read into the model when the user changes it. */
  public void addListener(String variable) { listened.add(variable); }

  public void setValue(String name, Object value) { values.put(name, value); }

  public Value getValue(String name) { return new Value(values.get(name)); }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public String getString(String name) { return (String) values.get(name); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    element.object = element.createObject();
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** Empties the trails; the model draws them again when it initialises. */
  public void reset() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof ElementTrail) ((ElementTrail) element.getObject()).clear();
    }
  }

  /** Windows are placed on this screen. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** A location on the default screen. */
  public static Point onDefaultScreen(Point location) {
    var screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    Rectangle bounds = screens[Math.min(defaultScreen, screens.length - 1)].getDefaultConfiguration().getBounds();
    location.translate(bounds.x, bounds.y);
    return location;
  }

  boolean hasValue(String name) { return values.containsKey(name); }

  /** The value of a variable, or the result of a call such as "_model.method()". */
  Object valueOf(String source) { return source.endsWith(")") ? invoke(source) : values.get(source); }

  /** Runs "target.method()", or "method()" on the first target that has it. */
  Object invoke(String call) {
    String method = call.substring(0, call.indexOf('('));
    int dot = method.lastIndexOf('.');
    Collection<Object> owners = dot < 0 ? targets.values() : List.of(targets.get(method.substring(0, dot)));
    for (Object target : owners) {
      try {
        return target.getClass().getMethod(method.substring(dot + 1)).invoke(target);
      } catch (NoSuchMethodException e) {
        continue;
      } catch (InvocationTargetException e) {
        e.getCause().printStackTrace();
        return null;
      } catch (IllegalAccessException e) {
        e.printStackTrace();
        return null;
      }
    }
    System.err.println("No target has the method " + call);
    return null;
  }

  /** What the user entered: store it, read it into the model, then run the actions in order. */
  void userInput(String variable, Object value, String... actions) {
    if (variable != null && value != null) setValue(variable, value);
    if (!updateSimulation) return;
    if (variable != null && listened.contains(variable)) read(variable);
    for (String action : actions) if (action != null) invoke(action);
  }
}
