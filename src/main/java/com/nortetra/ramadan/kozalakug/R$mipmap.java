/*
 * Holds resource IDs for the launcher icon mipmaps, including the round variant and the adaptive
 * background and foreground layers.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$mipmap {
  public static final int ic_launcher = 2131623936;

  public static final int ic_launcher_background = 2131623937;

  public static final int ic_launcher_foreground = 2131623938;

  public static final int ic_launcher_round = 2131623939;

  private R$mipmap() {
  }
}
