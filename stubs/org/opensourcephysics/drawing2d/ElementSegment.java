// Stand-in for org.opensourcephysics (no registry serves it): the segment from (x, y) to
// (x+sizeX, y+sizeY), or centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends Element {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = centered ? x - sizeX / 2 : x, y0 = centered ? y - sizeY / 2 : y;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(panel.xToPix(x0), panel.yToPix(y0), panel.xToPix(x0 + sizeX), panel.yToPix(y0 + sizeY)));
  }
}
