// Stand-in for org.colos.ejs.library (no registry serves it): the applet that runs a model in a page.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, or null when it stands alone. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }

  /** Shows the view's window of that name inside this applet instead of in a window of its own. */
  public void captureWindow(Model model, String name) {
    Component window = model._getView().getComponent(name);
    if (window instanceof RootPaneContainer) setContentPane(((RootPaneContainer) window).getContentPane());
    else getContentPane().add(window);
    validate();
  }
}
