package com.jalvibex.quran;

public final class R {

  public static final class string {
    private string() {
    }

    public static final int AMRGo = 2131886080;

    public static final int AMRVersion = 2131886081;

    public static final int AMR_experiment_detail = 2131886082;

    public static final int AMR_text_ad = 2131886083;

    public static final int AMR_text_ad_all_caps = 2131886084;

    public static final int AMR_text_adv_id = 2131886085;

    public static final int AMR_text_amr_sdk_version = 2131886086;

    public static final int AMR_text_app_id = 2131886087;

    public static final int AMR_text_available_networks = 2131886088;

    public static final int AMR_text_back = 2131886089;

    public static final int AMR_text_c = 2131886090;

    public static final int AMR_text_calculated = 2131886091;

    public static final int AMR_text_deneme = 2131886092;

    public static final int AMR_text_info_big = 2131886093;

    public static final int AMR_text_install = 2131886094;

    public static final int AMR_text_n = 2131886095;

    public static final int AMR_text_network = 2131886096;

    public static final int AMR_text_only_line = 2131886097;

    public static final int AMR_text_panel_popup_info = 2131886098;

    public static final int AMR_text_priority_1 = 2131886099;

    public static final int AMR_text_raw = 2131886100;

    public static final int AMR_text_read_more = 2131886101;

    public static final int AMR_text_s = 2131886102;

    public static final int AMR_text_sdk_information = 2131886103;

    public static final int AMR_text_sdk_version = 2131886104;

    public static final int AMR_text_sponsored = 2131886105;

    public static final int AMR_text_sponsored_ad = 2131886106;

    public static final int AMR_text_test_i = 2131886107;

    public static final int AMR_text_test_suite_adapterVersion = 2131886108;

    public static final int AMR_text_test_suite_appVer = 2131886109;

    public static final int AMR_text_test_suite_availableAdapters = 2131886110;

    public static final int AMR_text_test_suite_checkErrors = 2131886111;

    public static final int AMR_text_test_suite_consent = 2131886112;

    public static final int AMR_text_test_suite_error = 2131886113;

    public static final int AMR_text_test_suite_errorInfo = 2131886114;

    public static final int AMR_text_test_suite_experiment = 2131886115;

    public static final int AMR_text_test_suite_experiment_question = 2131886116;

    public static final int AMR_text_test_suite_getZones = 2131886117;

    public static final int AMR_text_test_suite_group = 2131886118;

    public static final int AMR_text_test_suite_isChild = 2131886119;

    public static final int AMR_text_test_suite_load = 2131886120;

    public static final int AMR_text_test_suite_name = 2131886121;

    public static final int AMR_text_test_suite_network = 2131886122;

    public static final int AMR_text_test_suite_networkError = 2131886123;

    public static final int AMR_text_test_suite_networkPlural = 2131886124;

    public static final int AMR_text_test_suite_networkSingular = 2131886125;

    public static final int AMR_text_test_suite_networkWarning = 2131886126;

    public static final int AMR_text_test_suite_noError = 2131886127;

    public static final int AMR_text_test_suite_noErrorInfo = 2131886128;

    public static final int AMR_text_test_suite_placement = 2131886129;

    public static final int AMR_text_test_suite_privacyStatus = 2131886130;

    public static final int AMR_text_test_suite_sdkVersion = 2131886131;

    public static final int AMR_text_test_suite_show = 2131886132;

    public static final int AMR_text_test_suite_supAdTypes = 2131886133;

    public static final int AMR_text_test_suite_title = 2131886134;

    public static final int AMR_text_test_suite_wait = 2131886135;

    public static final int AMR_text_test_suite_warningInfo = 2131886136;

    public static final int AMR_text_test_suite_zone = 2131886137;

    public static final int AMR_text_weight_fp = 2131886138;

    public static final int AMR_text_x = 2131886139;

    public static final int abc_action_bar_home_description = 2131886155;

    public static final int abc_action_bar_up_description = 2131886156;

    public static final int abc_action_menu_overflow_description = 2131886157;

    public static final int abc_action_mode_done = 2131886158;

    public static final int abc_activity_chooser_view_see_all = 2131886159;

    public static final int abc_activitychooserview_choose_application = 2131886160;

    public static final int abc_capital_off = 2131886161;

    public static final int abc_capital_on = 2131886162;

    public static final int abc_menu_alt_shortcut_label = 2131886163;

    public static final int abc_menu_ctrl_shortcut_label = 2131886164;

