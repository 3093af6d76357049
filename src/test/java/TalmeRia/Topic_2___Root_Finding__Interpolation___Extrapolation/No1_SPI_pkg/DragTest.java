/*
 * Drags one particle with synthetic mouse events on the input plot, then moves a particle through
 * the particle set itself. It checks that the positions are sorted again and that the
 * approximation is redrawn with the new spacing. It also checks that two particles at one place
 * raise a warning and hide the trail until they are moved apart.
 */
package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import org.junit.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/** A dragged particle is sorted in and every approximation redrawn; two at one place warn. */
public class DragTest extends SpiTestSupport {
  @Test
  public void draggingAParticleRespacesItAndCoincidentParticlesWarn() throws Exception {
    start();
    PlottingPanel2D panel = view.InputFunctionPlottingPanel;
    // Painting first gives the panel its scale, so that xToPix and pixToX below map between pixels
    // and x.
    onEdt(() -> panel.paintImmediately(panel.getBounds()));
    // The press is on particle 3, at x = -10 + 3·20/9 ≈ -3.33, and the release is at the pixel of
    // 0.5.
    int fromX = (int) Math.round(panel.xToPix(model.xparts[3])), y = (int) Math.round(panel.yToPix(0));
    int toX = (int) Math.round(panel.xToPix(0.5));
    onEdt(() -> {
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, fromX, y, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, toX, y, 0, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, toX, y, 1, false, MouseEvent.BUTTON1));
    });
    // The expected position is that pixel mapped back, not 0.5 itself, because the pixel was
    // rounded. Once sorted it lands at index 4, between -1.11 and 1.11.
    double[] moved = evenly(-10, 10, 10);
    moved[3] = panel.pixToX(toX);
    Arrays.sort(moved);
    assertArrayEquals(moved, Arrays.copyOf(model.xparts, 10), 1e-12);
    assertEquals(model.xparts[4], view.ParticleSetFunctionError.getX(4), 0);
    assertCurve(view.SPIFunctionTrail, 1001, -10, 10, spi(0, DEFAULT_FUNCTION, moved, -10, 10, 0.1));

    Set particles = view.ParticleSet;
    onEdt(() -> {
      // Particle 5 is put on particle 4's position so that the two coincide.
      particles.setX(5, model.xparts[4]);
      particles.released(5);
    });
    assertTrue(model.problem);
    assertTrue(view.WarningFrame.isShowing());
    assertEquals("Each particle must have a unique position,", view.WarningPart1Label.getText());
    assertFalse(view.SPIFunctionTrail.visible);
    assertEmpty(view.SPIFunctionTrail);

    onEdt(() -> {
      // 5.0 is a free place, since the nearest particles are at about 3.33 and 5.56, so the
      // warning closes and the trail shows again.
      particles.setX(5, 5.0);
      particles.released(5);
    });
    assertFalse(view.WarningFrame.isShowing());
    assertTrue(view.SPIFunctionTrail.visible);
  }
}
