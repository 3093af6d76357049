package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.opensourcephysics.drawing2d.ElementPolygon;

/** Starts the program as main does and drives it through the Swing components of its view. */
abstract class SpiTestSupport {
  static final DoubleUnaryOperator DEFAULT_FUNCTION = x -> 3 * Math.pow(x, 4) - Math.pow(x, 3) + 2 * x + 3;
  No1_SPI model;
  No1_SPIView view;

  void start(String... args) {
    assertTrue(No1_SPI._common_initialization(args));
    model = new No1_SPI(args);
    view = model._view;
  }

  @After
  public void exit() throws Exception {
    if (model != null && model.xparts != null) onEdt(() -> model._getSimulation().onExit());
  }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  static void enter(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  static void click(AbstractButton button) throws Exception { onEdt(() -> button.doClick(0)); }

  /**
   * The particle sum Σ f(x_i) W(x - x_i) Δx_i with a Gaussian kernel W of length h, or with its
   * first or second derivative in x (order 1 or 2), where Δx_i is half the gap to each neighbour
   * and the end particles own the stretch to a and b.
   */
  static DoubleUnaryOperator spi(int order, DoubleUnaryOperator f, double[] sorted, double a, double b, double h) {
    int n = sorted.length;
    return x -> {
      double sum = 0;
      for (int i = 0; i < n; i++) {
        double left = i == 0 ? sorted[0] - a : (sorted[i] - sorted[i - 1]) / 2;
        double right = i == n - 1 ? b - sorted[i] : (sorted[i + 1] - sorted[i]) / 2;
        double u = (sorted[i] - x) / h;
        double kernel = Math.exp(-u * u) / (h * Math.sqrt(Math.PI));
        double factor = order == 0 ? 1 : order == 1 ? 2 * u / h : (4 * u * u - 2) / (h * h);
        sum += f.applyAsDouble(sorted[i]) * kernel * factor * (left + right);
      }
      return sum;
    };
  }

  static double[] evenly(double a, double b, int n) {
    double[] x = new double[n];
    for (int i = 0; i < n; i++) x[i] = a + (b - a) / (n - 1) * i;
    return x;
  }

  /** The curve holds about count points, from the first x to the last, each on expected. */
  static void assertCurve(ElementPolygon curve, int count, double first, double last, DoubleUnaryOperator expected) {
    List<double[]> points = curve.getPoints();
    assertEquals(count, points.size(), 1);
    assertEquals(first, points.get(0)[0], 1e-9);
    assertEquals(last, points.get(points.size() - 1)[0], (last - first) / (count - 1) * 1.01);
    for (int i = 0; i < points.size(); i += 7) {
      double[] p = points.get(i);
      double y = expected.applyAsDouble(p[0]);
      assertEquals("at x=" + p[0], y, p[1], 1e-9 * Math.max(1, Math.abs(y)));
    }
  }

  /** The components of that type inside the container, in the order they are laid out. */
  static <T> List<T> findAll(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(findAll((Container) child, type));
    }
    return found;
  }

  static void assertEmpty(ElementPolygon curve) { assertFalse(curve.getPoints().size() > 0); }
}
