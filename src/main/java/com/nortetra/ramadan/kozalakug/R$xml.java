/*
 * Holds resource IDs for the XML files that hold the backup and data extraction rules.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$xml {
  public static final int backup_rules = 2132082688;

  public static final int data_extraction_rules = 2132082689;

  private R$xml() {
  }
}
