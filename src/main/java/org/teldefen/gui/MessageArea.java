/*
 * Contract for a message display: callers can append plain, styled and link text and clear the
 * area. An optional line cap limits scrollback, and a handler receives link selections and clear
 * requests.
 */
package org.teldefen.gui;

import java.awt.Component;

public interface MessageArea
{

   /**
    * Default scrollback size.
    */
   final static int DEFAULT_MAXIMUM_LINES = 500;


   public void setHandler(MessageAreaHandler handler);


   public void setMaximumLines(int lines);


   public void setMaximumLinesBehavior(boolean showMax);


   public int getMaximumLines();


   public boolean hasMaximumLines();


   public void setParent(Component parent, int constraint);


   public void clear();


   public void append(String msg);


   public void append(String msg, String style);


   public void appendLink(String msg, String style);


   public void appendLink(String msg, String tip, String style);


   public void append(String msg, long repeat);

}
