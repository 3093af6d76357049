// Stand-in for org.colos.ejs.library (no registry serves it): runs a model with its view.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view. Every change the user makes ends in updateAfterModelAction(): the
 * model's fixed relations run, then the view shows the model's values.
 */
public abstract class Simulation {
  private static String pathToLibrary;
  public VideoUtilClass videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private boolean autoplay;
  private boolean ended;
  private int fps;
  private int stepsPerDisplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final List<Page> pages = new ArrayList<>();
  private JFrame description;

  private record Page(String name, int width, int height, boolean visible) {}

  /** Where the library's configuration lies on the machine the model was written on. */
  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { this.stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  /** The model has no evolution step, so it never plays. */
  public boolean isPlaying() { return false; }
  public boolean isPaused() { return !isPlaying(); }
  public void setEnded() { ended = true; }

  /** The model reads its own flags in its initialisation; no other argument is taken. */
  public void processArguments(String[] args) {}

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void reset() {
    model._resetModel();
    view.reset();
    initialize();
  }

  public void initialize() {
    model._initializeModel();
    updateAfterModelAction();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Frees the model and closes its windows. */
  public void onExit() {
    model._freeMemory();
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ControlWindow.forget((Window) window);
    }
    if (description != null) ControlWindow.forget(description);
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean updateView) {
    localeItem = item;
    setViewLocale();
  }

  /** Shows the texts of the current locale; here the description pages. */
  protected void setViewLocale() { recreateDescriptionPanel(); }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    pages.add(new Page(name, width, height, visible));
  }

  /** Shows, in the "Description" window, the page the model registered for each name and locale. */
  public void recreateDescriptionPanel() {
    JTabbedPane tabs = new JTabbedPane();
    boolean visible = false;
    for (Page page : pages) {
      HtmlPageInfo info = model._getHtmlPageInfo(page.name(), localeItem);
      URL url = info == null ? null : ResourceLoader.getResource(info.getLink());
      if (url == null) continue;
      JEditorPane html = new JEditorPane();
      html.setEditable(false);
      html.setContentType("text/html");
      try (InputStream in = url.openStream()) {
        html.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      } catch (IOException e) {
        continue;
      }
      html.setCaretPosition(0);
      tabs.addTab(info.getTitle(), new JScrollPane(html));
      visible |= page.visible();
      if (description == null) {
        description = new JFrame("Description");
        description.setSize(page.width(), page.height());
      }
    }
    if (description == null) return;
    description.setContentPane(tabs);
    description.validate();
    ControlWindow.show(description, visible);
  }

  /** The applet this simulation runs in, or null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
