// Stand-in for org.colos.ejs.library (no registry serves it): a line segment.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementSegment(); }
}
