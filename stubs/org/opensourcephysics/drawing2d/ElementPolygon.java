// Stand-in for org.opensourcephysics (no registry serves it): a polyline through a list of points.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/** The model may add points from another thread than the one that paints, so access is synchronized. */
public class ElementPolygon extends Element {
  protected final List<double[]> points = new ArrayList<>();

  public synchronized void addPoint(double x, double y) { points.add(new double[] {x, y}); }

  public synchronized void clear() { points.clear(); }

  /** A copy of the points, each {x, y}. */
  public synchronized List<double[]> getPoints() { return new ArrayList<>(points); }

  @Override
  public void bounds(double[] r) {
    for (double[] p : getPoints()) include(r, p[0], p[1]);
  }

  /** Joins the points in order, breaking the line at a value that is not finite. */
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    Path2D.Double path = new Path2D.Double();
    boolean down = false;
    for (double[] p : getPoints()) {
      if (!Double.isFinite(p[0]) || !Double.isFinite(p[1])) {
        down = false;
        continue;
      }
      if (down) path.lineTo(panel.xToPix(p[0]), panel.yToPix(p[1]));
      else path.moveTo(panel.xToPix(p[0]), panel.yToPix(p[1]));
      down = true;
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(path);
  }
}