    public static final int abc_menu_delete_shortcut_label = 2131886165;

    public static final int abc_menu_enter_shortcut_label = 2131886166;

    public static final int abc_menu_function_shortcut_label = 2131886167;

    public static final int abc_menu_meta_shortcut_label = 2131886168;

    public static final int abc_menu_shift_shortcut_label = 2131886169;

    public static final int abc_menu_space_shortcut_label = 2131886170;

    public static final int abc_menu_sym_shortcut_label = 2131886171;

    public static final int abc_prepend_shortcut_label = 2131886172;

    public static final int abc_search_hint = 2131886173;

    public static final int abc_searchview_description_clear = 2131886174;

    public static final int abc_searchview_description_query = 2131886175;

    public static final int abc_searchview_description_search = 2131886176;

    public static final int abc_searchview_description_submit = 2131886177;

    public static final int abc_searchview_description_voice = 2131886178;

    public static final int abc_shareactionprovider_share_with = 2131886179;

    public static final int abc_shareactionprovider_share_with_application = 2131886180;

    public static final int abc_toolbar_collapse_description = 2131886181;

    public static final int androidx_startup = 2131886189;

    public static final int app_name = 2131886191;

    public static final int appbar_scrolling_view_behavior = 2131886192;

    public static final int bottom_sheet_behavior = 2131886196;

    public static final int bottomsheet_action_expand_halfway = 2131886197;

    public static final int cancel = 2131886203;

    public static final int character_counter_content_description = 2131886204;

    public static final int character_counter_overflowed_content_description = 2131886205;

    public static final int character_counter_pattern = 2131886206;

    public static final int chip_text = 2131886207;

    public static final int clear_text_end_icon_content_description = 2131886208;

    public static final int close_drawer = 2131886209;

    public static final int close_sheet = 2131886210;

    public static final int common_google_play_services_enable_button = 2131886213;

    public static final int common_google_play_services_enable_text = 2131886214;

    public static final int common_google_play_services_enable_title = 2131886215;

    public static final int common_google_play_services_install_button = 2131886216;

    public static final int common_google_play_services_install_text = 2131886217;

    public static final int common_google_play_services_install_title = 2131886218;

    public static final int common_google_play_services_notification_channel_name = 2131886219;

    public static final int common_google_play_services_notification_ticker = 2131886220;

    public static final int common_google_play_services_unknown_issue = 2131886221;

    public static final int common_google_play_services_unsupported_text = 2131886222;

    public static final int common_google_play_services_update_button = 2131886223;

    public static final int common_google_play_services_update_text = 2131886224;

    public static final int common_google_play_services_update_title = 2131886225;

    public static final int common_google_play_services_updating_text = 2131886226;

    public static final int common_google_play_services_wear_update_text = 2131886227;

    public static final int common_open_on_phone = 2131886228;

    public static final int common_signin_button_text = 2131886229;

    public static final int common_signin_button_text_long = 2131886230;

    public static final int copy_toast_msg = 2131886231;

    public static final int default_error_message = 2131886255;

    public static final int default_popup_window_title = 2131886256;

    public static final int description_1 = 2131886259;

    public static final int description_2 = 2131886260;

    public static final int dest_title = 2131886261;

    public static final int dropdown_menu = 2131886265;

    public static final int du_cancel = 2131886266;

    public static final int du_download = 2131886267;

    public static final int du_download_completed = 2131886268;

    public static final int du_download_error = 2131886269;

    public static final int du_downloading = 2131886270;

    public static final int du_downloading_files = 2131886271;

    public static final int error_icon_content_description = 2131886302;

    public static final int exposed_dropdown_menu_content_description = 2131886304;

    public static final int fab_transformation_scrim_behavior = 2131886305;

    public static final int fab_transformation_sheet_behavior = 2131886306;

    public static final int fallback_menu_item_copy_link = 2131886310;

    public static final int fallback_menu_item_open_in_browser = 2131886311;

    public static final int fallback_menu_item_share_link = 2131886312;

    public static final int fcm_fallback_notification_channel_label = 2131886313;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886323;

    public static final int icon_content_description = 2131886325;

    public static final int in_progress = 2131886326;

    public static final int indeterminate = 2131886327;

    public static final int installation_cancelled = 2131886329;

    public static final int installation_failed = 2131886330;

    public static final int installing_module = 2131886331;

    public static final int item_view_role_description = 2131886351;

    public static final int label = 2131886352;

