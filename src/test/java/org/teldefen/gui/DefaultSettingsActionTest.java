/*
 * Tests DefaultSettingsAction against a fresh frame: setUp builds a three-page tree before every
 * test, with Fonts nested under Display and Sound having no page, and then calls initialize. The
 * tests read the action's tree, split pane, empty panel and renderer directly.
 */
package org.teldefen.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DefaultSettingsActionTest
{

   private JFrame frame;
   private DefaultSettingsAction action;
   private JLabel display = new JLabel("display page");
   private JLabel fonts = new JLabel("fonts page");
   private Icon red = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB));


   @Before
   public void setUp()
   {
      frame = new JFrame();
      // GUIApplication has one method, so a lambda returning the test frame can stand in for the
      // application.
      action = new DefaultSettingsAction(() -> frame, "Options");
      action.addNode(null, "Display", display, red);
      action.addNode("Display", "Fonts", fonts, null);
      action.addNode(null, "Sound", (JComponent)null, null);
      action.initialize();
   }


   @After
   public void tearDown()
   {
      frame.dispose();
   }


   @Test
   public void pagesNestByParentNameAndSelectingShowsThem()
   {
      // Four rows are the root, Display, Fonts and Sound, so the root is shown and Display is
      // expanded; Fonts has a three-node path, which puts it at depth 2.
      assertEquals(4, action.tree.getRowCount());
      assertEquals("Fonts", action.tree.getPathForRow(2).getLastPathComponent().toString());
      assertEquals(2, action.tree.getPathForRow(2).getPathCount() - 1);

      action.tree.setSelectionRow(2);
      assertSame(fonts, ((JScrollPane)action.split.getRightComponent()).getViewport().getView());
      action.tree.setSelectionRow(3);
      // Sound was added with a null page, so selecting it shows the shared empty panel.
      assertSame(action.emptyPanel,
        ((JScrollPane)action.split.getRightComponent()).getViewport().getView());

      // An unknown parent name still yields a node, but that node is left unattached.
      DefaultMutableTreeNode orphan = action.addNode("Missing", "Orphan", display, null);
      assertEquals("Orphan", orphan.toString());
      assertNull(orphan.getParent());
   }


   @Test
   public void actionPerformedOpensOwnedDialogFittingTheTree()
   {
      action.actionPerformed(null);
      // The frame is new for each test and owns no windows before this call, so index 0 is the
      // dialog just opened.
      JDialog d = (JDialog)frame.getOwnedWindows()[0];
      assertEquals("Options", d.getTitle());
      assertTrue(d.isVisible());
      Dimension tree = action.tree.getPreferredSize();
      assertTrue(d.getWidth() >= tree.width && d.getHeight() >= tree.height);
   }


   @Test
   public void rendererUsesRegisteredIconsAndOpenFolderForExpanded()
   {
      // Display has its registered icon; the expanded root gets the default open icon, and Fonts,
      // registered with a null icon, gets the default closed one.
      assertSame(red, iconAt(1, false));
      assertSame(action.renderer.getDefaultOpenIcon(), iconAt(0, true));
      assertSame(action.renderer.getDefaultClosedIcon(), iconAt(2, false));
   }


   /**
    * Renders the row as unselected, non-leaf and unfocused, then reads back the icon the renderer
    * was left holding from that call.
    */
   private Icon iconAt(int row, boolean expanded)
   {
      Object value = action.tree.getPathForRow(row).getLastPathComponent();
      action.renderer.getTreeCellRendererComponent(action.tree, value, false, expanded, false,
        row, false);
      return action.renderer.getIcon();
   }
}
