/*
 * Checks the program in each of its hosts and its page switches. These are the Description window
 * built from the registered pages, the applet run under AppletHost, and the control pane embedded
 * in another frame. The last test turns model pages off. The applet classes are deprecated for
 * removal, hence the suppressed warnings.
 */
package TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

import host.AppletHost;

/** The intro page, the applet, the embedded pane and the page switches. */
@SuppressWarnings({"deprecation", "removal"})
public class PagesAndHostsTest extends SpiTestSupport {
  @Test
  public void theDescriptionWindowShowsTheIntroPage() {
    start();
    // The Description window is picked out from all open windows by its title, the one
    // recreateDescriptionPanel gives it.
    Window description = Arrays.stream(Window.getWindows())
        .filter(w -> w.isShowing() && w instanceof JFrame && "Description".equals(((JFrame) w).getTitle())).findFirst().orElseThrow();
    assertEquals("Intro Page", findAll(description, JTabbedPane.class).get(0).getTitleAt(0));
    assertTrue(findAll(description, JEditorPane.class).get(0).getText().contains("Gaussian kernel of smoothing length h"));
  }

  @Test
  public void theAppletShowsTheControlPanelAndResets() throws Exception {
    JFrame page = new JFrame();
    No1_SPIApplet applet = new No1_SPIApplet();
    // The test expects the locale parameter to set the simulation's locale to es, and the Moodle
    // parameters to give the applet its connection object.
    applet.setStub(new AppletHost(Map.of("locale", "es", "moodle_upload_file", "f", "ejsapp_id", "1", "user_id", "2",
        "context_id", "3", "language", "es", "username", "u")));
    page.add(applet);
    applet.init();
    No1_SPI appletModel = (No1_SPI) applet._model;
    // The control frame's contents must end up inside the applet, not in a window of its own.
    assertSame(applet, SwingUtilities.getAncestorOfClass(JApplet.class, appletModel._view.ControlFrame));
    assertNotNull(applet._simulation.eMersion);
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());

    enter(appletModel._view.SmoothingLengthField, "0.5");
    assertEquals(0.5, appletModel.h, 0);
    // _reset brings h back to its initial 0.1 and rewrites the field.
    applet._reset();
    assertEquals(0.1, appletModel.h, 0);
    assertEquals("0.1", appletModel._view.SmoothingLengthField.getText());

    // Stopping the applet frees the model, which leaves xparts null.
    applet.stop();
    assertNull(appletModel.xparts);
    page.dispose();
  }

  @Test
  public void theEmbeddedPaneDrivesTheModel() throws Exception {
    JFrame owner = new JFrame();
    JComponent pane = No1_SPI.getModelPane(new String[0], owner);
    owner.add(pane);
    owner.pack();
    owner.setVisible(true);
    List<JTextField> fields = findAll(pane, JTextField.class);
    // Fields are counted in layout order: the seventh holds the particle number and the eighth the
    // spacing.
    JTextField particleNumber = fields.get(6), spacing = fields.get(7);
    // Ten default particles give a spacing of 20/9 ≈ 2.222, and five give 20/4 = 5.
    assertEquals("2.222", spacing.getText());
    enter(particleNumber, "5");
    assertEquals("5", spacing.getText());
    owner.dispose();
  }

  @Test
  public void pageSwitchesTurnOffTheConstraintsAndTheInitialisation() throws Exception {
    start();
    // Without the FixRel page, the display bound -20 is kept outside the interval instead of being
    // pulled back to -10.
    model._setPageEnabled("FixRel Page", false);
    enter(view.LowerAxisBoundField, "-20");
    assertEquals(-20, model.xmin, 0);

    // Without the Init page, _initialize leaves a particle position set by hand alone.
    model._setPageEnabled("Init Page", false);
    model.xparts[0] = -7;
    model._initialize();
    assertEquals(-7, model.xparts[0], 0);

    // An unknown page name is only reported on standard output. System.out is swapped for a buffer
    // to catch the report, and the finally block restores it even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Other Page", false);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: Other Page"));
  }
}
