// Stand-in for org.colos.ejs.library (no registry serves it): the link of an applet to the Moodle
// course page whose parameters it was given. No Moodle server is reached from here.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
