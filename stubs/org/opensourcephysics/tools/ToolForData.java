// Stand-in for org.opensourcephysics (no registry serves it): the tool that data is sent to.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) { tool = dataTool; }
}
