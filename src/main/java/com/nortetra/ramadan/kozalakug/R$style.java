/*
 * Holds resource IDs for the app theme and a dialog style.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$style {
  public static final int Theme_Ramadan = 2131952290;

  public static final int myCustomDialog = 2131952745;

  private R$style() {
  }
}
