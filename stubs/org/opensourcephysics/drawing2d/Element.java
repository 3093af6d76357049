// Stand-in for org.opensourcephysics (no registry serves it): something drawn in a DrawingPanel2D.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** Positions and sizes are in world coordinates; sizes are in pixels when pixelSize is set. */
public abstract class Element {
  public boolean visible = true;
  public double x;
  public double y;
  public double sizeX = 0.1;
  public double sizeY = 0.1;
  public boolean pixelSize;
  /** Whether (x,y) is the centre of a segment rather than its start. */
  public boolean centered;
  public String style = "ELLIPSE";
  public Color lineColor = Color.BLACK;
  public Color fillColor;
  public float lineWidth = 1;

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Widens r = {xmin, xmax, ymin, ymax} to hold the element's data, for autoscaling. */
  public void bounds(double[] r) {}

  protected static void include(double[] r, double x, double y) {
    if (!Double.isFinite(x) || !Double.isFinite(y)) return;
    r[0] = Math.min(r[0], x);
    r[1] = Math.max(r[1], x);
    r[2] = Math.min(r[2], y);
    r[3] = Math.max(r[3], y);
  }

  /** Draws this element's shape (an ellipse, or else a rectangle) centred at (cx, cy). */
  protected void drawShape(Graphics2D g, DrawingPanel2D panel, double cx, double cy) {
    double px = panel.xToPix(cx), py = panel.yToPix(cy);
    double w = pixelSize ? sizeX : Math.abs(panel.xToPix(sizeX) - panel.xToPix(0));
    double h = pixelSize ? sizeY : Math.abs(panel.yToPix(sizeY) - panel.yToPix(0));
    Shape shape = "ELLIPSE".equals(style) ? new Ellipse2D.Double(px - w / 2, py - h / 2, w, h) : new Rectangle2D.Double(px - w / 2, py - h / 2, w, h);
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(shape);
  }
}
