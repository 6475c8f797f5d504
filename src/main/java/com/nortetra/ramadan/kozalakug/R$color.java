/*
 * Holds integer resource IDs for the app's color resources, one constant per color; the private
 * constructor blocks instantiation.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$color {
  /**
   * These values are opaque IDs for resource lookups, not color values.
   */
  public static final int black = 2131034172;

  public static final int color_1 = 2131034196;

  public static final int purple_200 = 2131034792;

  public static final int purple_500 = 2131034793;

  public static final int purple_700 = 2131034794;

  public static final int teal_200 = 2131034848;

  public static final int teal_700 = 2131034849;

  public static final int white = 2131034871;

  private R$color() {
  }
}
