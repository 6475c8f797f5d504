/*
 * Holds the resource ID of the app's navigation graph.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$navigation {
  public static final int nav_graph = 2131689477;

  private R$navigation() {
  }
}
