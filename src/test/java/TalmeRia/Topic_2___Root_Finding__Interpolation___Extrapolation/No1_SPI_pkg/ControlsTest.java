/*
 * Drives the running program through its text fields, check boxes, radio button and frame closing.
 * After each input it checks the model's variables and the curves the view redraws against the
 * sums that spi() recomputes. startProgram opens a fresh program before every test, so each test
 * begins with the default function, the interval -10..10, h = 0.1 and ten particles. enter and
 * click run on the Swing event thread and wait for it, so the asserts that follow see the finished
 * update.
 */
package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

import org.junit.Before;
import org.junit.Test;

/** The fields, function fields, check boxes and radio buttons drive the model. */
public class ControlsTest extends SpiTestSupport {
  /**
   * Derivative of the default function 3x⁴ - x³ + 2x + 3, worked by hand. It is the exact curve
   * the first-derivative frame must draw and the reference for the derivative error.
   */
  static final DoubleUnaryOperator FIRST_DERIVATIVE = x -> 12 * Math.pow(x, 3) - 3 * x * x + 2;
  /**
   * Second derivative of the default function, 36x² - 6x, the exact curve of the second-derivative
   * frame.
   */
  static final DoubleUnaryOperator SECOND_DERIVATIVE = x -> 36 * x * x - 6 * x;
  /**
   * Ten particles spread evenly over the default interval -10..10, 20/9 ≈ 2.222 apart, where the
   * program puts them at start.
   */
  final double[] even = evenly(-10, 10, 10);

  @Before
  public void startProgram() {
    start();
  }

  @Test
  public void enteringAFunctionRecomputesItsCurvesAndABadOneKeepsTheLast() throws Exception {
    // The same formula as the text entered below, in Java, so the drawn curves can be checked
    // point by point.
    DoubleUnaryOperator function = x -> x * x + Math.sin(x);
    enter(view.InputFunction, "x*x+sin(x)");
    assertEquals("x*x+sin(x)", model.FunctionString);
    // The exact curve has 1000 samples and the SPI trails have 1001; assertCurve allows one point
    // either way and checks every seventh point.
    assertCurve(view.InputFunctionCurve, 1000, -10, 10, function);
    DoubleUnaryOperator approximation = spi(0, function, even, -10, 10, 0.1);
    assertCurve(view.SPIFunctionTrail, 1001, -10, 10, approximation);
    // The error trail is the exact value minus the approximation at each sampled x.
    assertCurve(view.SPIFunctionErrorTrail, 1001, -10, 10, x -> function.applyAsDouble(x) - approximation.applyAsDouble(x));

    // An expression that does not parse must not replace the function: evaluating at 3 still gives
    // 3² + sin 3, and the curve stays as it was.
    enter(view.InputFunction, "x*");
    assertEquals(9 + Math.sin(3), view.InputFunction.evaluate(3), 0);
    assertCurve(view.InputFunctionCurve, 1000, -10, 10, function);
  }

  @Test
  public void changingTheIntervalRespreadsTheParticles() throws Exception {
    // On the interval -5..4, ten particles are (4 - (-5))/9 = 1 apart, so the spacing field reads
    // 1 and the displayed range follows the new bounds.
    enter(view.LowerBoundField, "-5");
    enter(view.UpperBoundField, "4");
    assertEquals(-5, model.a, 0);
    assertEquals(4, model.b, 0);
    assertArrayEquals(evenly(-5, 4, 10), Arrays.copyOf(model.xparts, 10), 1e-12);
    assertEquals("-5", view.LowerAxisBoundField.getText());
    assertEquals("4", view.UpperAxisBoundField.getText());
    assertEquals(-5, model.x1, 0);
    assertEquals(4, model.x3, 0);
    assertEquals("1", view.ParticleSpacingField.getText());
    // The end particles weigh the stretch out to the new bounds, so the reference sum is given a =
    // -5 and b = 4.
    assertCurve(view.SPIFunctionTrail, 1001, -5, 4, spi(0, DEFAULT_FUNCTION, evenly(-5, 4, 10), -5, 4, 0.1));
  }

