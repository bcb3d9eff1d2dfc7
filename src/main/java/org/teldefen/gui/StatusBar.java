/*
 * Shows status in a single progress bar laid out along the x axis, whose string serves as the
 * message line. startProgress runs an indeterminate animation with a text, and resetProgress or
 * setProgressState(false) clears the text.
 */
package org.teldefen.gui;

import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class StatusBar extends JPanel
{

   protected JProgressBar progress;
   protected Border bb;


   public StatusBar()
   {
      super();

      this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

      // The bevel shades come from the panel's background, and the border is built before
      // initialize, which gives it to the bar.
      bb = new BevelBorder(BevelBorder.LOWERED, getBackground().brighter().brighter(),
        getBackground(), getBackground().darker().darker(),
        getBackground());

      initialize();
   }


   protected void initialize()
   {

      progress = new JProgressBar();
      progress.setStringPainted(true);
      progress.setString("");
      progress.setBorder(bb);
      // A fixed preferred size of 150 by 16 pixels keeps the bar small within the box layout.
      progress.setPreferredSize(new Dimension(150, 16));
      add(progress);
   }


   public JProgressBar getProgressBar()
   {
      return progress;
   }


   public void resetProgress()
   {
      progress.setString("");
      progress.setValue(0);
      // Reset leaves the bar idle: the animation stops.
      progress.setIndeterminate(false);
   }


   public Border getStatusBorder()
   {
      return bb;
   }


   /**
    * True starts the animation and keeps the current text; false stops it and blanks the text.
    */
   public void setProgressState(boolean state)
   {
      if(!state){
         progress.setString("");
      }
      progress.setIndeterminate(state);
   }


   public void startProgress(String s)
   {
      progress.setString(s);
      progress.setIndeterminate(true);
   }


   public void setProgressValue(int value)
   {
      progress.setValue(value);
   }


   public void setMessage(String s)
   {
      progress.setString(s);
      setPreferredSize(
        new Dimension(0, getPreferredSize().height));
   }

}
