// Stand-in for org.colos.ejs.library (no registry serves it): the translation tool; this program
// is not translated, so it holds nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