  @Test
  public void theDisplayedRangeResamplesAndStaysInsideTheInterval() throws Exception {
    enter(view.LowerAxisBoundField, "-2");
    assertEquals(-2, model.x1, 0);
    // Only the sampled range narrows, to -2..10; the particles and their weights stay those of
    // -10..10.
    assertCurve(view.SPIFunctionTrail, 1001, -2, 10, spi(0, DEFAULT_FUNCTION, even, -10, 10, 0.1));
    assertCurve(view.InputFunctionCurve, 1000, -2, 10, DEFAULT_FUNCTION);

    // A displayed upper bound past the interval is pulled back to the interval's end, 10, in both
    // the model and the field.
    enter(view.UpperAxisBoundField, "20");
    assertEquals(10, model.xmax, 0);
    assertEquals("10", view.UpperAxisBoundField.getText());

    // A lower display bound equal to the upper one leaves no range to sample, so the trail is
    // empty.
    enter(view.LowerAxisBoundField, "10");
    assertEmpty(view.SPIFunctionTrail);
  }

  @Test
  public void theSmoothingLengthIsNeverZero() throws Exception {
    enter(view.SmoothingLengthField, "0.5");
    assertCurve(view.SPIFunctionTrail, 1001, -10, 10, spi(0, DEFAULT_FUNCTION, even, -10, 10, 0.5));

    // Zero is replaced by the floor 0.01. Text that is not a number then leaves h at 0.01, and the
    // field is rewritten to show that value.
    enter(view.SmoothingLengthField, "0");
    assertEquals(0.01, model.h, 0);
    assertEquals("0.01", view.SmoothingLengthField.getText());

    enter(view.SmoothingLengthField, "small");
    assertEquals(0.01, model.h, 0);
    assertEquals("0.01", view.SmoothingLengthField.getText());
  }

  @Test
  public void theNumberOfParticlesStaysAnIntFromTwoToNmax() throws Exception {
    // Twenty particles are 20/19 ≈ 1.0526 apart, shown rounded to 1.053. N must stay an Integer in
    // the view's table of values.
    enter(view.ParticleNumberField, "20");
    assertEquals(20, model.N);
    assertArrayEquals(evenly(-10, 10, 20), Arrays.copyOf(model.xparts, 20), 1e-12);
    assertEquals("1.053", view.ParticleSpacingField.getText());
    assertTrue(view.getValue("N").getObject() instanceof Integer);

    // Above the maximum, 150 is cut to 100, and both fields that show N are rewritten.
    enter(view.ParticleNumberField, "150");
    assertEquals(100, model.N);
    assertEquals("100", view.ParticleNumberField.getText());
    assertEquals("100", view.NField.getText());

    // Below two, N becomes 2: the particles sit at the two ends, 20 apart.
    enter(view.ParticleNumberField, "1");
    assertEquals(2, model.N);
    assertArrayEquals(new double[] {-10, 10}, Arrays.copyOf(model.xparts, 2), 0);
    assertEquals("20", view.ParticleSpacingField.getText());
  }

  @Test
  public void theErrorFrameShowsTheErrorsOfWhatIsShown() throws Exception {
    // Ticking the errors box opens the error frame. Its derivative panel stays hidden and its
    // trail empty until a derivative is shown.
    click(view.ErrorCheckBox);
    assertTrue(model.showErrors);
    assertTrue(view.ErrorFrame.isShowing());
    DoubleUnaryOperator approximation = spi(0, DEFAULT_FUNCTION, even, -10, 10, 0.1);
    assertCurve(view.SPIFunctionErrorTrail, 1001, -10, 10, x -> DEFAULT_FUNCTION.applyAsDouble(x) - approximation.applyAsDouble(x));
    assertFalse(view.DerivativeErrorPlottingPanel.isVisible());
    assertEmpty(view.SPIDerivativeErrorTrail);

    click(view.FirstDerivativeCheckBox);
    assertTrue(view.DerivativeErrorPlottingPanel.isShowing());
    // Order 1 weights each f(x_i) by the kernel's first derivative in x, 2u/h times the kernel.
    DoubleUnaryOperator derivative = spi(1, DEFAULT_FUNCTION, even, -10, 10, 0.1);
    assertCurve(view.SPIDerivativeErrorTrail, 1001, -10, 10, x -> FIRST_DERIVATIVE.applyAsDouble(x) - derivative.applyAsDouble(x));
  }

