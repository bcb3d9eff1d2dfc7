/*
 * Builds a settings dialog with a tree of named pages on the left and the selected node's page on
 * the right. Callers register pages with addNode, naming either an already registered parent page
 * or null for the top level. Names map to nodes in propMap, and an optional icon is keyed by the
 * node's display name in the renderer. The inner panel's constructor creates the shared tree,
 * model and renderer fields, so the outer constructor must build the panel before initialize or
 * the expand and collapse methods run. Selecting a node swaps the right side of the split, and
 * showSettings or actionPerformed opens a dialog holding that one panel.
 */
package org.teldefen.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

import org.teldefen.bootstrap.GUIApplication;

public class DefaultSettingsAction extends AbstractSettingsAction
{

   /**
    * Assigned by the panel constructor, not here, so it stays null until the outer constructor has
    * built the panel.
    */
   protected JTree tree;
   protected DefaultTreeModel model;
   /**
    * Shared page shown for nodes with no component, for the root and as the first right side; as a
    * Swing component it sits in only one parent at a time.
    */
   protected JPanel emptyPanel = new JPanel();
   /**
    * Maps each registered child name to its node so later calls can name it as a parent; a
    * repeated name replaces the earlier entry.
    */
   protected Map propMap = new HashMap(20);
   protected DefaultSettingsTreeRenderer renderer;
   /**
    * Field initializers run before the constructor body, so split and emptyPanel already exist
    * when the panel is built and adds them.
    */
   protected JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
   protected DefaultSettingsPanel panel;


   public DefaultSettingsAction(GUIApplication app, String name)
   {
      super(app, name);

      panel = new DefaultSettingsPanel(name);
   }


   public DefaultSettingsAction(GUIApplication app, String name, Icon icon)
   {
      super(app, name, icon);
      panel = new DefaultSettingsPanel(name);
   }


   public void initialize()
   {
      expandAll();
   }
   
   
   /**
    * Expand tree.
    */
   public void expandAll()
   {
      // getRowCount is read on each pass, so rows revealed by expanding row i are reached later in
      // the same loop and nested nodes open too.
      for(int i = 0; i < tree.getRowCount(); i++){
         tree.expandRow(i);
      }
   }


   /**
    * Collapse tree.
    */
   public void collapseAll()
   {
      // Collapsing a row hides its descendants and shrinks the row count, so the loop moves on to
      // whatever row now follows rather than visiting hidden rows.
      for(int i = 0; i < tree.getRowCount(); i++){
         tree.collapseRow(i);
      }
   }


   public JComponent getSettingsComponent()
   {
      return panel;
   }


   public DefaultMutableTreeNode addNode(
     String parentName,
     String childName,
     JComponent comp,
     Icon icon)
   {
      ComponentWrapper wrapper;
      // A null page falls back to the shared empty panel, so selecting the node blanks the right
      // side.
      if(comp == null){
         wrapper = new ComponentWrapper(childName, emptyPanel);
      }else{
         wrapper = new ComponentWrapper(childName, comp);
      }

      DefaultMutableTreeNode childNode =
        new DefaultMutableTreeNode(wrapper);

      // Registered before the parent check, so a node whose parent name is unknown is still
      // returned and can serve as a parent, but it is not attached to the tree.
      propMap.put(childName, childNode);
      if(parentName == null){
         panel.addNode(null, childNode, icon);
      }else{
         DefaultMutableTreeNode parentNode =
           (DefaultMutableTreeNode)propMap.get(parentName);
         if(parentNode != null){
            panel.addNode(parentNode, childNode, icon);
         }
      }
      return childNode;
   }


   /**
    * Same registration as the other overload, for a node the caller built; the node's own toString
    * keys its icon, and its user object decides the page shown.
    */
   public DefaultMutableTreeNode addNode(
     String parentName,
     String childName,
     DefaultMutableTreeNode childNode,
     Icon icon)
   {
      propMap.put(childName, childNode);
      if(parentName == null){
         panel.addNode(null, childNode, icon);
      }else{
         DefaultMutableTreeNode parentNode =
           (DefaultMutableTreeNode)propMap.get(parentName);
         if(parentNode != null){
            panel.addNode(parentNode, childNode, icon);
         }
      }
      return childNode;
   }


   public void showSettings(){
      JDialog d = new JDialog(
           app.getApplicationWindow(), 
           (String)this.getValue(NAME));
      // Each call opens a new dialog holding the same panel; Swing moves the panel out of any
      // earlier dialog, and a closed dialog is disposed.
      d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      d.getContentPane().add(panel, BorderLayout.CENTER);
      // The dialog takes the panel's preferred size, which comes from the split and its two sides.
      d.setSize(panel.getPreferredSize());
      d.setVisible(true);
      
   }


   /**
    * Opens the same kind of dialog as showSettings.
    */
   public void actionPerformed(ActionEvent e)
   {
      JDialog d = new JDialog(
           app.getApplicationWindow(),
           (String)this.getValue(NAME));
      d.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      d.getContentPane().add(panel, BorderLayout.CENTER);
      d.setSize(panel.getPreferredSize());
      d.setVisible(true);
   }


   /**
    * User object for page nodes: toString supplies both the label the tree draws and the key its
    * icon is registered under.
    */
   public class ComponentWrapper
   {
      protected String name;
      protected JComponent comp;


