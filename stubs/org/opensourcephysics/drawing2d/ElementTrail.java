// Stand-in for org.opensourcephysics (no registry serves it): a line the program draws point by point.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementTrail extends ElementPolygon {
  /** Drops a point equal to the last one. */
  public boolean norepeat;
  /** Joins the points; otherwise each point is a dot. */
  public boolean connected = true;

  @Override
  public synchronized void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    super.addPoint(x, y);
  }

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (connected) {
      super.draw(g, panel);
      return;
    }
    g.setColor(lineColor);
    for (double[] p : getPoints()) g.fillRect((int) panel.xToPix(p[0]) - 1, (int) panel.yToPix(p[1]) - 1, 2, 2);
  }
}
