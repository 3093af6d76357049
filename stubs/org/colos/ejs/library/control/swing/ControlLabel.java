// Stand-in for org.colos.ejs.library (no registry serves it): a text label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  @Override
  protected Object createObject() { return new JLabel(); }
}
