/*
 * Tests StatusBar through its progress bar: startProgress shows the text on a busy, indeterminate
 * bar, and turning the state off or resetting leaves it idle and blank.
 */
package org.teldefen.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JProgressBar;

import org.junit.Test;

public class StatusBarTest
{

   /**
    * JUnit creates a new instance for each test method, so each test gets its own status bar.
    */
   private StatusBar status = new StatusBar();
   private JProgressBar bar = status.getProgressBar();


   @Test
   public void startProgressRunsBusyUntilStateIsTurnedOff()
   {
      status.startProgress("Saving");
      assertEquals("Saving", bar.getString());
      assertTrue(bar.isIndeterminate());

      status.setProgressState(false);
      assertFalse(bar.isIndeterminate());
      assertEquals("", bar.getString());
   }


   @Test
   public void resetProgressLeavesTheBarIdleBlankAndAtZero()
   {
      status.startProgress("Saving");
      // A nonzero value is set first so that resetting it to 0 can be seen.
      status.setProgressValue(30);
      status.resetProgress();
      assertFalse(bar.isIndeterminate());
      assertEquals("", bar.getString());
      assertEquals(0, bar.getValue());
   }
}
