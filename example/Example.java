/*
 * Starts a demo Swing application: a splash screen steps through three startup stages, then a
 * frame is built on the event thread with an Edit menu whose item opens a settings dialog and a
 * status bar at the bottom. The frame is its own GUIApplication window, so it owns the dialogs the
 * settings action opens.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.teldefen.bootstrap.GUIApplication;
import org.teldefen.gui.DefaultSettingsAction;
import org.teldefen.gui.SplashScreen;
import org.teldefen.gui.StatusBar;

/**
 * The caller's part: a frame as the application, a splash while it starts, a status bar and a
 * settings action on the menu.
 */
public class Example extends JFrame implements GUIApplication
{

   public JFrame getApplicationWindow()
   {
      return this;
   }


   public static void main(String[] args) throws Exception
   {
      SplashScreen splash = new SplashScreen(image(320, 120, Color.darkGray), "1.0", "example", true);
      String[] steps = {"Loading settings", "Building menus", "Opening window"};
      for(int i = 0; i < steps.length; i++){
         // With three steps, (i + 1) * 100 / 3 gives 33, 66 and 100; multiplying before dividing
         // keeps integer division from turning each share into 0.
         splash.setProgress((i + 1) * 100 / steps.length, steps[i]);
         Thread.sleep(700);
      }
      // The frame is built on the event dispatch thread, and the splash is disposed there only
      // after setVisible, so some window stays on screen throughout.
      SwingUtilities.invokeLater(() -> {
         Example app = new Example();
         DefaultSettingsAction settings = new DefaultSettingsAction(app, "Settings");
         settings.addNode(null, "Display", new JCheckBox("Show toolbar"), null);
         // Display is added before Fonts so the parent name "Display" can be found when Fonts is
         // nested under it.
         settings.addNode("Display", "Fonts", new JLabel("Monospaced 14"), image(16, 16, Color.blue));
         settings.addNode(null, "Sound", (JComponent)null, null);
         settings.initialize();

         JMenu menu = new JMenu("Edit");
         menu.add(new JMenuItem(settings));
         JMenuBar bar = new JMenuBar();
         bar.add(menu);
         app.setJMenuBar(bar);

         StatusBar status = new StatusBar();
         status.setMessage("Ready");
         app.getContentPane().add(status, BorderLayout.SOUTH);
         app.setSize(480, 320);
         app.setDefaultCloseOperation(EXIT_ON_CLOSE);
         app.setVisible(true);
         splash.dispose();
      });
   }


   /**
    * Fills a plain colour image of the given size to serve as a placeholder icon; the Graphics is
    * disposed once the fill is done.
    */
   static ImageIcon image(int width, int height, Color color)
   {
      BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
      Graphics g = img.getGraphics();
      g.setColor(color);
      g.fillRect(0, 0, width, height);
      g.dispose();
      return new ImageIcon(img);
   }
}
