// Stand-in for org.opensourcephysics (no registry serves it): finds a model's files.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  /** A folder (or URL) where files are looked for: on the class path, on disk, or at that URL. */
  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** A folder of the applet's class path, such as "/model directory/". */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The first place a file is found, searching each path in the order added; null if none has it. */
  public static URL getResource(String name) {
    String file = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      String full = path + file;
      URL url = ResourceLoader.class.getClassLoader().getResource(full.startsWith("/") ? full.substring(1) : full);
      if (url != null) return url;
      try {
        if (new File(full).isFile()) return new File(full).toURI().toURL();
        url = new URL(full);
        try (InputStream in = url.openStream()) {
          return url;
        }
      } catch (IOException e) {
        continue;
      }
    }
    return null;
  }
}
