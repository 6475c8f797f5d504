/*
 * Holds integer resource IDs for string resources. These include UI text and entries such as
 * admob_app_id, facebook_app_id and google_app_id that carry service configuration. The values are
 * opaque lookup keys, not the text.
 */
package com.nortetra.ramadan.kozalakug;

public final class R$string {
  /**
   * The leading underscore in _no and _yes is part of the resource names.
   */
  public static final int _no = 2131886153;

  public static final int _yes = 2131886154;

  public static final int ad_preferences = 2131886182;

  /**
   * Service libraries look up configuration strings like this one by resource name, so renaming
   * them breaks that lookup.
   */
  public static final int admob_app_id = 2131886183;

  public static final int annual = 2131886190;

  public static final int app_name = 2131886191;

  public static final int best_price = 2131886194;

  /**
   * Read by Crashlytics by resource name, like the other google_ and gcm_ entries.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886212;

  public static final int could_not_purchase = 2131886232;

  public static final int default_web_client_id = 2131886257;

  public static final int elifba = 2131886299;

  public static final int entire_quran_in_offline = 2131886300;

  public static final int error = 2131886301;

  public static final int facebook_app_id = 2131886307;

  public static final int facebook_client_token = 2131886308;

  /**
   * Long names like this one spell out the text of the string itself.
   */
  public static final int facilitate_your_spiritual_practice_with_virtual_rosary = 2131886309;

  public static final int gcm_defaultSenderId = 2131886314;

  public static final int google_api_key = 2131886316;

  public static final int google_app_id = 2131886317;

  public static final int google_crash_reporting_api_key = 2131886318;

  public static final int google_storage_bucket = 2131886319;

  public static final int islamic_reminder = 2131886350;

  /**
   * monthly, weekly and annual name plan periods next to best_price.
   */
  public static final int monthly = 2131886391;

  public static final int next = 2131886435;

  public static final int no_ads = 2131886437;

  public static final int prayer_fasting_qaza = 2131886462;

  public static final int prayer_times = 2131886544;

  public static final int project_id = 2131886546;

  public static final int purchase_made_successfully = 2131886616;

  public static final int qibla_finder = 2131886630;

  public static final int quran = 2131886631;

  public static final int rate = 2131886669;

  public static final int read_and_discover_the_holy_quran_anytime_anywhere = 2131886671;

  public static final int restore = 2131886672;

  public static final int restore_is_done_successfully = 2131886673;

  /**
   * restore_is_done_successfully and restore_is_not_done name the two restore outcomes.
   */
  public static final int restore_is_not_done = 2131886674;

  public static final int salah = 2131886683;

  public static final int settings = 2131886691;

  public static final int share = 2131886693;

  public static final int share_text = 2131886694;

  public static final int splash_text = 2131886698;

  public static final int tasbeeh = 2131886731;

  public static final int terms_of_use_amp_privacy_policy = 2131886739;

  public static final int the_prayer_times_can_be_followed_without_missing = 2131886741;

  public static final int unlimited_all_features = 2131886755;

  public static final int upgrade_now = 2131886756;

  public static final int upgrade_to_premium = 2131886757;

  public static final int weekly = 2131886760;

  public static final int wudu = 2131886761;

  public static final int you_are_leaving_this_app_are_you_really_sure = 2131886789;

  public static final int you_can_learn_how_to_salah_in_detail_and_set_up_your_salah_reminder = 2131886793;

  public static final int you_can_learn_the_fundamentals_of_prayer_you_can_begin_to_pray = 2131886794;

  /**
   * Private constructor: the class only holds constants.
   */
  private R$string() {
  }
}
