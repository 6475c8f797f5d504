/*
 * Holds integer resource IDs for the app's fonts, with one family entry and individual Rubik
 * weights.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$font {
  public static final int allura_regular = 2131230720;

  public static final int rubik_font_family = 2131230741;

  public static final int rubik_medium = 2131230742;

  public static final int rubik_regular = 2131230743;

  public static final int rubik_semi_bold = 2131230744;

  private R$font() {
  }
}
