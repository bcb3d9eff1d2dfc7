package org.teldefen.gui;

import javax.swing.AbstractAction;
import javax.swing.Icon;

import org.teldefen.bootstrap.GUIApplication;

/**
 * Base of the settings actions: holds the application whose window owns the settings dialog.
 */
public abstract class AbstractSettingsAction extends AbstractAction
{

   /**
    * Subclasses reach the dialog's owning window through this. The constructors store it as given,
    * with no null check.
    */
   protected GUIApplication app;


   public AbstractSettingsAction(GUIApplication app, String name)
   {
      super(name);
      this.app = app;
   }


   public AbstractSettingsAction(GUIApplication app, String name, Icon icon)
   {
      super(name, icon);
      this.app = app;
   }
}
