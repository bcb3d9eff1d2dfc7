/*
 * Callbacks for a selected link's message and for clearing the area.
 */
package org.teldefen.gui;

public interface MessageAreaHandler
{

	public void handleLinkSelection(String msg); 

  public void handleClearArea(); 
  
}
