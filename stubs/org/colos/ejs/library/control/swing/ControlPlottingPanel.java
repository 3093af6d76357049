// Stand-in for org.colos.ejs.library (no registry serves it): a drawing panel with axes and titles.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  @Override
  protected Object createObject() { return new PlottingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) object;
    switch (property) {
      case "title": panel.title = value.toString(); break;
      case "titleX": panel.titleX = value.toString(); break;
      case "titleY": panel.titleY = value.toString(); break;
      case "titleFont": panel.titleFont = font(value.toString()); break;
      // The EJS plotting panel also takes an axes type, which this stub never reads.
      default: super.apply(property, value);
    }
  }
}
