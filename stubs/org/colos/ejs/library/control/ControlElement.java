// Stand-in for org.colos.ejs.library (no registry serves it): one named element of a view, a Swing
// component or a drawing, configured by string properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Window;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A property value "%name%" binds the property to a variable, "%target.method()%" to what the
 * method returns, and a plain variable name binds it too, except for the text properties. Bound
 * properties are applied again on every update; anything else is a constant.
 */
public abstract class ControlElement {
  protected static final String SECOND_ACTION = "_ejs_SecondAction_";
  private static final Set<String> TEXT_PROPERTIES = Set.of("text", "title", "titleX", "titleY", "menuName");
  private static final Set<String> ACTIONS = Set.of("action", "actionon", "releaseAction", SECOND_ACTION);
  protected EjsControl control;
  protected String name;
  protected Object object;
  private String position;
  private Font font;
  private Color foreground;
  private final Map<String, String> bindings = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  /** Builds the Swing component or the drawing; the element has its name and view by then. */
  protected abstract Object createObject();

  public Object getObject() { return object; }

  public ControlElement setProperty(String property, String value) {
    String source = value.length() > 2 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1)
        : !TEXT_PROPERTIES.contains(property) && control.hasValue(value) ? value : null;
    if (source == null) {
      bindings.remove(property);
      apply(property, value);
    } else {
      bindings.put(property, source);
      Object current = control.valueOf(source);
      if (current != null) apply(property, current);
    }
    return this;
  }

  /** Applies every bound property again, then lets the element redraw. */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) {
      Object current = control.valueOf(binding.getValue());
      if (current != null) apply(binding.getKey(), current);
    }
    updated();
  }

  /** Called after each refresh. */
  protected void updated() {}

  /**
   * The user changed the property to value: it is stored under the bound variable and read into
   * the model, then the actions named by the given properties run in order.
   */
  protected void changed(String property, Object value, String... actionProperties) {
    control.userInput(bindings.get(property), value, Arrays.stream(actionProperties).map(actions::get).toArray(String[]::new));
  }

  /** The variable a property is bound to, or null. */
  protected String variableOf(String property) { return bindings.get(property); }

  protected void apply(String property, Object value) {
    if (object instanceof Element) {
      applyToDrawing(property, value, (Element) object);
      return;
    }
    Component component = (Component) object;
    switch (property) {
      case "parent": addTo(control.getElement(value.toString())); break;
      case "position": position = value.toString(); break;
      case "layout": container().setLayout(layout(value.toString(), container())); break;
      case "visible": component.setVisible(bool(value)); break;
      case "background": container().setBackground(color(value)); break;
      case "foreground": foreground = color(value); component.setForeground(foreground); break;
      case "font": font = font(value.toString()); component.setFont(font); break;
      case "size":
        if (component instanceof Window) component.setSize(dimension(value));
        else ((JComponent) component).setPreferredSize(dimension(value));
        break;
      case "text":
        if (component instanceof JLabel) ((JLabel) component).setText(value.toString());
        else ((AbstractButton) component).setText(value.toString());
        break;
      case "columns": ((JTextField) component).setColumns((int) num(value)); break;
      case "editable": ((JTextField) component).setEditable(bool(value)); break;
      default: keepAction(property, value);
    }
  }

  private void applyToDrawing(String property, Object value, Element element) {
    switch (property) {
      case "parent": ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addDrawable(element); break;
      case "visible": element.visible = bool(value); break;
      case "x": element.x = num(value); break;
      case "y": element.y = num(value); break;
      case "sizeX": element.sizeX = num(value); break;
      case "sizeY": element.sizeY = num(value); break;
      case "pixelSize": element.pixelSize = bool(value); break;
      case "elementposition": element.centered = "CENTERED".equals(value); break;
      case "style": element.style = value.toString(); break;
      case "lineColor": element.lineColor = color(value); break;
      case "fillColor": element.fillColor = color(value); break;
      case "lineWidth": element.lineWidth = (float) num(value); break;
      default: keepAction(property, value);
    }
  }

  /** Actions are kept to run on user input; other properties (menuName, …) change nothing drawn here. */
  private void keepAction(String property, Object value) {
    if (ACTIONS.contains(property)) actions.put(property, value.toString());
  }

  /** Frames hold their children in their content pane. */
  protected Container container() {
    return object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
  }

  /** Children take the font and foreground of their parent unless they set their own. */
  private void addTo(ControlElement parent) {
    Component component = (Component) object;
    if (font == null && parent.font != null) component.setFont(font = parent.font);
    if (foreground == null && parent.foreground != null) component.setForeground(foreground = parent.foreground);
    Container container = parent.container();
    String place = position == null ? BorderLayout.CENTER : Character.toUpperCase(position.charAt(0)) + position.substring(1);
    container.add(component, container.getLayout() instanceof BorderLayout ? place : null);
  }

  /** "VBOX", "HBOX", "border", "BORDER:hgap,vgap" or "FLOW:align,hgap,vgap". */
  private static LayoutManager layout(String spec, Container container) {
    String[] part = spec.split("[:,]");
    switch (part[0].toUpperCase()) {
      case "VBOX": return new BoxLayout(container, BoxLayout.Y_AXIS);
      case "HBOX": return new BoxLayout(container, BoxLayout.X_AXIS);
      case "FLOW":
        int align = "left".equals(part[1]) ? FlowLayout.LEFT : "right".equals(part[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
        return new FlowLayout(align, Integer.parseInt(part[2]), Integer.parseInt(part[3]));
      default:
        return part.length > 2 ? new BorderLayout(Integer.parseInt(part[1]), Integer.parseInt(part[2])) : new BorderLayout();
    }
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static double num(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  /** A name of a java.awt.Color constant (RED, green, …) or "r,g,b,a". */
  private static Color color(Object value) {
    String[] part = value.toString().split(",");
    if (part.length == 1) {
      try {
        return (Color) Color.class.getField(part[0].trim()).get(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Unknown colour " + value);
      }
    }
    int alpha = part.length > 3 ? Integer.parseInt(part[3].trim()) : 255;
    return new Color(Integer.parseInt(part[0].trim()), Integer.parseInt(part[1].trim()), Integer.parseInt(part[2].trim()), alpha);
  }

  /** "Name,STYLE,size", with STYLE PLAIN, BOLD or ITALIC. */
  protected static Font font(String value) {
    String[] part = value.split(",");
    int style = "BOLD".equals(part[1]) ? Font.BOLD : "ITALIC".equals(part[1]) ? Font.ITALIC : Font.PLAIN;
    return new Font(part[0], style, Integer.parseInt(part[2].trim()));
  }

  private static Dimension dimension(Object value) {
    String[] part = value.toString().split(",");
    return new Dimension(Integer.parseInt(part[0].trim()), Integer.parseInt(part[1].trim()));
  }
}