      protected ComponentWrapper(String name, JComponent comp)
      {
         this.name = name;
         this.comp = comp;
      }


      public JComponent getComponent()
      {
         return comp;
      }


      public String toString()
      {
         return name;
      }
   }


   /**
    * Lays out with BorderLayout and puts the outer split inside itself, so it is sized from the
    * tree and the page shown.
    */
   public class DefaultSettingsPanel extends JPanel
   {

      protected DefaultMutableTreeNode root;


      /**
       * Assigns the outer tree, model and renderer fields, and its listener maps each new
       * selection to a page.
       */
      public DefaultSettingsPanel(String name)
      {
         root = new DefaultMutableTreeNode(name);
         model = new DefaultTreeModel(root);
         tree = new JTree(model);
         renderer = new DefaultSettingsTreeRenderer();
         tree.setCellRenderer(renderer);
         tree.addTreeSelectionListener(new TreeSelectionListener()
         {
            public void valueChanged(TreeSelectionEvent e)
            {
               DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                 tree.getLastSelectedPathComponent();
               // Null when the selection is cleared; the right side then keeps its current page.
               if(node != null){
                  changePropertyView(node);
               }
            }
         });

         this.setLayout(new BorderLayout());
         this.add(split, BorderLayout.CENTER);
         // With no constraint, JSplitPane fills the left slot first and then the right, so the
         // tree goes left and the empty page right.
         split.add(new JScrollPane(tree));
         split.add(emptyPanel);
      }


      public void addNode(
        DefaultMutableTreeNode parentNode,
        DefaultMutableTreeNode childNode,
        Icon icon)
      {
         if(icon != null){
            // Keyed by the node's display name, so nodes with the same name share one icon.
            renderer.registerIcon(childNode.toString(), icon);
         }
         if(parentNode == null){
            root.add(childNode);
         }else{
            parentNode.add(childNode);
         }
      }


      public DefaultMutableTreeNode getRootNode()
      {
         return (DefaultMutableTreeNode) model.getRoot();
      }


      protected void changePropertyView(DefaultMutableTreeNode node)
      {
         // Example: a node added with a component holds a ComponentWrapper and shows that
         // component, while the root holds a String name and shows the empty panel.
         Object obj = node.getUserObject();
         JComponent comp;

         if(obj != null){
            if(obj instanceof ComponentWrapper){
               comp = ((ComponentWrapper)obj).getComponent();
            }else if(obj instanceof JComponent){
               comp = (JComponent)obj;
            }else if(obj instanceof DefaultMutableTreeNode){
               Object userObj = ((DefaultMutableTreeNode)obj).getUserObject();

               if((userObj != null) &&
                     (userObj instanceof JComponent)){
                  comp = (JComponent)userObj;
               }else{
                  comp = emptyPanel;
               }
            }else{
               comp = emptyPanel;
            }
         }else{
            comp = emptyPanel;
         }
         // Replacing the right component can move the divider, so its position is saved first and
         // restored afterwards.
         split.setLastDividerLocation(split.getDividerLocation());
         // Each selection wraps the page in a new scroll pane, which takes the page out of the
         // previous one.
         split.setRightComponent(new JScrollPane(comp));
         split.setDividerLocation(split.getLastDividerLocation());
      }


      public JTree getTree()
      {
         return tree;
      }


      public JSplitPane getSplitPane()
      {
         return split;
      }


      public TreeModel getTreeModel()
      {
         return model;
      }


      /**
       * Expand tree.
       */
      public void expandAll()
      {
         for(int i = 0; i < tree.getRowCount(); i++){
            tree.expandRow(i);
         }
      }


      /**
       * Collapse tree.
       */
      public void collapseAll()
      {
         for(int i = 0; i < tree.getRowCount(); i++){
            tree.collapseRow(i);
         }
      }
   }


   protected class DefaultSettingsTreeRenderer extends DefaultTreeCellRenderer
   {

      private final Map<Object, Icon> iconBundle =
        new HashMap<Object, Icon>();


      public DefaultSettingsTreeRenderer()
      {
         super();
      }


      /**
       * A later registration under the same key replaces the earlier icon.
       */
      public void registerIcon(Object value, Icon icon)
      {
         iconBundle.put(value, icon);
      }


      public Component getTreeCellRendererComponent(
        JTree tree,
        Object value,
        boolean sel,
        boolean expanded,
        boolean leaf,
        int row,
        boolean hasFocus)
      {
         // The superclass sets the text, colours and a default icon, and the icon is then
         // overridden.
         super.getTreeCellRendererComponent(tree,
           value,
           sel,
           expanded,
           leaf,
           row,
           hasFocus);
         setIcon(getValueIcon(value, expanded));
         return this;
      }


      protected Icon getValueIcon(Object value, boolean expanded)
      {
         Icon icon;

         // Icons are registered by display name, so the lookup uses the value's name too.
         if(iconBundle.containsKey(String.valueOf(value))){
            icon = iconBundle.get(String.valueOf(value));
         }else{
            icon = getDefaultIcon(expanded);
         }
         return icon;
      }


      protected Icon getDefaultIcon(boolean expanded)
      {
         // An expanded node shows the open folder, a collapsed one the closed folder.
         if(expanded){
            return getDefaultOpenIcon();
         }
         return getDefaultClosedIcon();
      }
   }
}
