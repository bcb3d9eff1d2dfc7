package org.teldefen.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;

/**
 * Undecorated startup window with an image, a 0 to 100 progress bar and a version caption.
 */
public class SplashScreen
   extends JWindow
   implements ProgressInterface
{

   private JProgressBar progress;


   public SplashScreen(
     ImageIcon icon,
     String version,
     String date,
     boolean visible)
   {
      super();

      setBackground(Color.lightGray);

      // Set up the JPanel
      JPanel pane = new JPanel(new BorderLayout());
      // The font is set on the panel only; child labels take their own look-and-feel font.
      pane.setFont(new Font("Monospaced", Font.PLAIN, 14));

      // Add icon
      pane.add(BorderLayout.NORTH, new JLabel(icon));

      // add progress
      progress = new JProgressBar(0, 100);
      progress.setStringPainted(true);
      progress.setBorder(new MatteBorder(0, 1, 1, 1, Color.black));
      pane.add(BorderLayout.CENTER, progress);

      // Add caption
      // Shows, for example, "Version 1.0 build X" from the version and date arguments.
      pane.add(BorderLayout.SOUTH,
        new JLabel("Version " + version + " build " + date, SwingConstants.CENTER));

      // Set a border on the panel
      pane.setBorder(new EtchedBorder(EtchedBorder.RAISED));

      // Add JPanel to contentPane
      getContentPane().add(pane);
      // Pack before centring so the window size is known when the location is computed.
      pack();

      // The following will make the frame center
      setLocationRelativeTo(null);

      // When visible is false the window is built but hidden, and toFront has no visible effect.
      setVisible(visible);

      // Bring the splash screen to front.
      toFront();

      setProgress(0);
   }


   public int getProgress()
   {
      return progress.getValue();
   }


   public int getMaxProgress()
   {
      return progress.getMaximum();
   }


   public void setProgress(int percent)
   {
      progress.setValue(percent);
   }


   public void setProgress(int percent, String message)
   {
      // Text is set before the value, so both change together on the next repaint.
      progress.setString(message);
      progress.setValue(percent);
   }


   /**
    * Sets the String to be displayed in the progress bar.
    */
   public void setString(String message)
   {
      if(message != null){
         // A null message turns painting off, since a painted null string would show the
         // percentage instead.
         progress.setStringPainted(true);
         progress.setString(message);
      }else{
         progress.setStringPainted(false);
         progress.setString(null);
      }
   }
}
