/*
 * Reads the locales of the context's current resource configuration and turns each one into a
 * language_COUNTRY string. From API 24 it keeps the LocaleList order. On older releases it returns
 * the single configuration locale.
 */
package splitinstall.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Uses Android APIs to determine the current locale set on the device.
 */
public final class LocaleListProvider {
  private final Context context;

  public LocaleListProvider(Context context) {
    this.context = context;
  }

  /**
   * Joins language and country with an underscore and drops the underscore when the country is
   * empty. For example, Locale("en", "US") gives en_US and Locale("fr") gives fr.
   */
  private static String formatLocale(Locale locale) {
    String valueOf = String.valueOf(locale.getLanguage());
    String valueOf2 = String.valueOf(locale.getCountry().isEmpty() ? "" : "_".concat(String.valueOf(locale.getCountry())));
    return valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf);
  }

  public final List getLanguageTags() {
    Configuration configuration = this.context.getResources().getConfiguration();
    // From API 24 the configuration holds an ordered list. The result is presized and filled in
    // that order, so the first entry remains the primary locale.
    if (Build.VERSION.SDK_INT >= 24) {
      LocaleList locales = configuration.getLocales();
      List arrayList = new ArrayList(locales.size());
      for (int i = 0; i < locales.size(); i++) {
        arrayList.add(formatLocale(locales.get(i)));
      }
      return arrayList;
    }
    // Below API 24 only the deprecated single-locale field exists, so the result always has
    // exactly one entry.
    @SuppressWarnings("deprecation")
    Locale locale = configuration.locale;
    return Collections.singletonList(formatLocale(locale));
  }
}
