// Stand-in for org.opensourcephysics (no registry serves it): a drawing panel with axes, tick
// numbers and titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.Locale;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "";
  public String titleX = "";
  public String titleY = "";
  public Font titleFont;

  public PlottingPanel2D() {
    left = 80;
    right = 15;
    top = 25;
    bottom = 40;
  }

  @Override
  protected void paintAxes(Graphics2D g) {
    int width = getWidth() - left - right, height = getHeight() - top - bottom;
    g.setColor(Color.BLACK);
    g.drawRect(left, top, width, height);
    FontMetrics metrics = g.getFontMetrics();
    double step = step(x1 - x0);
    for (long i = (long) Math.ceil(x0 / step); i * step <= x1; i++) {
      int px = (int) xToPix(i * step);
      String label = label(i * step, step);
      g.drawLine(px, top + height, px, top + height + 4);
      g.drawString(label, px - metrics.stringWidth(label) / 2, top + height + 5 + metrics.getAscent());
    }
    step = step(y1 - y0);
    for (long i = (long) Math.ceil(y0 / step); i * step <= y1; i++) {
      int py = (int) yToPix(i * step);
      String label = label(i * step, step);
      g.drawLine(left - 4, py, left, py);
      g.drawString(label, left - 6 - metrics.stringWidth(label), py + metrics.getAscent() / 2);
    }
    g.setFont(titleFont != null ? titleFont : getFont());
    metrics = g.getFontMetrics();
    g.drawString(title, left + (width - metrics.stringWidth(title)) / 2, top - 6);
    g.drawString(titleX, left + (width - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(top + (height + metrics.stringWidth(titleY)) / 2), metrics.getAscent());
    rotated.dispose();
  }

  /** A step of 1, 2 or 5 times a power of ten that gives about six ticks; NaN for an empty range. */
  private static double step(double range) {
    if (!(range > 0) || Double.isInfinite(range)) return Double.NaN;
    double magnitude = Math.pow(10, Math.floor(Math.log10(range / 6)));
    double fraction = range / 6 / magnitude;
    return magnitude * (fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 5 ? 5 : 10);
  }

  private static String label(double value, double step) {
    if (Math.abs(value) < step / 2) return "0";
    if (Math.abs(value) >= 1e5 || step < 1e-3) return String.format(Locale.ROOT, "%.2g", value);
    return String.format(Locale.ROOT, "%." + Math.max(0, (int) -Math.floor(Math.log10(step))) + "f", value);
  }
}
