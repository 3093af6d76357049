// Stand-in for org.colos.ejs.library (no registry serves it): what a simulation asks of its view.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  /** Copies every control value into the model. */
  void read();
  /** Copies the value of one variable into the model. */
  void read(String variable);
  /** Copies the model's values into the view's table of values. */
  void propagateValues();
  /** Keeps the model from overwriting a variable the user is changing. */
  void blockVariable(String variable);
  void reset();
  /** Propagates the model's values and refreshes every element bound to them. */
  void update();
  ControlElement getConfigurableElement(String name);
  Component getComponent(String name);
}
