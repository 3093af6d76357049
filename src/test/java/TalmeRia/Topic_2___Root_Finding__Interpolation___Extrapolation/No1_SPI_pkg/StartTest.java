/*
 * Starts the program with the Nimbus look and undecorated windows. It checks the control frame,
 * each field's default text and the first drawing: ten particles spread evenly over -10..10 and
 * the SPI curve they give with h = 0.1.
 */
package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.UIManager;

import org.junit.Test;

/** The program starts with the model's default input drawn and shown in the fields. */
public class StartTest extends SpiTestSupport {
  @Test
  public void mainOpensTheControlFrameWithTheDefaultApproximation() throws Exception {
    // The launch flags are passed as main would receive them.
    start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());

    JFrame frame = (JFrame) view.ControlFrame;
    assertTrue(frame.isShowing());
    assertEquals("Smooth Particle Interpolation - Control Frame", frame.getTitle());
    // The default function as the field writes it, the same formula as DEFAULT_FUNCTION.
    assertEquals("3.*Math.pow(x,4.)-Math.pow(x,3.)+2.*x+3.", view.InputFunction.getText());
    assertEquals("-10", view.LowerBoundField.getText());
    assertEquals("10", view.UpperBoundField.getText());
    assertEquals("-10", view.LowerAxisBoundField.getText());
    assertEquals("10", view.UpperAxisBoundField.getText());
    assertEquals("0.1", view.SmoothingLengthField.getText());
    assertEquals("10", view.ParticleNumberField.getText());
    // Ten particles over 20 units are 20/9 ≈ 2.222 apart.
    assertEquals("2.222", view.ParticleSpacingField.getText());
    assertFalse(view.ErrorFrame.isShowing());

    double[] particles = evenly(-10, 10, 10);
    // Only the first N entries of xparts are compared, since the array may be longer than the
    // particle count.
    assertArrayEquals(particles, Arrays.copyOf(model.xparts, 10), 1e-12);
    assertCurve(view.InputFunctionCurve, 1000, -10, 10, DEFAULT_FUNCTION);
    assertCurve(view.SPIFunctionTrail, 1001, -10, 10, spi(0, DEFAULT_FUNCTION, particles, -10, 10, 0.1));
  }
}
