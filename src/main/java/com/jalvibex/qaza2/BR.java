/*
 * Assigns each data-binding variable name an integer id, with _all as 0, and that id is what
 * property-change notifications pass to identify the changed property.
 */
package com.jalvibex.qaza2;

public class BR {
  public static final int _all = 0;

  public static final int bestPrice = 1;

  public static final int bottomSheet = 2;

  public static final int destination = 3;

  public static final int fragment = 4;

  public static final int homeMenu = 5;

  public static final int isSelected = 6;

  public static final int offer = 7;

  public static final int offers = 8;

  public static final int popup = 9;

  public static final int rate = 10;

  public static final int showNative = 11;
}