    public static final int m3_ref_typeface_brand_medium = 2131886356;

    public static final int m3_ref_typeface_brand_regular = 2131886357;

    public static final int m3_ref_typeface_plain_medium = 2131886358;

    public static final int m3_ref_typeface_plain_regular = 2131886359;

    public static final int m3_sys_motion_easing_emphasized = 2131886360;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886361;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886362;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886363;

    public static final int m3_sys_motion_easing_legacy = 2131886364;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886365;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886366;

    public static final int m3_sys_motion_easing_linear = 2131886367;

    public static final int m3_sys_motion_easing_standard = 2131886368;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131886369;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131886370;

    public static final int material_clock_display_divider = 2131886371;

    public static final int material_clock_toggle_content_description = 2131886372;

    public static final int material_hour_selection = 2131886373;

    public static final int material_hour_suffix = 2131886374;

    public static final int material_minute_selection = 2131886375;

    public static final int material_minute_suffix = 2131886376;

    public static final int material_motion_easing_accelerated = 2131886377;

    public static final int material_motion_easing_decelerated = 2131886378;

    public static final int material_motion_easing_emphasized = 2131886379;

    public static final int material_motion_easing_linear = 2131886380;

    public static final int material_motion_easing_standard = 2131886381;

    public static final int material_slider_range_end = 2131886382;

    public static final int material_slider_range_start = 2131886383;

    public static final int material_timepicker_am = 2131886384;

    public static final int material_timepicker_clock_mode_description = 2131886385;

    public static final int material_timepicker_hour = 2131886386;

    public static final int material_timepicker_minute = 2131886387;

    public static final int material_timepicker_pm = 2131886388;

    public static final int material_timepicker_select_time = 2131886389;

    public static final int material_timepicker_text_input_mode_description = 2131886390;

    public static final int mtrl_badge_numberless_content_description = 2131886392;

    public static final int mtrl_chip_close_icon_content_description = 2131886393;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886394;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131886395;

    public static final int mtrl_picker_a11y_next_month = 2131886396;

    public static final int mtrl_picker_a11y_prev_month = 2131886397;

    public static final int mtrl_picker_announce_current_selection = 2131886398;

    public static final int mtrl_picker_cancel = 2131886399;

    public static final int mtrl_picker_confirm = 2131886400;

    public static final int mtrl_picker_date_header_selected = 2131886401;

    public static final int mtrl_picker_date_header_title = 2131886402;

    public static final int mtrl_picker_date_header_unselected = 2131886403;

    public static final int mtrl_picker_day_of_week_column_header = 2131886404;

    public static final int mtrl_picker_invalid_format = 2131886405;

    public static final int mtrl_picker_invalid_format_example = 2131886406;

    public static final int mtrl_picker_invalid_format_use = 2131886407;

    public static final int mtrl_picker_invalid_range = 2131886408;

    public static final int mtrl_picker_navigate_to_year_description = 2131886409;

    public static final int mtrl_picker_out_of_range = 2131886410;

    public static final int mtrl_picker_range_header_only_end_selected = 2131886411;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886412;

    public static final int mtrl_picker_range_header_selected = 2131886413;

    public static final int mtrl_picker_range_header_title = 2131886414;

    public static final int mtrl_picker_range_header_unselected = 2131886415;

    public static final int mtrl_picker_save = 2131886416;

    public static final int mtrl_picker_text_input_date_hint = 2131886417;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886418;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886419;

    public static final int mtrl_picker_text_input_day_abbr = 2131886420;

    public static final int mtrl_picker_text_input_month_abbr = 2131886421;

    public static final int mtrl_picker_text_input_year_abbr = 2131886422;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886423;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886424;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886425;

    public static final int mtrl_picker_toggle_to_year_selection = 2131886426;

    public static final int mtrl_timepicker_confirm = 2131886427;

    public static final int native_body = 2131886429;

    public static final int native_headline = 2131886430;

    public static final int native_media_view = 2131886431;

    public static final int nav_app_bar_navigate_up_description = 2131886432;

    public static final int nav_app_bar_open_drawer_description = 2131886433;

    public static final int navigation_menu = 2131886434;

    public static final int next = 2131886435;

    public static final int no = 2131886436;

    public static final int not_selected = 2131886439;

    public static final int off = 2131886444;

    public static final int offline_notification_text = 2131886445;

    public static final int offline_notification_title = 2131886446;

    public static final int offline_opt_in_confirm = 2131886447;

    public static final int offline_opt_in_confirmation = 2131886448;

