/*
 * Maps string resource names to the int IDs that Android resource lookups such as
 * Context.getString and Resources.getString accept. The platform resolves an ID against the
 * packaged resource table for the current locale and configuration, so one constant covers every
 * translation of a string. Every value here shares the high half 0x7F12, and the low 16 bits rise
 * in step with the character-code order of the names. The fields are compile-time constants with
 * no shared state and no call order.
 */
package com.jalvibex.compass;

/**
 * Declared final with a private constructor, so it serves only as a namespace of constants. Each
 * field is a static final int set from a literal, so Java copies the value into every class that
 * reads it. Editing a number here therefore does not reach callers already compiled against the
 * old value. The same property lets these names be used as switch case labels.
 */
public final class R$string {
    /**
     * Android resource IDs use the layout 0xPPTTEEEE. Here the top byte 0x7F marks the app's own
     * package, the next byte 0x12 is the type shared by every string in this class, and the low 16
     * bits are the entry index, here 0. The AMR entries run without a gap from index 0x0000 to
     * 0x003B, which is 59 + 1 = 60 IDs.
     */
    public static final int AMRGo = 0x7F120000;
    public static final int AMRVersion = 0x7F120001;
    /**
     * Names are ordered by character code. 'G' (71) and 'V' (86) sort before '_' (95), so AMRGo
     * and AMRVersion get lower IDs than AMR_experiment_detail. Uppercase letters sort before
     * lowercase, which places every AMR entry ahead of the abc_ entries.
     */
    public static final int AMR_experiment_detail = 0x7F120002;
    public static final int AMR_text_ad = 0x7F120003;
    public static final int AMR_text_ad_all_caps = 0x7F120004;
    public static final int AMR_text_adv_id = 0x7F120005;
    public static final int AMR_text_amr_sdk_version = 0x7F120006;
    public static final int AMR_text_app_id = 0x7F120007;
    public static final int AMR_text_available_networks = 0x7F120008;
    public static final int AMR_text_back = 0x7F120009;
    public static final int AMR_text_c = 0x7F12000A;
    public static final int AMR_text_calculated = 0x7F12000B;
    public static final int AMR_text_deneme = 0x7F12000C;
    public static final int AMR_text_info_big = 0x7F12000D;
    public static final int AMR_text_install = 0x7F12000E;
    public static final int AMR_text_n = 0x7F12000F;
    public static final int AMR_text_network = 0x7F120010;
    public static final int AMR_text_only_line = 0x7F120011;
    public static final int AMR_text_panel_popup_info = 0x7F120012;
    public static final int AMR_text_priority_1 = 0x7F120013;
    public static final int AMR_text_raw = 0x7F120014;
    public static final int AMR_text_read_more = 0x7F120015;
    public static final int AMR_text_s = 0x7F120016;
    public static final int AMR_text_sdk_information = 0x7F120017;
    public static final int AMR_text_sdk_version = 0x7F120018;
    public static final int AMR_text_sponsored = 0x7F120019;
    public static final int AMR_text_sponsored_ad = 0x7F12001A;
    public static final int AMR_text_test_i = 0x7F12001B;
    /**
     * Camel-case parts of a name follow the same code-point order.
     * AMR_text_test_suite_adapterVersion precedes AMR_text_test_suite_appVer because 'd' sorts
     * before 'p' at the first point where the two differ.
     */
    public static final int AMR_text_test_suite_adapterVersion = 0x7F12001C;
    public static final int AMR_text_test_suite_appVer = 0x7F12001D;
    public static final int AMR_text_test_suite_availableAdapters = 0x7F12001E;
    public static final int AMR_text_test_suite_checkErrors = 0x7F12001F;
    public static final int AMR_text_test_suite_consent = 0x7F120020;
    public static final int AMR_text_test_suite_error = 0x7F120021;
    public static final int AMR_text_test_suite_errorInfo = 0x7F120022;
    public static final int AMR_text_test_suite_experiment = 0x7F120023;
    public static final int AMR_text_test_suite_experiment_question = 0x7F120024;
    public static final int AMR_text_test_suite_getZones = 0x7F120025;
    public static final int AMR_text_test_suite_group = 0x7F120026;
    public static final int AMR_text_test_suite_isChild = 0x7F120027;
    public static final int AMR_text_test_suite_load = 0x7F120028;
    public static final int AMR_text_test_suite_name = 0x7F120029;
    public static final int AMR_text_test_suite_network = 0x7F12002A;
    public static final int AMR_text_test_suite_networkError = 0x7F12002B;
    public static final int AMR_text_test_suite_networkPlural = 0x7F12002C;
    public static final int AMR_text_test_suite_networkSingular = 0x7F12002D;
    public static final int AMR_text_test_suite_networkWarning = 0x7F12002E;
    public static final int AMR_text_test_suite_noError = 0x7F12002F;
    public static final int AMR_text_test_suite_noErrorInfo = 0x7F120030;
    public static final int AMR_text_test_suite_placement = 0x7F120031;
    public static final int AMR_text_test_suite_privacyStatus = 0x7F120032;
    public static final int AMR_text_test_suite_sdkVersion = 0x7F120033;
    public static final int AMR_text_test_suite_show = 0x7F120034;
    public static final int AMR_text_test_suite_supAdTypes = 0x7F120035;
    public static final int AMR_text_test_suite_title = 0x7F120036;
    public static final int AMR_text_test_suite_wait = 0x7F120037;
    public static final int AMR_text_test_suite_warningInfo = 0x7F120038;
    public static final int AMR_text_test_suite_zone = 0x7F120039;
    public static final int AMR_text_weight_fp = 0x7F12003A;
    public static final int AMR_text_x = 0x7F12003B;
    /**
     * The IDs from 0x7F12003C to 0x7F12004A have no name in this class, 0x4B - 0x3B - 1 = 15 of
     * them. An ID must therefore never be derived by arithmetic on a neighbour: AMR_text_x + 1 is
     * 0x7F12003C, not this constant. The abc_ entries that start here are contiguous through
     * 0x7F120065, 27 IDs.
     */
    public static final int abc_action_bar_home_description = 0x7F12004B;
    public static final int abc_action_bar_up_description = 0x7F12004C;
    public static final int abc_action_menu_overflow_description = 0x7F12004D;
    public static final int abc_action_mode_done = 0x7F12004E;
    public static final int abc_activity_chooser_view_see_all = 0x7F12004F;
    public static final int abc_activitychooserview_choose_application = 0x7F120050;
    public static final int abc_capital_off = 0x7F120051;
    public static final int abc_capital_on = 0x7F120052;
    public static final int abc_menu_alt_shortcut_label = 0x7F120053;
    public static final int abc_menu_ctrl_shortcut_label = 0x7F120054;
    public static final int abc_menu_delete_shortcut_label = 0x7F120055;
    public static final int abc_menu_enter_shortcut_label = 0x7F120056;
    public static final int abc_menu_function_shortcut_label = 0x7F120057;
    public static final int abc_menu_meta_shortcut_label = 0x7F120058;
    public static final int abc_menu_shift_shortcut_label = 0x7F120059;
    public static final int abc_menu_space_shortcut_label = 0x7F12005A;
    public static final int abc_menu_sym_shortcut_label = 0x7F12005B;
    public static final int abc_prepend_shortcut_label = 0x7F12005C;
    public static final int abc_search_hint = 0x7F12005D;
    public static final int abc_searchview_description_clear = 0x7F12005E;
    public static final int abc_searchview_description_query = 0x7F12005F;
    public static final int abc_searchview_description_search = 0x7F120060;
    public static final int abc_searchview_description_submit = 0x7F120061;
    public static final int abc_searchview_description_voice = 0x7F120062;
    public static final int abc_shareactionprovider_share_with = 0x7F120063;
    public static final int abc_shareactionprovider_share_with_application = 0x7F120064;
    public static final int abc_toolbar_collapse_description = 0x7F120065;
    /**
     * After abc_toolbar_collapse_description at 0x65, the next named ID is 0x6D, leaving 0x66 to
     * 0x6C unnamed. A single unnamed ID, 0x6E, separates this entry from app_name.
     */
    public static final int androidx_startup = 0x7F12006D;
    public static final int app_name = 0x7F12006F;
    public static final int appbar_scrolling_view_behavior = 0x7F120070;
    public static final int bottom_sheet_behavior = 0x7F120074;
    public static final int bottomsheet_action_expand_halfway = 0x7F120075;
    /**
     * cancel lands at 0x7B because 0x76 through 0x7A carry no name here. From cancel the IDs run
     * unbroken to close_sheet at 0x82.
     */
    public static final int cancel = 0x7F12007B;
    public static final int character_counter_content_description = 0x7F12007C;
    public static final int character_counter_overflowed_content_description = 0x7F12007D;
    public static final int character_counter_pattern = 0x7F12007E;
    public static final int chip_text = 0x7F12007F;
    public static final int clear_text_end_icon_content_description = 0x7F120080;
    public static final int close_drawer = 0x7F120081;
    public static final int close_sheet = 0x7F120082;
    /**
     * The common_google_play_services_ names and the common_ and copy_ names after them form one
     * run from 0x85 to 0x97 with no gaps, 0x97 - 0x85 + 1 = 19 IDs.
     */
    public static final int common_google_play_services_enable_button = 0x7F120085;
    public static final int common_google_play_services_enable_text = 0x7F120086;
    public static final int common_google_play_services_enable_title = 0x7F120087;
    public static final int common_google_play_services_install_button = 0x7F120088;
    public static final int common_google_play_services_install_text = 0x7F120089;
    public static final int common_google_play_services_install_title = 0x7F12008A;
    public static final int common_google_play_services_notification_channel_name = 0x7F12008B;
    public static final int common_google_play_services_notification_ticker = 0x7F12008C;
    public static final int common_google_play_services_unknown_issue = 0x7F12008D;
    public static final int common_google_play_services_unsupported_text = 0x7F12008E;
    public static final int common_google_play_services_update_button = 0x7F12008F;
    public static final int common_google_play_services_update_text = 0x7F120090;
    public static final int common_google_play_services_update_title = 0x7F120091;
    public static final int common_google_play_services_updating_text = 0x7F120092;
    public static final int common_google_play_services_wear_update_text = 0x7F120093;
    public static final int common_open_on_phone = 0x7F120094;
    public static final int common_signin_button_text = 0x7F120095;
    public static final int common_signin_button_text_long = 0x7F120096;
    public static final int copy_toast_msg = 0x7F120097;
    /**
     * The cp_ entries occupy 0x99 to 0xAD, 21 consecutive IDs, with 0x98 unnamed before them and
     * 0xAE unnamed after.
     */
    public static final int cp_accuracy = 0x7F120099;
    public static final int cp_calibration = 0x7F12009A;
    public static final int cp_compass = 0x7F12009B;
    public static final int cp_denied_permission = 0x7F12009C;
    public static final int cp_distance = 0x7F12009D;
    public static final int cp_enable_gps = 0x7F12009E;
    public static final int cp_find_your_city_and_add_for_accurate_compass = 0x7F12009F;
    public static final int cp_gps_signal_not_found = 0x7F1200A0;
    public static final int cp_magnetometer_not_supported = 0x7F1200A1;
    public static final int cp_magnetometer_supported = 0x7F1200A2;
    public static final int cp_medium = 0x7F1200A3;
    public static final int cp_move_tilt_your_phone_3_times_to_get_accuracy = 0x7F1200A4;
    /**
     * cp_no (0x7F1200A5) and the plain no (0x7F120164) are separate resources with separate IDs,
     * as are cp_yes and yes, and cp_ok and ok. Changing the text of one leaves the other
     * untouched, so a caller must pick the exact constant it means.
     */
    public static final int cp_no = 0x7F1200A5;
    public static final int cp_no_network_connection = 0x7F1200A6;
    public static final int cp_ok = 0x7F1200A7;
    public static final int cp_please_turn_on_gps = 0x7F1200A8;
    public static final int cp_please_wait_or_search = 0x7F1200A9;
    public static final int cp_qibla_uppercase = 0x7F1200AA;
    public static final int cp_search_city = 0x7F1200AB;
    public static final int cp_select_city = 0x7F1200AC;
    public static final int cp_yes = 0x7F1200AD;
    /**
     * default_error_message at 0xAF skips the unnamed 0xAE. The description entries that follow
     * skip 0xB1 and 0xB2, so description_1 is 0xB3 and description_2 is 0xB4.
     */
    public static final int default_error_message = 0x7F1200AF;
    public static final int default_popup_window_title = 0x7F1200B0;
    public static final int description_1 = 0x7F1200B3;
    public static final int description_2 = 0x7F1200B4;
    public static final int dropdown_menu = 0x7F1200B9;
    /**
     * The entry before this one, dropdown_menu, is 0xB9, and this entry jumps to 0xDE. That leaves
     * 0xDE - 0xB9 - 1 = 36 IDs, 0xBA to 0xDD, unnamed in between.
     */
    public static final int error_icon_content_description = 0x7F1200DE;
    public static final int exposed_dropdown_menu_content_description = 0x7F1200E0;
    public static final int fab_transformation_scrim_behavior = 0x7F1200E1;
    public static final int fab_transformation_sheet_behavior = 0x7F1200E2;
    public static final int fallback_menu_item_copy_link = 0x7F1200E6;
    public static final int fallback_menu_item_open_in_browser = 0x7F1200E7;
    public static final int fallback_menu_item_share_link = 0x7F1200E8;
    public static final int fcm_fallback_notification_channel_label = 0x7F1200E9;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7F1200F3;
    public static final int icon_content_description = 0x7F1200F5;
    public static final int in_progress = 0x7F1200F6;
    public static final int indeterminate = 0x7F1200F7;
    /**
     * This entry sits at 0x10F, after the unnamed run 0xF8 to 0x10E, 23 IDs. The low 16 bits
     * simply pass 0xFF, so IDs above 0x7F1200FF stay inside the same type byte 0x12.
     */
    public static final int item_view_role_description = 0x7F12010F;
    public static final int label = 0x7F120110;
    /**
     * Three IDs, 0x111 to 0x113, are unnamed after label at 0x110. From 0x114 the m3_ and
     * material_ names run unbroken to 0x136, 35 IDs.
     */
    public static final int m3_ref_typeface_brand_medium = 0x7F120114;
    public static final int m3_ref_typeface_brand_regular = 0x7F120115;
    public static final int m3_ref_typeface_plain_medium = 0x7F120116;
    public static final int m3_ref_typeface_plain_regular = 0x7F120117;
    public static final int m3_sys_motion_easing_emphasized = 0x7F120118;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7F120119;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7F12011A;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7F12011B;
    public static final int m3_sys_motion_easing_legacy = 0x7F12011C;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7F12011D;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7F12011E;
    public static final int m3_sys_motion_easing_linear = 0x7F12011F;
    public static final int m3_sys_motion_easing_standard = 0x7F120120;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7F120121;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7F120122;
    /**
     * The material_ entries continue directly from the m3_ ones: 0x123 follows 0x122 with no ID
     * skipped.
     */
    public static final int material_clock_display_divider = 0x7F120123;
    public static final int material_clock_toggle_content_description = 0x7F120124;
    public static final int material_hour_selection = 0x7F120125;
    public static final int material_hour_suffix = 0x7F120126;
    public static final int material_minute_selection = 0x7F120127;
    public static final int material_minute_suffix = 0x7F120128;
    public static final int material_motion_easing_accelerated = 0x7F120129;
    public static final int material_motion_easing_decelerated = 0x7F12012A;
    public static final int material_motion_easing_emphasized = 0x7F12012B;
    public static final int material_motion_easing_linear = 0x7F12012C;
    public static final int material_motion_easing_standard = 0x7F12012D;
    public static final int material_slider_range_end = 0x7F12012E;
    public static final int material_slider_range_start = 0x7F12012F;
    public static final int material_timepicker_am = 0x7F120130;
    public static final int material_timepicker_clock_mode_description = 0x7F120131;
    public static final int material_timepicker_hour = 0x7F120132;
    public static final int material_timepicker_minute = 0x7F120133;
    public static final int material_timepicker_pm = 0x7F120134;
    public static final int material_timepicker_select_time = 0x7F120135;
    public static final int material_timepicker_text_input_mode_description = 0x7F120136;
    /**
     * 0x137 is unnamed, so the mtrl_ entries begin at 0x138 and continue without gaps to
     * mtrl_timepicker_confirm at 0x15B, 36 IDs. Within them, the mtrl_picker_ names alone cover
     * 0x13C to 0x15A, 31 IDs.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7F120138;
    public static final int mtrl_chip_close_icon_content_description = 0x7F120139;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7F12013A;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7F12013B;
    public static final int mtrl_picker_a11y_next_month = 0x7F12013C;
    public static final int mtrl_picker_a11y_prev_month = 0x7F12013D;
    public static final int mtrl_picker_announce_current_selection = 0x7F12013E;
    public static final int mtrl_picker_cancel = 0x7F12013F;
    public static final int mtrl_picker_confirm = 0x7F120140;
    public static final int mtrl_picker_date_header_selected = 0x7F120141;
    public static final int mtrl_picker_date_header_title = 0x7F120142;
    public static final int mtrl_picker_date_header_unselected = 0x7F120143;
    public static final int mtrl_picker_day_of_week_column_header = 0x7F120144;
    public static final int mtrl_picker_invalid_format = 0x7F120145;
    public static final int mtrl_picker_invalid_format_example = 0x7F120146;
    public static final int mtrl_picker_invalid_format_use = 0x7F120147;
    public static final int mtrl_picker_invalid_range = 0x7F120148;
    public static final int mtrl_picker_navigate_to_year_description = 0x7F120149;
    public static final int mtrl_picker_out_of_range = 0x7F12014A;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7F12014B;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7F12014C;
    public static final int mtrl_picker_range_header_selected = 0x7F12014D;
    public static final int mtrl_picker_range_header_title = 0x7F12014E;
    public static final int mtrl_picker_range_header_unselected = 0x7F12014F;
    public static final int mtrl_picker_save = 0x7F120150;
    public static final int mtrl_picker_text_input_date_hint = 0x7F120151;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7F120152;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7F120153;
    public static final int mtrl_picker_text_input_day_abbr = 0x7F120154;
    public static final int mtrl_picker_text_input_month_abbr = 0x7F120155;
    public static final int mtrl_picker_text_input_year_abbr = 0x7F120156;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7F120157;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7F120158;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7F120159;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7F12015A;
    public static final int mtrl_timepicker_confirm = 0x7F12015B;
    public static final int native_body = 0x7F12015D;
    public static final int native_headline = 0x7F12015E;
    public static final int native_media_view = 0x7F12015F;
    public static final int nav_app_bar_navigate_up_description = 0x7F120160;
    public static final int nav_app_bar_open_drawer_description = 0x7F120161;
    public static final int navigation_menu = 0x7F120162;
    public static final int next = 0x7F120163;
    public static final int no = 0x7F120164;
    /**
     * not_selected is 0x167, so 0x165 and 0x166 are unnamed. After it, 0x168 to 0x16B are skipped
     * before off, and from off the IDs run unbroken to path_password_strike_through at 0x17A.
     */
    public static final int not_selected = 0x7F120167;
    public static final int off = 0x7F12016C;
    public static final int offline_notification_text = 0x7F12016D;
    public static final int offline_notification_title = 0x7F12016E;
    public static final int offline_opt_in_confirm = 0x7F12016F;
    public static final int offline_opt_in_confirmation = 0x7F120170;
    public static final int offline_opt_in_decline = 0x7F120171;
    public static final int offline_opt_in_message = 0x7F120172;
    public static final int offline_opt_in_title = 0x7F120173;
    public static final int ok = 0x7F120174;
    public static final int on = 0x7F120175;
    public static final int password_toggle_content_description = 0x7F120176;
    public static final int path_password_eye = 0x7F120177;
    public static final int path_password_eye_mask_strike_through = 0x7F120178;
    public static final int path_password_eye_mask_visible = 0x7F120179;
    public static final int path_password_strike_through = 0x7F12017A;
    /**
     * range_end follows the widest gap in the class. Since 0x24B - 0x17A = 209, the 208 IDs from
     * 0x7F12017B to 0x7F12024A have no name here.
     */
    public static final int range_end = 0x7F12024B;
    public static final int range_start = 0x7F12024C;
    /**
     * s1 through s7 hold the consecutive IDs 0x254 to 0x25A. Computing s1 + n lands on the next
     * numbered name only while this exact numbering holds, and one step past s7 is 0x25B, which no
     * name here has.
     */
    public static final int s1 = 0x7F120254;
    public static final int s2 = 0x7F120255;
    public static final int s3 = 0x7F120256;
    public static final int s4 = 0x7F120257;
    public static final int s5 = 0x7F120258;
    public static final int s6 = 0x7F120259;
    public static final int s7 = 0x7F12025A;
    public static final int search_menu_title = 0x7F12025E;
    public static final int selected = 0x7F120260;
    /**
     * settings is 0x263, so 0x261 and 0x262 between it and selected at 0x260 are unnamed.
     */
    public static final int settings = 0x7F120263;
    public static final int share_with = 0x7F120267;
    public static final int showing_ads = 0x7F120268;
    public static final int status_bar_notification_info_overflow = 0x7F12026B;
    public static final int switch_role = 0x7F12026C;
    /**
     * status_bar_notification_info_overflow at 0x26B and switch_role at 0x26C are consecutive. tab
     * then jumps to 0x28A, leaving 29 unnamed IDs between them.
     */
    public static final int tab = 0x7F12028A;
    /**
     * The three tedpermission_ names take consecutive IDs 0x28F to 0x291, with template_percent
     * right after at 0x292.
     */
    public static final int tedpermission_close = 0x7F12028F;
    public static final int tedpermission_confirm = 0x7F120290;
    public static final int tedpermission_setting = 0x7F120291;
    public static final int template_percent = 0x7F120292;
    public static final int title_1 = 0x7F120297;
    public static final int title_2 = 0x7F120298;
    public static final int title_activity_splash = 0x7F12029A;
    public static final int title_activity_tutorial = 0x7F12029B;
    /**
     * watermark_label_prefix at 0x2A6 and yes at 0x2C4 are the two highest IDs, and the 29 IDs
     * from 0x2A7 to 0x2C3 between them have no name here.
     */
    public static final int watermark_label_prefix = 0x7F1202A6;
    /**
     * yes holds the largest value in the class, 0x7F1202C4, so every string ID listed here lies
     * between 0x7F120000 and 0x7F1202C4.
     */
    public static final int yes = 0x7F1202C4;

    /**
     * The private constructor stops any instance being made outside this class, and no code here
     * calls it, so the class only ever supplies its static fields.
     */
    private R$string() {
    }
}
