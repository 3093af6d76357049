// Stand-in for org.colos.ejs.library (no registry serves it): what all windows of the views share.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;

/**
 * Windows are shown only while they are not kept hidden: a model keeps its windows hidden while it
 * is built, then shows those that want to be visible.
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Map<Window, Boolean> windows = new LinkedHashMap<>();

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (!hidden) windows.forEach(Window::setVisible);
  }

  /** Shows or hides the window now, or once windows are no longer kept hidden. */
  public static void show(Window window, boolean visible) {
    windows.put(window, visible);
    if (!keepHidden) window.setVisible(visible);
  }

  public static void forget(Window window) {
    windows.remove(window);
    window.dispose();
  }
}
