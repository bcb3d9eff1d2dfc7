/*
 * Checks that setProgress sets both the bar's text and its value with a maximum of 100, and that a
 * null string turns text painting off.
 */
package org.teldefen.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JProgressBar;

import org.junit.Test;

public class SplashScreenTest
{

   @Test
   public void progressShowsTextAndValueUntilStringIsCleared()
   {
      SplashScreen splash = new SplashScreen(new ImageIcon(), "1.0", "X", false);
      // The bar is found through the layout: the content pane's first child is a BorderLayout
      // container with the bar in its centre.
      Container pane = (Container)splash.getContentPane().getComponent(0);
      JProgressBar bar = (JProgressBar)
        ((BorderLayout)pane.getLayout()).getLayoutComponent(BorderLayout.CENTER);

      splash.setProgress(40, "Loading");
      assertEquals("Loading", bar.getString());
      assertEquals(40, splash.getProgress());
      assertEquals(100, splash.getMaxProgress());

      splash.setString(null);
      assertFalse(bar.isStringPainted());
      splash.dispose();
   }
}
