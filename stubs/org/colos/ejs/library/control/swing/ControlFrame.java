// Stand-in for org.colos.ejs.library (no registry serves it): a window of the view, or a panel
// when the view was given its name to show in another program.
package org.colos.ejs.library.control.swing;

import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private boolean exit;

  @Override
  protected Object createObject() {
    if (name.equals(control.getWindowName())) return new JPanel();
    JFrame frame = new JFrame();
    frame.setContentPane(new JPanel());
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { closing(frame); }
    });
    return frame;
  }

  /**
   * Closing the window that ends the program ends it, unless a launcher or an applet holds it. Any
   * other window is hidden, and a variable bound to its visibility becomes false.
   */
  private void closing(JFrame frame) {
    if (exit) {
      Simulation simulation = control.getSimulation();
      simulation.onExit();
      if (!OSPRuntime.isLauncherMode() && !simulation.getModel()._isApplet()) System.exit(0);
    } else if (variableOf("visible") != null) {
      changed("visible", false, SECOND_ACTION);
    } else {
      show(frame, false);
    }
  }

  @Override
  protected void apply(String property, Object value) {
    if (!(object instanceof JFrame)) {
      super.apply(property, value);
      return;
    }
    JFrame frame = (JFrame) object;
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "exit": exit = bool(value); break;
      case "location":
        String[] xy = value.toString().split(",");
        frame.setLocation(EjsControl.onDefaultScreen(new Point(Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim()))));
        break;
      // A frame whose content an applet took stays hidden.
      case "visible": show(frame, bool(value) && frame.getContentPane().getParent() == frame.getLayeredPane()); break;
      default: super.apply(property, value);
    }
  }
}
