// Stand-in for org.colos.ejs.library (no registry serves it): a language a model can be shown in.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem("_default_");
  private final String keyword;

  private LocaleItem(String keyword) { this.keyword = keyword; }

  /**
   * "_default_" gives the default item; a language code such as "es" or "es_ES" gives the item of
   * that language; anything else gives null.
   */
  public static LocaleItem getLocaleItem(String keyword) {
    if (DEFAULT.keyword.equals(keyword)) return DEFAULT;
    if (keyword == null || !Arrays.asList(Locale.getISOLanguages()).contains(keyword.split("[_-]")[0])) return null;
    return new LocaleItem(keyword);
  }

  public boolean isDefaultItem() { return this == DEFAULT; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).keyword.equals(keyword);
  }

  @Override
  public int hashCode() { return keyword.hashCode(); }
}
