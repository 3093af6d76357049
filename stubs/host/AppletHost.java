// Example host, not part of either library: shows No1_SPIApplet in a frame, as a page's applet
// viewer would. Arguments are the applet's parameters, as name=value.
package host;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg.No1_SPI;
import TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg.No1_SPIApplet;

/** The applet's stub: its code base is where its classes are, its parameters those given. */
@SuppressWarnings({"deprecation", "removal"})
public class AppletHost implements AppletStub {
  private final Map<String, String> parameters;
  private final URL codeBase = No1_SPIApplet.class.getProtectionDomain().getCodeSource().getLocation();

  public AppletHost(Map<String, String> parameters) { this.parameters = parameters; }

  @Override public boolean isActive() { return true; }
  @Override public URL getDocumentBase() { return codeBase; }
  @Override public URL getCodeBase() { return codeBase; }
  @Override public String getParameter(String name) { return parameters.get(name); }
  @Override public AppletContext getAppletContext() { return null; }
  @Override public void appletResize(int width, int height) {}

  public static void main(String[] args) {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) {
      int equals = arg.indexOf('=');
      if (equals > 0) parameters.put(arg.substring(0, equals), arg.substring(equals + 1));
    }
    JFrame frame = new JFrame("No1_SPIApplet");
    No1_SPIApplet applet = new No1_SPIApplet();
    applet.setStub(new AppletHost(parameters));
    frame.add(applet);
    frame.setSize(No1_SPI._getEjsAppletDimension());
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
