// Stand-in for org.colos.ejs.library (no registry serves it): a field where the user types a
// function, bound to the variable that holds its text.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlFunction extends ControlElement {
  @Override
  protected Object createObject() {
    FunctionTextField field = new FunctionTextField();
    field.addActionListener(e -> {
      field.compile(field.getText());
      changed("variable", field.getText(), "action", SECOND_ACTION);
    });
    return field;
  }

  @Override
  protected void apply(String property, Object value) {
    FunctionTextField field = (FunctionTextField) object;
    switch (property) {
      case "variable":
        if (!value.equals(field.getText())) field.setText(value.toString());
        field.compile(value.toString());
        break;
      case "independent": field.setIndependent(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
