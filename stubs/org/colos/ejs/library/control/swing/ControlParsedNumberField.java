// Stand-in for org.colos.ejs.library (no registry serves it): a text field for a number variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * Shows its value with its format. Enter stores the number typed (an int variable stays an int);
 * text that is not a number puts the value back.
 */
public class ControlParsedNumberField extends ControlElement {
  private DecimalFormat format;
  private Object value;

  @Override
  protected Object createObject() {
    JTextField field = new JTextField();
    field.addActionListener(e -> entered(field));
    return field;
  }

  private void entered(JTextField field) {
    if (!field.isEditable()) return;
    String variable = variableOf("variable");
    try {
      double number = Double.parseDouble(field.getText().trim());
      value = variable != null && control.getValue(variable).getObject() instanceof Integer ? (Object) (int) Math.round(number) : (Object) number;
    } catch (NumberFormatException e) {
      show();
      return;
    }
    show();
    changed("variable", value, "action", SECOND_ACTION);
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": case "value": this.value = value instanceof Number ? value : num(value); show(); break;
      case "format": format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.ROOT)); show(); break;
      default: super.apply(property, value);
    }
  }

  private void show() {
    if (value != null) ((JTextField) object).setText(format == null ? value.toString() : format.format(value));
  }
}
