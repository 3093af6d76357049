// Stand-in for org.colos.ejs.library (no registry serves it): a text field holding a function of
// one variable, in Java syntax (Math's members also unqualified, as in the model), compiled with Janino.
package org.colos.ejs.library.control.swing;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JTextField;

import org.codehaus.commons.compiler.CompileException;
import org.codehaus.janino.ExpressionEvaluator;

public class FunctionTextField extends JTextField {
  private static final Map<String, Expression> cooked = new HashMap<>();
  private String independent = "x";
  private String source;
  private Expression expression;

  /** The one method Janino writes for an expression. */
  public interface Expression {
    double value(double x);
  }

  /** The expression text compiled once, in the variable given, or null if it does not compile. */
  public static Expression cook(String text, String variable) {
    return cooked.computeIfAbsent(variable + "\n" + text, key -> {
      try {
        ExpressionEvaluator evaluator = new ExpressionEvaluator();
        evaluator.setParentClassLoader(Expression.class.getClassLoader());
        evaluator.setDefaultImports("static java.lang.Math.*");
        return (Expression) evaluator.createFastEvaluator(text, Expression.class, variable);
      } catch (CompileException e) {
        return null;
      }
    });
  }

  /** Compiles the text; a text that does not compile leaves the last good one in force. */
  void compile(String text) {
    source = text;
    Expression compiled = cook(text, independent);
    if (compiled != null) expression = compiled;
  }

  void setIndependent(String variable) {
    independent = variable;
    if (source != null) compile(source);
  }

  public double evaluate(double x) { return expression == null ? Double.NaN : expression.value(x); }
}
