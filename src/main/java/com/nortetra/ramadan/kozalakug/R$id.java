/*
 * Holds integer IDs for views and navigation destinations declared in the app's layouts and
 * navigation graph. Code and binding classes use these IDs to find views or to navigate. The
 * values are opaque and are compared only for equality.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$id {
  public static final int adPreferencesLayout = 2131296342;

  public static final int bgImageV = 2131296441;

  public static final int btn_close = 2131296469;

  public static final int btn_privacy_policy = 2131296477;

  public static final int btn_restore = 2131296481;

  public static final int btn_upgrade = 2131296489;

  public static final int constraintLayout = 2131296553;

  public static final int elifbaButton = 2131296640;

  /**
   * homeFragment, settingsFragment, subscriptionFragment and tutorialFragment share a naming
   * pattern for destination IDs.
   */
  public static final int homeFragment = 2131296719;

  public static final int iconImageV = 2131296724;

  public static final int imageView14 = 2131296733;

  public static final int imageView7 = 2131296737;

  public static final int imageView8 = 2131296738;

  public static final int islamicReminderButton = 2131296808;

  public static final int itemLayout = 2131296810;

  public static final int linearLayout3 = 2131296848;

  /**
   * nativeAdContainer and nativeContainer are two separate IDs, so a lookup must use the exact one
   * declared in its layout.
   */
  public static final int nativeAdContainer = 2131296939;

  public static final int nativeContainer = 2131296940;

  /**
   * This nav_graph ID differs from R$navigation.nav_graph, which identifies the graph resource
   * itself.
   */
  public static final int nav_graph = 2131296966;

  /**
   * The host view that navigation calls are resolved against.
   */
  public static final int nav_host_fragment = 2131296968;

  public static final int noButton = 2131296997;

  public static final int offer_name = 2131297022;

  public static final int offer_price = 2131297023;

  public static final int praySalahButton = 2131297058;

  public static final int prayWuduButton = 2131297059;

  public static final int prayerTimesButton = 2131297060;

  public static final int premiumBtn = 2131297061;

  public static final int progressBar = 2131297068;

  public static final int qazaButton = 2131297085;

  public static final int qiblaFinderButton = 2131297087;

  public static final int quranButton = 2131297091;

  public static final int recyclerView = 2131297106;

  public static final int settingsButton = 2131297182;

  public static final int settingsFragment = 2131297183;

  public static final int settingsUpButton = 2131297184;

  public static final int subscriptionFragment = 2131297249;

  public static final int tasbeehButton = 2131297275;

  public static final int textView19 = 2131297292;

  public static final int textView28 = 2131297293;

  public static final int textView3 = 2131297294;

  public static final int textView4 = 2131297295;

  public static final int titleTextV = 2131297321;

  public static final int tutorialFragment = 2131297347;

  /**
   * yesButton and noButton form a pair.
   */
  public static final int yesButton = 2131297478;

  /**
   * Private constructor: the class only holds constants.
   */
  private R$id() {
  }
}
