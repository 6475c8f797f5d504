/*
 * Holds integer resource IDs for the app's drawables: backgrounds, buttons, icons and images that
 * layouts and code reference by name. The values are opaque IDs passed to resource APIs, not image
 * data.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$drawable {
  /**
   * Same name as the launcher entries in R$mipmap is not used here; app_icon is a separate
   * drawable ID.
   */
  public static final int app_icon = 2131165299;

  /**
   * The bg_ prefix groups background drawables; bg_selectedprice and bg_unselectedprice form a
   * selected/unselected pair.
   */
  public static final int bg_bestoffer = 2131165304;

  public static final int bg_dialog = 2131165305;

  public static final int bg_gradient_btn = 2131165307;

  public static final int bg_home = 2131165308;

  public static final int bg_paywall = 2131165314;

  public static final int bg_selectedprice = 2131165316;

  public static final int bg_unselectedprice = 2131165319;

  public static final int bg_yes_btn = 2131165320;

  /**
   * The btn_ entries are one drawable per button; btn_cta and btn_cta_subs are distinct IDs.
   */
  public static final int btn_cta = 2131165327;

  public static final int btn_cta_subs = 2131165328;

  public static final int btn_elifba = 2131165329;

  public static final int btn_hadith = 2131165330;

  public static final int btn_prayertimes = 2131165331;

  public static final int btn_praysalah = 2131165332;

  public static final int btn_qaza = 2131165333;

  public static final int btn_qiblafinder = 2131165334;

  public static final int btn_quran = 2131165335;

  public static final int btn_rate = 2131165340;

  public static final int btn_reminder = 2131165341;

  public static final int btn_wudu = 2131165344;

  /**
   * The ic_ entries are icon drawables. ic_launcher_background and ic_launcher_foreground have IDs
   * different from the same-named entries in R$mipmap, so the two must not be swapped.
   */
  public static final int ic_ad = 2131165461;

  public static final int ic_check = 2131165462;

  public static final int ic_close_subs = 2131165464;

  public static final int ic_elifba = 2131165467;

  public static final int ic_launcher_background = 2131165476;

  public static final int ic_launcher_foreground = 2131165477;

  public static final int ic_leftarrow = 2131165478;

  public static final int ic_prayer = 2131165496;

  public static final int ic_prayertime = 2131165498;

  public static final int ic_praysarah = 2131165499;

  public static final int ic_premium = 2131165500;

  public static final int ic_qaza = 2131165501;

  public static final int ic_qiblafinder = 2131165503;

  public static final int ic_quran = 2131165504;

  public static final int ic_rate = 2131165506;

  public static final int ic_reminder = 2131165507;

  public static final int ic_settings = 2131165511;

  public static final int ic_share = 2131165514;

  public static final int ic_tasbeeh = 2131165516;

  public static final int ic_wudu = 2131165520;

  /**
   * The img_ entries are full images.
   */
  public static final int img_pray = 2131165530;

  public static final int img_qible = 2131165531;

  public static final int img_quran = 2131165532;

  public static final int img_splash = 2131165533;

  public static final int img_tasbeeh = 2131165534;

  public static final int notif_icon = 2131165603;

  /**
   * Private constructor: the class only holds constants.
   */
  private R$drawable() {
  }
}