    public static final int offline_opt_in_decline = 2131886449;

    public static final int offline_opt_in_message = 2131886450;

    public static final int offline_opt_in_title = 2131886451;

    public static final int ok = 2131886452;

    public static final int on = 2131886453;

    public static final int password_toggle_content_description = 2131886454;

    public static final int path_password_eye = 2131886455;

    public static final int path_password_eye_mask_strike_through = 2131886456;

    public static final int path_password_eye_mask_visible = 2131886457;

    public static final int path_password_strike_through = 2131886458;

    public static final int progress = 2131886545;

    public static final int quran = 2131886631;

    public static final int quran_1 = 2131886632;

    public static final int quran_ayah = 2131886633;

    public static final int quran_ayah_no = 2131886634;

    public static final int quran_bookmark = 2131886635;

    public static final int quran_bookmark_added = 2131886636;

    public static final int quran_bookmarks = 2131886637;

    public static final int quran_cancel = 2131886638;

    public static final int quran_download = 2131886639;

    public static final int quran_download_completed = 2131886640;

    public static final int quran_download_error = 2131886641;

    public static final int quran_downloading_files = 2131886642;

    public static final int quran_go_to_current_ayah = 2131886643;

    public static final int quran_go_to_page = 2131886644;

    public static final int quran_jump = 2131886645;

    public static final int quran_juz = 2131886646;

    public static final int quran_last_read = 2131886647;

    public static final int quran_loading = 2131886648;

    public static final int quran_no_translate = 2131886649;

    public static final int quran_not_found = 2131886650;

    public static final int quran_ok = 2131886651;

    public static final int quran_page = 2131886652;

    public static final int quran_please_select_translation = 2131886653;

    public static final int quran_recent_pages = 2131886654;

    public static final int quran_search = 2131886655;

    public static final int quran_search_results = 2131886656;

    public static final int quran_select_reciter = 2131886657;

    public static final int quran_select_translate = 2131886658;

    public static final int quran_settings = 2131886659;

    public static final int quran_str_not_found = 2131886660;

    public static final int quran_surah = 2131886661;

    public static final int quran_surah_not_found = 2131886662;

    public static final int quran_translate = 2131886663;

    public static final int quran_translates = 2131886664;

    public static final int quran_you_must_select_translation = 2131886665;

    public static final int quran_you_need_to_download_pages = 2131886666;

    public static final int range_end = 2131886667;

    public static final int range_start = 2131886668;

    public static final int retry = 2131886675;

    public static final int s1 = 2131886676;

    public static final int s2 = 2131886677;

    public static final int s3 = 2131886678;

    public static final int s4 = 2131886679;

    public static final int s5 = 2131886680;

    public static final int s6 = 2131886681;

    public static final int s7 = 2131886682;

    public static final int search_menu_title = 2131886686;

    public static final int selected = 2131886688;

    public static final int settings = 2131886691;

    public static final int share_with = 2131886695;

    public static final int showing_ads = 2131886696;

    public static final int status_bar_notification_info_overflow = 2131886699;

    public static final int switch_role = 2131886700;

    public static final int tab = 2131886730;

    public static final int tedpermission_close = 2131886735;

    public static final int tedpermission_confirm = 2131886736;

    public static final int tedpermission_setting = 2131886737;

    public static final int template_percent = 2131886738;

    public static final int title_1 = 2131886743;

    public static final int title_2 = 2131886744;

    public static final int title_activity_splash = 2131886746;

    public static final int title_activity_tutorial = 2131886747;

    public static final int todo = 2131886752;

    public static final int watermark_label_prefix = 2131886758;

    public static final int yes = 2131886788;

    public static final int you_can_go_directly_to_the_page_you_want = 2131886791;

    public static final int you_can_go_to_the_last_page_you_read = 2131886792;

    public static final int you_can_search_the_translation_of_the_quran = 2131886795;

    public static final int you_can_set_your_translation_preference = 2131886796;
  }

  public static final class xml {
    private xml() {
    }

    public static final int image_share_filepaths = 2132082690;

    public static final int network_security_config = 2132082691;

    public static final int provider_paths = 2132082692;

    public static final int standalone_badge = 2132082693;

    public static final int standalone_badge_gravity_bottom_end = 2132082694;

    public static final int standalone_badge_gravity_bottom_start = 2132082695;

    public static final int standalone_badge_gravity_top_start = 2132082696;

    public static final int standalone_badge_offset = 2132082697;
  }
}
