/*
 * Holds resource IDs for the seven layouts that DataBinderMapperImpl maps one-to-one to its local
 * constants 1 to 7 and their binding classes.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$layout {
  public static final int activity_main = 2131492895;

  public static final int dialog_leave = 2131492973;

  public static final int fragment_home = 2131493004;

  public static final int fragment_settings = 2131493014;

  public static final int fragment_subscription = 2131493015;

  public static final int item_home = 2131493022;

  public static final int item_offer = 2131493023;

  private R$layout() {
  }
}
