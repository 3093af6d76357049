// Stand-in for org.colos.ejs.library (no registry serves it): a set of shapes at the positions of
// arrays, which the user can drag.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

/** A shape dragged and released writes its new x into the bound array and runs the releaseAction. */
public class ControlShapeSet2D extends ControlElement {
  private int count;
  private Object x = 0.0;
  private Object y = 0.0;

  @Override
  protected Object createObject() {
    Set set = new Set();
    set.releaseListener = this::released;
    return set;
  }

  private void released(int index) {
    String variable = variableOf("x");
    Object positions = variable == null ? null : control.getValue(variable).getObject();
    double[] moved = null;
    if (positions instanceof double[]) {
      moved = ((double[]) positions).clone();
      moved[index] = ((Set) object).getX(index);
    }
    changed("x", moved, "releaseAction", SECOND_ACTION);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "numberOfElements": count = (int) num(value); break;
      case "x": x = value; break;
      case "y": y = value; break;
      case "enabledPosition": ((Set) object).movableX = "ENABLED_X".equals(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() { ((Set) object).setPositions(coordinates(x), coordinates(y)); }

  /** The first count values of an array, or count copies of a number. */
  private double[] coordinates(Object value) {
    double[] values = new double[Math.max(count, 0)];
    for (int i = 0; i < count; i++) values[i] = value instanceof double[] ? ((double[]) value)[i] : num(value);
    return values;
  }
}
