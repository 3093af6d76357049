// Example host, not part of either library: another program that shows the simulation's control
// pane in a frame of its own.
package host;

import javax.swing.JFrame;

import TalmeRia.Topic_2___Root_Finding__Interpolation___Extrapolation.No1_SPI_pkg.No1_SPI;

public class EmbeddingHost {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Embedded Smooth Particle Interpolation");
    frame.add(No1_SPI.getModelPane(args, frame));
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);
  }
}
