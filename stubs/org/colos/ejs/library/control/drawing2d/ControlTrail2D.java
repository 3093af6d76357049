// Stand-in for org.colos.ejs.library (no registry serves it): a trail the model adds points to.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  @Override
  protected Object createObject() { return new ElementTrail(); }

  @Override
  protected void apply(String property, Object value) {
    ElementTrail trail = (ElementTrail) object;
    switch (property) {
      case "norepeat": trail.norepeat = bool(value); break;
      case "connected": trail.connected = bool(value); break;
      default: super.apply(property, value);
    }
  }
}
