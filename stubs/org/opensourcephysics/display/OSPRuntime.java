// Stand-in for org.opensourcephysics (no registry serves it): settings of the running program.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode;

  /**
   * Sets the look and feel named (Metal, Nimbus, …, or a class name); decorated windows draw their
   * own title bars in it.
   */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (ReflectiveOperationException | javax.swing.UnsupportedLookAndFeelException e) {
      System.err.println("Look and feel not found: " + name);
    }
  }

  /** In launcher mode closing the main window does not end the Java program. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
