// Stand-in for org.colos.ejs.library (no registry serves it): the video capture settings; this
// program records no video, so it holds nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
