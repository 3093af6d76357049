// Stand-in for org.colos.ejs.library (no registry serves it): a radio button bound to a boolean.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

/** The radio buttons of one panel form a group: choosing one sets its boolean and clears the others'. */
public class ControlRadioButton extends ControlElement {
  @Override
  protected Object createObject() {
    JRadioButton button = new JRadioButton();
    button.putClientProperty(ControlRadioButton.class, this);
    button.addActionListener(e -> {
      button.setSelected(true);
      for (Component other : button.getParent().getComponents()) {
        Object element = ((JComponent) other).getClientProperty(ControlRadioButton.class);
        if (element != null && element != this) {
          ((JRadioButton) other).setSelected(false);
          ((ControlRadioButton) element).changed("variable", false);
        }
      }
      changed("variable", true, "action", SECOND_ACTION);
    });
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable")) ((JRadioButton) object).setSelected(bool(value));
    else super.apply(property, value);
  }
}
