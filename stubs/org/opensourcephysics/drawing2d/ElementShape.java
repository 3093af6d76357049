// Stand-in for org.opensourcephysics (no registry serves it): one shape at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

public class ElementShape extends Element {
  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) { drawShape(g, panel, x, y); }
}
