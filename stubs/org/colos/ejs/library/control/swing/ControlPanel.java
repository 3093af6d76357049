// Stand-in for org.colos.ejs.library (no registry serves it): a panel that holds other elements.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() {
    return new JPanel() {
      /** In a vertical box a panel keeps its own height, so the plots take the room that is left. */
      @Override
      public Dimension getMaximumSize() {
        Dimension max = super.getMaximumSize();
        Container parent = getParent();
        if (parent != null && parent.getLayout() instanceof BoxLayout && ((BoxLayout) parent.getLayout()).getAxis() == BoxLayout.Y_AXIS) {
          max.height = getPreferredSize().height;
        }
        return max;
      }
    };
  }
}
