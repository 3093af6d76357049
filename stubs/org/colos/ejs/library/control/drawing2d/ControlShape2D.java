// Stand-in for org.colos.ejs.library (no registry serves it): a single shape.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementShape(); }
}
