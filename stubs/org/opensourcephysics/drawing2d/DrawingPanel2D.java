// Stand-in for org.opensourcephysics (no registry serves it): a panel that draws elements in world
// coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * x runs from minimumX to maximumX, or over the visible data when autoscaleX, widened by marginX
 * percent; y alike. Shapes of a movable set can be dragged along x.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1;
  public double maximumX = 1;
  public double minimumY = -1;
  public double maximumY = 1;
  public boolean autoscaleX;
  public boolean autoscaleY;
  public double marginX;
  public double marginY;
  /** Room around the drawing area, in pixels, for axes and titles. */
  protected int left, right, top, bottom;
  /** The range drawn, set by scale(). */
  protected double x0, x1, y0, y1;
  private final List<Element> elements = new ArrayList<>();
  private Set dragged;
  private int draggedIndex;

  public DrawingPanel2D() {
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent e) {
        scale();
        for (Element element : elements) {
          if (element.visible && element instanceof Set && ((Set) element).movableX) {
            draggedIndex = ((Set) element).indexAt(DrawingPanel2D.this, e.getX(), e.getY());
            if (draggedIndex >= 0) {
              dragged = (Set) element;
              return;
            }
          }
        }
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        dragged.setX(draggedIndex, pixToX(e.getX()));
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        if (dragged == null) return;
        Set released = dragged;
        dragged = null;
        released.released(draggedIndex);
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Element element) { elements.add(element); }

  /** Works out the range to draw. */
  protected void scale() {
    double[] r = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (Element element : elements) if (element.visible) element.bounds(r);
    double[] x = range(autoscaleX && r[0] <= r[1], r[0], r[1], minimumX, maximumX, marginX);
    double[] y = range(autoscaleY && r[2] <= r[3], r[2], r[3], minimumY, maximumY, marginY);
    x0 = x[0];
    x1 = x[1];
    y0 = y[0];
    y1 = y[1];
  }

  private static double[] range(boolean fromData, double low, double high, double minimum, double maximum, double marginPercent) {
    if (!fromData) {
      low = minimum;
      high = maximum;
    }
    double margin = fromData ? (high - low) * marginPercent / 100 : 0;
    if (high - low == 0) margin = Math.max(Math.abs(low), 1) * 0.1;
    return new double[] {low - margin, high + margin};
  }

  public double xToPix(double x) { return left + (x - x0) / (x1 - x0) * (getWidth() - left - right); }

  public double yToPix(double y) { return getHeight() - bottom - (y - y0) / (y1 - y0) * (getHeight() - top - bottom); }

  public double pixToX(int px) { return x0 + (px - left) * (x1 - x0) / (getWidth() - left - right); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    scale();
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintAxes(g2);
    g2.clipRect(left, top, getWidth() - left - right, getHeight() - top - bottom);
    for (Element element : elements) if (element.visible) element.draw(g2, this);
    g2.dispose();
  }

  /** A plain drawing panel has no axes. */
  protected void paintAxes(Graphics2D g) {}
}
