/*
 * Reads and sets a progress value against a maximum, with optional text.
 */
package org.teldefen.gui;

public interface ProgressInterface
{

   public int getProgress();


   public int getMaxProgress();


   public void setProgress(int cur);


   public void setProgress(int cur, String text);


   public void setString(String text);

}
