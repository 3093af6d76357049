// Stand-in for org.opensourcephysics (no registry serves it): shapes of one style at many positions.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.function.IntConsumer;

/** With movableX a shape can be dragged along x; the listener hears which one was released. */
public class Set extends Element {
  public boolean movableX;
  public IntConsumer releaseListener;
  private double[] xs = {};
  private double[] ys = {};

  public synchronized void setPositions(double[] x, double[] y) {
    xs = x;
    ys = y;
  }

  public synchronized double getX(int index) { return xs[index]; }

  public synchronized void setX(int index, double x) { xs[index] = x; }

  public void released(int index) {
    if (releaseListener != null) releaseListener.accept(index);
  }

  /** The shape under the pixel, or -1. */
  synchronized int indexAt(DrawingPanel2D panel, int px, int py) {
    for (int i = 0; i < xs.length; i++) {
      double w = pixelSize ? sizeX : Math.abs(panel.xToPix(sizeX) - panel.xToPix(0));
      double h = pixelSize ? sizeY : Math.abs(panel.yToPix(sizeY) - panel.yToPix(0));
      if (Math.abs(px - panel.xToPix(xs[i])) <= w / 2 + 2 && Math.abs(py - panel.yToPix(ys[i])) <= h / 2 + 2) return i;
    }
    return -1;
  }

  @Override
  public synchronized void bounds(double[] r) {
    for (int i = 0; i < xs.length; i++) include(r, xs[i], ys[i]);
  }

  @Override
  public synchronized void draw(Graphics2D g, DrawingPanel2D panel) {
    for (int i = 0; i < xs.length; i++) drawShape(g, panel, xs[i], ys[i]);
  }
}
