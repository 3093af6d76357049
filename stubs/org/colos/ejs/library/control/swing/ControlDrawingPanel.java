// Stand-in for org.colos.ejs.library (no registry serves it): a panel that draws elements in a
// range of world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new DrawingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) object;
    switch (property) {
      case "autoscaleX": panel.autoscaleX = bool(value); break;
      case "autoscaleY": panel.autoscaleY = bool(value); break;
      case "minimumX": panel.minimumX = num(value); break;
      case "maximumX": panel.maximumX = num(value); break;
      case "minimumY": panel.minimumY = num(value); break;
      case "maximumY": panel.maximumY = num(value); break;
      case "xMarginPercentage": panel.marginX = num(value); break;
      case "yMarginPercentage": panel.marginY = num(value); break;
      // Only these eight properties are read here, whereas the EJS drawing panel also takes
      // others, such as square.
      default: super.apply(property, value);
    }
  }

  @Override
  protected void updated() { ((DrawingPanel2D) object).repaint(); }
}