  @Test
  public void theFirstDerivativeFrameOpensAndItsClosingClearsTheBox() throws Exception {
    click(view.FirstDerivativeCheckBox);
    assertTrue(view.FirstDerivativeFrame.isShowing());
    assertEquals(model.DerivativeString, view.DerivativeFunction.getText());
    assertCurve(view.DerivativeFunctionCurve, 1000, -10, 10, FIRST_DERIVATIVE);
    assertCurve(view.SPIDerivativeTrail, 1001, -10, 10, spi(1, DEFAULT_FUNCTION, even, -10, 10, 0.1));

    // The exact derivative can be typed over, apart from the input function, and its curve follows
    // the typed text.
    enter(view.DerivativeFunction, "12.*x*x*x");
    assertEquals("12.*x*x*x", model.DerivativeString);
    assertCurve(view.DerivativeFunctionCurve, 1000, -10, 10, x -> 12 * x * x * x);

    // A WINDOW_CLOSING event on the event thread stands for the user closing the frame. The model
    // flag and the check box must both turn false.
    Window frame = (Window) view.FirstDerivativeFrame;
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.showFirstDerivative);
    assertFalse(view.FirstDerivativeCheckBox.isSelected());
    assertFalse(frame.isShowing());
  }

  @Test
  public void theSecondDerivativeFrameOpensWithBothCurves() throws Exception {
    click(view.SecondDerivativeCheckBox);
    assertTrue(view.SecondDerivativeFrame.isShowing());
    assertCurve(view.SecondDerivativeFunctionCurve, 1000, -10, 10, SECOND_DERIVATIVE);
    // Order 2 weights by the kernel's second derivative, (4u² - 2)/h² times the kernel.
    assertCurve(view.SPISecondDerivativeTrail, 1001, -10, 10, spi(2, DEFAULT_FUNCTION, even, -10, 10, 0.1));
  }

  @Test
  public void theErrorDependenceOnHIsPlottedAtTheTickedPoints() throws Exception {
    click(view.ErrorDependenceOnSmoothingLengthCheckBox);
    assertTrue(view.ErrorSmoothingLengthDependenceFrame.isShowing());
    // The h scan uses the particle count that NField shows, 10.
    assertEquals("10", view.NField.getText());
    // Each point of the x2 trail is (h, |f(0) - SPI(0)|), with h scanned from 0.1 up to about 2.0.
    List<double[]> points = view.x2FunctionTrail.getPoints();
    assertEquals(0.1, points.get(0)[0], 1e-12);
    assertEquals(2.0, points.get(points.size() - 1)[0], 0.02);
    for (double[] p : points) {
      // The error is recomputed at x = 0 with that point's own h.
      double error = Math.abs(DEFAULT_FUNCTION.applyAsDouble(0) - spi(0, DEFAULT_FUNCTION, even, -10, 10, p[0]).applyAsDouble(0));
      assertEquals(error, p[1], 1e-9 * Math.max(1, error));
    }
    // The x1 trail fills only once its check box is ticked.
    assertEmpty(view.x1FunctionTrail);
    click(view.x1checkBox);
    assertFalse(view.x1FunctionTrail.getPoints().isEmpty());

    // An hmin of 0 is raised to 0.01. An hmax of 0.005 or 0.01 then becomes 0.02, and raising hmin
    // to 0.02 lifts hmax to 0.04: twice hmin in each of these cases.
    enter(view.hminField, "0");
    assertEquals(0.01, model.hmin, 0);
    enter(view.hmaxField, "0.005");
    assertEquals(0.02, model.hmax, 0);
    // The scan now ends at the new hmax.
    assertEquals(0.02, view.x2FunctionTrail.getPoints().get(view.x2FunctionTrail.getPoints().size() - 1)[0], 1e-3);
    enter(view.hmaxField, "0.01");
    assertEquals(0.02, model.hmax, 0);
    enter(view.hminField, "0.02");
    assertEquals(0.04, model.hmax, 0);

    // With the first derivative shown, the derivative radio button swaps the function panel for
    // the first-derivative panel and fills that panel's trail.
    click(view.FirstDerivativeCheckBox);
    click(view.DerivativeRadioButton);
    assertTrue(model.showDerivativeSmoothDependence);
    assertFalse(model.showFunctionSmoothDependence);
    assertTrue(view.FirstDerivativePanel.isShowing());
    assertFalse(view.FunctionPanel.isVisible());
    assertFalse(view.x2FirstDerivativeTrail.getPoints().isEmpty());
  }
}
