// Stand-in for org.colos.ejs.library (no registry serves it): a check box bound to a boolean.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  @Override
  protected Object createObject() {
    JCheckBox box = new JCheckBox();
    box.addActionListener(e -> changed("variable", box.isSelected(), box.isSelected() ? "actionon" : "actionoff", SECOND_ACTION));
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) ((JCheckBox) object).setSelected(bool(value));
    else super.apply(property, value);
  }
}
