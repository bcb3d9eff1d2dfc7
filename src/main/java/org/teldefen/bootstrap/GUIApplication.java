package org.teldefen.bootstrap;

import javax.swing.JFrame;

/**
 * The caller's application, handed in to the library's actions.
 */
public interface GUIApplication
{

   /**
    * The application's main window, owner of the dialogs the library opens.
    */
   public JFrame getApplicationWindow();

}
