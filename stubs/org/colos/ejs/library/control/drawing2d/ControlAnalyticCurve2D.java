// Stand-in for org.colos.ejs.library (no registry serves it): the curve (functionx(t), functiony(t))
// for t from min to max.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.FunctionTextField.Expression;
import org.opensourcephysics.drawing2d.ElementPolygon;

/** Sampled again at each update, at `points` values of its variable; a text that does not compile keeps the last good curve. */
public class ControlAnalyticCurve2D extends ControlElement {
  private int points = 100;
  private double min;
  private double max = 1;
  private String variable = "t";
  private String functionx = "t";
  private String functiony = "0";
  private Expression x;
  private Expression y;

  @Override
  protected Object createObject() { return new ElementPolygon(); }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "points": points = (int) num(value); break;
      case "min": min = num(value); break;
      case "max": max = num(value); break;
      case "variable": variable = value.toString(); break;
      case "functionx": functionx = value.toString(); break;
      case "functiony": functiony = value.toString(); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() {
    Expression cookedX = FunctionTextField.cook(functionx, variable);
    Expression cookedY = FunctionTextField.cook(functiony, variable);
    if (cookedX != null) x = cookedX;
    if (cookedY != null) y = cookedY;
    ElementPolygon curve = (ElementPolygon) object;
    curve.clear();
    if (x == null || y == null) return;
    for (int i = 0; i < points; i++) {
      double t = points > 1 ? min + (max - min) * i / (points - 1) : min;
      curve.addPoint(x.value(t), y.value(t));
    }
  }
}
