/*
 * Holds 638 named int constants, one per identifier, that other code refers to by name instead of
 * by raw number. The class only groups them: it has no methods, its single constructor is private,
 * and no field can be reassigned, so nothing here changes at run time. The values are compile-time
 * constants that rise strictly in the same order as the field names sort by character code, so no
 * two fields share a value.
 */
package com.jalvibex.compassandcamera;

/**
 * Declared final with only a private constructor, so the type can neither be subclassed nor
 * created with new; every member is a static constant read through the class name, and no field
 * holds per-object or changing state.
 */
public final class R$id {
  /**
   * All values share the upper half 0x7f09 and differ in a lower half that counts up. This first
   * one, 0x7f090001, is 127 × 16777216 + 9 × 65536 + 1 = 2131296257 in decimal. Because the top
   * byte 0x7f is below 0x80, the sign bit is clear and each value here is a positive int.
   */
  public static final int BOTTOM_END = 0x7f090001;

  /**
   * Neighbouring values do not always differ by one. BOTTOM_START is 0x7f090002, but the next
   * field, FPValue, is 0x7f090004. An id therefore cannot be derived from another by adding or
   * subtracting, and a numeric range does not map onto a run of consecutive fields.
   */
  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Field order follows the character codes of the names, not a case-insensitive dictionary order.
   * Upper-case letters (codes 65 to 90) sort before lower-case ones (97 to 122), which is why the
   * capitalised names all come ahead of accelerate at 0x7f090012.
   */
  public static final int FPValue = 0x7f090004;

  /**
   * Each field is static final with a literal initializer, which makes it a constant variable.
   * Code compiled against it gets the number copied into its own class file, so a changed value
   * here reaches other classes only when they are recompiled too.
   */
  public static final int NO_DEBUG = 0x7f090007;

  public static final int PureWeight = 0x7f090008;

  public static final int QF_HomeFragment = 0x7f090009;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 0x7f09000b, 0x7f09000c and 0x7f09000d with no gap.
   * Past the shared prefix they sort on the next differing character: A before P, then PATH before
   * PROGRESS because A (65) is below R (82).
   */
  public static final int SHOW_ALL = 0x7f09000b;

  public static final int SHOW_PATH = 0x7f09000c;

  /**
   * Constant variables may serve as case labels in a switch. Since the values here are pairwise
   * distinct, any mix of these fields can share one switch without a duplicate-label compile
   * error.
   */
  public static final int SHOW_PROGRESS = 0x7f09000d;

  /**
   * TOP_END at 0x7f09000f and TOP_START at 0x7f090010 are adjacent even though the hex digits
   * change, because 0x0f + 1 carries into 0x10. In decimal their lower halves are simply 15 and
   * 16.
   */
  public static final int TOP_END = 0x7f09000f;

  public static final int TOP_START = 0x7f090010;

  /**
   * Weight (0x7f090011) and PureWeight (0x7f090008) are separate ids, even though one name ends
   * the other. References resolve by exact name, so renaming either field breaks every use of it
   * at compile time rather than silently pointing at the other.
   */
  public static final int Weight = 0x7f090011;

  /**
   * accelerate is the first lower-case name, with lower half 0x12 = 18. The twelve capitalised
   * fields before it all have lower halves between 1 and 17, and some numbers in that span belong
   * to no field.
   */
  public static final int accelerate = 0x7f090012;

  public static final int accessibility_action_clickable_span = 0x7f090013;

  /**
   * The numbered action fields sort as text, not as numbers. _0 is 0x7f090014 and _1 is
   * 0x7f090015, then _10 through _19 take 0x7f090016 to 0x7f09001f before _2 at 0x7f090020. Adding
   * n to the _0 value finds the right field only for n of 0 or 1: for example, _0 + 2 gives
   * 0x7f090016, which is _10.
   */
  public static final int accessibility_custom_action_0 = 0x7f090014;

  public static final int accessibility_custom_action_1 = 0x7f090015;

  public static final int accessibility_custom_action_10 = 0x7f090016;

  public static final int accessibility_custom_action_11 = 0x7f090017;

  public static final int accessibility_custom_action_12 = 0x7f090018;

  public static final int accessibility_custom_action_13 = 0x7f090019;

  public static final int accessibility_custom_action_14 = 0x7f09001a;

  public static final int accessibility_custom_action_15 = 0x7f09001b;

  public static final int accessibility_custom_action_16 = 0x7f09001c;

  public static final int accessibility_custom_action_17 = 0x7f09001d;

  public static final int accessibility_custom_action_18 = 0x7f09001e;

  public static final int accessibility_custom_action_19 = 0x7f09001f;

  public static final int accessibility_custom_action_2 = 0x7f090020;

  /**
   * _20 at 0x7f090021 follows _2 directly. The 32 fields from _0 to _31 fill the block 0x7f090014
   * to 0x7f090033 with no gaps, since 0x33 − 0x14 + 1 = 32.
   */
  public static final int accessibility_custom_action_20 = 0x7f090021;

  public static final int accessibility_custom_action_21 = 0x7f090022;

  public static final int accessibility_custom_action_22 = 0x7f090023;

  public static final int accessibility_custom_action_23 = 0x7f090024;

  public static final int accessibility_custom_action_24 = 0x7f090025;

  public static final int accessibility_custom_action_25 = 0x7f090026;

  public static final int accessibility_custom_action_26 = 0x7f090027;

  public static final int accessibility_custom_action_27 = 0x7f090028;

  public static final int accessibility_custom_action_28 = 0x7f090029;

  public static final int accessibility_custom_action_29 = 0x7f09002a;

  public static final int accessibility_custom_action_3 = 0x7f09002b;

  public static final int accessibility_custom_action_30 = 0x7f09002c;

  public static final int accessibility_custom_action_31 = 0x7f09002d;

  public static final int accessibility_custom_action_4 = 0x7f09002e;

  public static final int accessibility_custom_action_5 = 0x7f09002f;

  public static final int accessibility_custom_action_6 = 0x7f090030;

  public static final int accessibility_custom_action_7 = 0x7f090031;

  public static final int accessibility_custom_action_8 = 0x7f090032;

  public static final int accessibility_custom_action_9 = 0x7f090033;

  /**
   * action0 at 0x7f090034 continues the run straight after _9. The digit 0 (code 48) sorts before
   * D (68), U (85) and the underscore (95), so the order is action0, actionDown, actionDownUp,
   * actionUp, then action_bar.
   */
  public static final int action0 = 0x7f090034;

  public static final int actionDown = 0x7f090035;

  public static final int actionDownUp = 0x7f090036;

  public static final int actionUp = 0x7f090037;

  /**
   * A name that is a prefix of another sorts first. action_bar takes 0x7f090038 ahead of
   * action_bar_activity_content and the other longer names that start with it.
   */
  public static final int action_bar = 0x7f090038;

  public static final int action_bar_activity_content = 0x7f090039;

  public static final int action_bar_container = 0x7f09003a;

  public static final int action_bar_root = 0x7f09003b;

  public static final int action_bar_spinner = 0x7f09003c;

  public static final int action_bar_subtitle = 0x7f09003d;

  public static final int action_bar_title = 0x7f09003e;

  /**
   * action_bar_title is 0x7f09003e and action_container is 0x7f090040, so no field in this class
   * takes 0x7f09003f.
   */
  public static final int action_container = 0x7f090040;

  public static final int action_context_bar = 0x7f090041;

  public static final int action_divider = 0x7f090043;

  public static final int action_image = 0x7f090047;

  public static final int action_menu_divider = 0x7f090049;

  public static final int action_menu_presenter = 0x7f09004a;

  public static final int action_mode_bar = 0x7f09004b;

  public static final int action_mode_bar_stub = 0x7f09004c;

  public static final int action_mode_close_button = 0x7f09004d;

  public static final int action_text = 0x7f090051;

  public static final int actions = 0x7f090053;

  public static final int activity_chooser_view_content = 0x7f090054;

  /**
   * ad_app_icon at 0x7f090057 comes before adapterVerLayout at 0x7f09006a because the underscore
   * (95) sorts below a (97). The nineteen names that start with ad_ fill 0x57 to 0x69 without a
   * break: 0x69 − 0x57 + 1 = 19.
   */
  public static final int ad_app_icon = 0x7f090057;

  public static final int ad_attribution = 0x7f090058;

  public static final int ad_back = 0x7f090059;

  public static final int ad_body = 0x7f09005a;

  public static final int ad_call_to_action = 0x7f09005b;

  public static final int ad_choices = 0x7f09005c;

  public static final int ad_container = 0x7f09005d;

  public static final int ad_debug = 0x7f09005e;

  public static final int ad_debug_info = 0x7f09005f;

  public static final int ad_domain = 0x7f090060;

  public static final int ad_headline = 0x7f090061;

  public static final int ad_image = 0x7f090062;

  public static final int ad_linearLayout = 0x7f090063;

  public static final int ad_price = 0x7f090064;

  public static final int ad_privacy_icon = 0x7f090065;

  public static final int ad_progress = 0x7f090066;

  public static final int ad_progress_layout = 0x7f090067;

  public static final int ad_sound = 0x7f090068;

  public static final int ad_titlebar = 0x7f090069;

  public static final int adapterVerLayout = 0x7f09006a;

  public static final int adapterVersion = 0x7f09006b;

  public static final int add = 0x7f09006c;

  public static final int address = 0x7f09006d;

  public static final int adjust_height = 0x7f090070;

  public static final int adjust_width = 0x7f090071;

  public static final int adspaceId = 0x7f090072;

  /**
   * advID, advIdLayout and adv_id take 0x73, 0x74 and 0x75 in their lower halves. D (68) sorts
   * before d (100), and I (73) before the underscore. Names that differ only in case or
   * underscores are distinct ids, so mixing them up yields a different number, not a compile
   * error.
   */
  public static final int advID = 0x7f090073;

  public static final int advIdLayout = 0x7f090074;

  public static final int adv_id = 0x7f090075;

  public static final int afterGetZones = 0x7f090076;

  public static final int alertTitle = 0x7f090078;

  public static final int aligned = 0x7f090079;

  public static final int allStates = 0x7f09007b;

  public static final int always = 0x7f09007c;

  public static final int amrSdkV = 0x7f09007d;

  public static final int amrVersion = 0x7f09007e;

  public static final int amr_ad_banner = 0x7f09007f;

  public static final int amr_ad_close = 0x7f090081;

  public static final int amr_container_view = 0x7f090087;

  public static final int androidx_compose_ui_view_composition_context = 0x7f090089;

  public static final int animateToEnd = 0x7f09008b;

  public static final int animateToStart = 0x7f09008c;

  public static final int animation_view = 0x7f09008d;

  public static final int antiClockwise = 0x7f09008e;

  public static final int anticipate = 0x7f09008f;

  /**
   * appID at 0x7f090090 and app_id at 0x7f090099 follow the same rule. They are nine values apart,
   * with the appIdLayout, appName and appVer families in between.
   */
  public static final int appID = 0x7f090090;

  public static final int appIdLayout = 0x7f090091;

  public static final int appName = 0x7f090092;

  public static final int appNameLayout = 0x7f090093;

  public static final int appVer = 0x7f090094;

  public static final int appVersionLayout = 0x7f090095;

  public static final int app_id = 0x7f090099;

  public static final int applovinKey = 0x7f09009b;

  public static final int applovinKeyLayout = 0x7f09009c;

  public static final int arc = 0x7f09009d;

  public static final int asConfigured = 0x7f0900a0;

  public static final int async = 0x7f0900a6;

  /**
   * auto at 0x7f0900a7 precedes autoComplete at 0x7f0900a8, and the two autoCompleteTo names
   * follow at 0xa9 and 0xaa, each longer name sorting after its prefix.
   */
  public static final int auto = 0x7f0900a7;

  public static final int autoComplete = 0x7f0900a8;

  public static final int autoCompleteToEnd = 0x7f0900a9;

  public static final int autoCompleteToStart = 0x7f0900aa;

  public static final int automatic = 0x7f0900ac;

  public static final int availableAdapterLayout = 0x7f0900ad;

  public static final int availableAdapterText = 0x7f0900ae;

  public static final int background = 0x7f0900b0;

  public static final int bannerLayout = 0x7f0900b1;

  public static final int bannerName = 0x7f0900b2;

  public static final int barrier = 0x7f0900b4;

  public static final int baseline = 0x7f0900b5;

  public static final int bestChoice = 0x7f0900b8;

  public static final int blocking = 0x7f0900ba;

  public static final int bottom = 0x7f0900bb;

  public static final int bottomBannerContainer = 0x7f0900bc;

  public static final int bounce = 0x7f0900be;

  /**
   * The five browser_actions names fill 0x7f0900c2 to 0x7f0900c6. The next field, buttonPanel, is
   * 0x7f0900ed, a step of 0x27 = 39 between neighbours.
   */
  public static final int browser_actions_header_text = 0x7f0900c2;

  public static final int browser_actions_menu_item_icon = 0x7f0900c3;

  public static final int browser_actions_menu_item_text = 0x7f0900c4;

  public static final int browser_actions_menu_items = 0x7f0900c5;

  public static final int browser_actions_menu_view = 0x7f0900c6;

  public static final int buttonPanel = 0x7f0900ed;

  public static final int button_container = 0x7f0900ef;

  public static final int button_info = 0x7f0900f0;

  public static final int calibrateLayout = 0x7f0900f4;

  public static final int callMeasure = 0x7f0900f5;

  public static final int camera_preview = 0x7f0900f6;

  public static final int cancel_action = 0x7f0900f8;

  public static final int cancel_button = 0x7f0900f9;

  public static final int carryVelocity = 0x7f0900fa;

  public static final int center = 0x7f0900fb;

  public static final int centerCrop = 0x7f0900fc;

  public static final int centerInside = 0x7f0900fd;

  /**
   * chain is 0x7f090100, one above the 0x7f0900fd of the field before it plus two skipped values.
   * The lower half now has three significant hex digits, but comparing the values as ints still
   * gives name order because the upper half never changes.
   */
  public static final int chain = 0x7f090100;

  public static final int chain2 = 0x7f090101;

  public static final int checkErrors = 0x7f090103;

  public static final int checkbox = 0x7f090104;

  public static final int checked = 0x7f090108;

  public static final int chip = 0x7f090109;

  /**
   * chip, chip1, chip2, chip3 and chip_group take 0x109 to 0x10d consecutively. The digits 1 to 3
   * (49 to 51) sort before the underscore (95), which places chip_group last.
   */
  public static final int chip1 = 0x7f09010a;

  public static final int chip2 = 0x7f09010b;

  public static final int chip3 = 0x7f09010c;

  public static final int chip_group = 0x7f09010d;

  public static final int chronometer = 0x7f09010e;

  public static final int circle_center = 0x7f09010f;

  public static final int cityText = 0x7f090111;

  public static final int clear_text = 0x7f090112;

  public static final int clockwise = 0x7f090115;

  public static final int closeButton = 0x7f090116;

  public static final int closePopUpButton = 0x7f090118;

  public static final int closeTestSuit = 0x7f090119;

  public static final int closest = 0x7f09011a;

  /**
   * compassAndCameraFragment, compassBg and compassCameraFragment take 0x11c, 0x11d and 0x11e. The
   * letter right after the shared prefix decides the order: A, then B, then C.
   */
  public static final int compassAndCameraFragment = 0x7f09011c;

  public static final int compassBg = 0x7f09011d;

  public static final int compassCameraFragment = 0x7f09011e;

  public static final int compassFragment = 0x7f09011f;

  public static final int compassNeedle = 0x7f090120;

  public static final int compatible = 0x7f090121;

  public static final int compose_view_saveable_id_tag = 0x7f090122;

  public static final int compress = 0x7f090123;

  public static final int confirm_button = 0x7f090124;

  public static final int consentLayout = 0x7f090126;

  public static final int consentText = 0x7f090127;

  public static final int constraint = 0x7f090128;

  public static final int consume_window_insets_tag = 0x7f09012a;

  public static final int container = 0x7f09012b;

  public static final int content = 0x7f09012c;

  public static final int contentPanel = 0x7f09012d;

  public static final int contiguous = 0x7f09012f;

  public static final int continuousVelocity = 0x7f090132;

  public static final int coordinator = 0x7f090133;

  public static final int cos = 0x7f090134;

  public static final int counterclockwise = 0x7f090137;

  public static final int currentState = 0x7f090138;

  public static final int custom = 0x7f09013a;

  public static final int customPanel = 0x7f09013b;

  public static final int cut = 0x7f09013c;

  public static final int dark = 0x7f09013d;

  public static final int dataBinding = 0x7f09013e;

  public static final int date_picker_actions = 0x7f090140;

  public static final int decelerate = 0x7f090142;

  public static final int decelerateAndComplete = 0x7f090143;

  public static final int decor_content_parent = 0x7f090144;

  public static final int default_activity_button = 0x7f090145;

  public static final int degreeText = 0x7f090146;

  public static final int deltaRelative = 0x7f090148;

  public static final int design_bottom_sheet = 0x7f09014b;

  public static final int design_menu_item_action_area = 0x7f09014c;

  public static final int design_menu_item_action_area_stub = 0x7f09014d;

  public static final int design_menu_item_text = 0x7f09014e;

  public static final int design_navigation_view = 0x7f09014f;

  public static final int details = 0x7f090150;

  public static final int dialog_button = 0x7f090157;

  public static final int disjoint = 0x7f09015f;

  public static final int distanceText = 0x7f090160;

  public static final int doneButton = 0x7f090163;

  public static final int dot = 0x7f090164;

  /**
   * The eight drag names fill 0x165 to 0x16c without a break. Their order is set by the first
   * letter after the shared prefix: A, C, D, E, L, R, S, U.
   */
  public static final int dragAnticlockwise = 0x7f090165;

  public static final int dragClockwise = 0x7f090166;

  public static final int dragDown = 0x7f090167;

  public static final int dragEnd = 0x7f090168;

  public static final int dragLeft = 0x7f090169;

  public static final int dragRight = 0x7f09016a;

  public static final int dragStart = 0x7f09016b;

  public static final int dragUp = 0x7f09016c;

  public static final int dropdown_editable = 0x7f09016e;

  public static final int dropdown_menu = 0x7f09016f;

  public static final int dropdown_noneditable = 0x7f090170;

  public static final int easeIn = 0x7f090171;

  public static final int easeInOut = 0x7f090172;

  public static final int easeOut = 0x7f090173;

  /**
   * east is 0x7f090174, while north, south and west sit at 0x2ec, 0x3bb and 0x4b8. Placement
   * depends only on name order, so these values carry no meaning beyond being distinct. For
   * example, north − east = 748 − 372 = 376.
   */
  public static final int east = 0x7f090174;

  public static final int ecpmLay = 0x7f090175;

  public static final int editTextSearch = 0x7f090178;

  public static final int edit_query = 0x7f09017a;

  public static final int edittext_dropdown_editable = 0x7f09017c;

  public static final int edittext_dropdown_noneditable = 0x7f09017d;

  public static final int elastic = 0x7f09017f;

  public static final int emptyLayout = 0x7f090181;

  public static final int end = 0x7f090183;

  public static final int endToStart = 0x7f090184;

  public static final int end_padder = 0x7f090185;

  public static final int errorListView = 0x7f090188;

  public static final int errorMessage = 0x7f090189;

  public static final int expand_activities_button = 0x7f09018d;

  public static final int expanded_menu = 0x7f09018e;

  public static final int experimentCheckBox = 0x7f09018f;

  public static final int experimentHeader = 0x7f090190;

  public static final int experimentId = 0x7f090191;

  public static final int experimentLinearLayout = 0x7f090192;

  public static final int experimentName = 0x7f090193;

  public static final int fade = 0x7f090199;

  public static final int fill = 0x7f09019d;

  public static final int fillCenter = 0x7f09019e;

  public static final int fillEnd = 0x7f09019f;

  public static final int fillStart = 0x7f0901a0;

  public static final int filled = 0x7f0901a3;

  public static final int fitCenter = 0x7f0901a4;

  public static final int fitEnd = 0x7f0901a5;

  public static final int fitStart = 0x7f0901a6;

  public static final int fitXY = 0x7f0901a8;

  public static final int fixed = 0x7f0901a9;

  public static final int flip = 0x7f0901aa;

  public static final int floating = 0x7f0901ab;

  public static final int forever = 0x7f0901ac;

  public static final int fragment_container_view_tag = 0x7f0901ad;

  public static final int frost = 0x7f0901b0;

  public static final int fullscreen_header = 0x7f0901b1;

  public static final int getZones = 0x7f0901b2;

  public static final int ghost_view = 0x7f0901b3;

  public static final int ghost_view_holder = 0x7f0901b4;

  public static final int gone = 0x7f0901b7;

  public static final int groupHeader = 0x7f0901bb;

  public static final int groupName = 0x7f0901bc;

  public static final int group_divider = 0x7f0901bd;

  public static final int guideline = 0x7f0901c0;

  public static final int hardware = 0x7f0901c7;

  public static final int header = 0x7f0901c8;

  public static final int header_title = 0x7f0901c9;

  public static final int hide_in_inspector_tag = 0x7f0901ca;

  public static final int home = 0x7f0901cd;

  public static final int honorRequest = 0x7f0901d0;

  public static final int horizontal_only = 0x7f0901d1;

  public static final int icon = 0x7f0901d3;

  public static final int icon_group = 0x7f0901d5;

  public static final int icon_only = 0x7f0901d6;

  public static final int ignore = 0x7f0901d8;

  public static final int ignoreRequest = 0x7f0901d9;

  public static final int image = 0x7f0901da;

  public static final int imageView = 0x7f0901dc;

  /**
   * imgCamera at 0x1e9 and imgCompass at 0x1ea are adjacent. The next field, imgTutorial, jumps to
   * 0x20c, a step of 0x22 = 34.
   */
  public static final int imgCamera = 0x7f0901e9;

  public static final int imgCompass = 0x7f0901ea;

  public static final int imgTutorial = 0x7f09020c;

  public static final int immediateStop = 0x7f09020f;

  public static final int included = 0x7f090211;

  public static final int info = 0x7f090213;

  public static final int informationText = 0x7f090215;

  public static final int inspection_slot_table_set = 0x7f090216;

  public static final int invisible = 0x7f090218;

  public static final int inward = 0x7f090219;

  public static final int isCached = 0x7f09021d;

  public static final int isChildLayout = 0x7f09021e;

  public static final int isChildText = 0x7f09021f;

  public static final int isFilled = 0x7f090220;

  public static final int isShown = 0x7f090221;

  public static final int italic = 0x7f090229;

  public static final int item_touch_helper_previous_elevation = 0x7f090237;

  public static final int jumpToEnd = 0x7f090238;

  public static final int jumpToStart = 0x7f090239;

  public static final int kaaba_degree = 0x7f09023b;

  public static final int kaaba_distance = 0x7f09023c;

  public static final int labeled = 0x7f09023d;

  public static final int layout = 0x7f090240;

  public static final int left = 0x7f090244;

  public static final int leftToRight = 0x7f090245;

  public static final int light = 0x7f090249;

  public static final int line1 = 0x7f09024a;

  public static final int line3 = 0x7f09024b;

  public static final int linear = 0x7f09024d;

  public static final int listMode = 0x7f090253;

  public static final int listView = 0x7f090254;

  public static final int list_item = 0x7f090255;

  public static final int loadBannerButton = 0x7f090256;

  public static final int loadButton = 0x7f090257;

  public static final int loadNativeButton = 0x7f090258;

  public static final int lottie_layer_name = 0x7f09025d;

  public static final int masked = 0x7f090265;

  public static final int match_constraint = 0x7f090266;

  public static final int match_parent = 0x7f090267;

  /**
   * The nineteen material names fill 0x26b to 0x27d consecutively: 0x27d − 0x26b + 1 = 19. The
   * value 0x27e goes to matrix, because the t in matrix sorts after the e in material.
   */
  public static final int material_clock_display = 0x7f09026b;

  public static final int material_clock_face = 0x7f09026c;

  public static final int material_clock_hand = 0x7f09026d;

  public static final int material_clock_period_am_button = 0x7f09026e;

  public static final int material_clock_period_pm_button = 0x7f09026f;

  public static final int material_clock_period_toggle = 0x7f090270;

  public static final int material_hour_text_input = 0x7f090271;

  public static final int material_hour_tv = 0x7f090272;

  public static final int material_label = 0x7f090273;

  public static final int material_minute_text_input = 0x7f090274;

  public static final int material_minute_tv = 0x7f090275;

  public static final int material_textinput_timepicker = 0x7f090276;

  public static final int material_timepicker_cancel_button = 0x7f090277;

  public static final int material_timepicker_container = 0x7f090278;

  public static final int material_timepicker_edit_text = 0x7f090279;

  public static final int material_timepicker_mode_button = 0x7f09027a;

  public static final int material_timepicker_ok_button = 0x7f09027b;

  public static final int material_timepicker_view = 0x7f09027c;

  public static final int material_value_index = 0x7f09027d;

  public static final int matrix = 0x7f09027e;

  public static final int media_actions = 0x7f09027f;

  public static final int message = 0x7f090280;

  public static final int middle = 0x7f090281;

  public static final int mini = 0x7f090282;

  public static final int month_grid = 0x7f09028a;

  public static final int month_navigation_bar = 0x7f09028b;

  public static final int month_navigation_fragment_toggle = 0x7f09028c;

  public static final int month_navigation_next = 0x7f09028d;

  public static final int month_navigation_previous = 0x7f09028e;

  public static final int month_title = 0x7f09028f;

  public static final int motion_base = 0x7f090291;

  /**
   * The 23 names with the mtrl_ prefix take every value from 0x292 to 0x2a8, since 0x2a8 − 0x292 +
   * 1 = 23.
   */
  public static final int mtrl_anchor_parent = 0x7f090292;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090293;

  public static final int mtrl_calendar_days_of_week = 0x7f090294;

  public static final int mtrl_calendar_frame = 0x7f090295;

  public static final int mtrl_calendar_main_pane = 0x7f090296;

  public static final int mtrl_calendar_months = 0x7f090297;

  public static final int mtrl_calendar_selection_frame = 0x7f090298;

  public static final int mtrl_calendar_text_input_frame = 0x7f090299;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09029a;

  public static final int mtrl_card_checked_layer_id = 0x7f09029b;

  public static final int mtrl_child_content_container = 0x7f09029c;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09029d;

  public static final int mtrl_motion_snapshot_view = 0x7f09029e;

  public static final int mtrl_picker_fullscreen = 0x7f09029f;

  public static final int mtrl_picker_header = 0x7f0902a0;

  public static final int mtrl_picker_header_selection_text = 0x7f0902a1;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0902a2;

  public static final int mtrl_picker_header_toggle = 0x7f0902a3;

  public static final int mtrl_picker_text_input_date = 0x7f0902a4;

  public static final int mtrl_picker_text_input_range_end = 0x7f0902a5;

  public static final int mtrl_picker_text_input_range_start = 0x7f0902a6;

  public static final int mtrl_picker_title_text = 0x7f0902a7;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0902a8;

  public static final int multiply = 0x7f0902a9;

  public static final int name = 0x7f0902aa;

  public static final int nativeContainer = 0x7f0902ac;

  public static final int nav_controller_view_tag = 0x7f0902ae;

  /**
   * nav_controller_view_tag is 0x2ae and nav_host_fragment is 0x2c8, a step of 26 between
   * neighbours. nav_host_fragment_container then follows at 0x2c9.
   */
  public static final int nav_host_fragment = 0x7f0902c8;

  public static final int nav_host_fragment_container = 0x7f0902c9;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0902d1;

  public static final int navigation_bar_item_icon_container = 0x7f0902d2;

  public static final int navigation_bar_item_icon_view = 0x7f0902d3;

  public static final int navigation_bar_item_labels_group = 0x7f0902d4;

  public static final int navigation_bar_item_large_label_view = 0x7f0902d5;

  public static final int navigation_bar_item_small_label_view = 0x7f0902d6;

  public static final int navigation_header_container = 0x7f0902d7;

  public static final int networkErrorInfo = 0x7f0902d8;

  public static final int networkErrorsHeader = 0x7f0902d9;

  public static final int networkHeader = 0x7f0902da;

  public static final int networkInfoErrors = 0x7f0902db;

  public static final int networkListInfo = 0x7f0902dc;

  public static final int networkName = 0x7f0902dd;

  public static final int networkNameInfo = 0x7f0902de;

  public static final int network_available = 0x7f0902df;

  public static final int never = 0x7f0902e0;

  public static final int neverCompleteToEnd = 0x7f0902e1;

  public static final int neverCompleteToStart = 0x7f0902e2;

  public static final int nextButton = 0x7f0902e3;

  public static final int noErrorText = 0x7f0902e6;

  public static final int noSDKError = 0x7f0902e7;

  public static final int noState = 0x7f0902e9;

  public static final int none = 0x7f0902ea;

  public static final int normal = 0x7f0902eb;

  public static final int north = 0x7f0902ec;

  public static final int notification_background = 0x7f0902fa;

  public static final int notification_main_column = 0x7f0902fb;

  public static final int notification_main_column_container = 0x7f0902fc;

  /**
   * off is 0x2fd and on is 0x300, so the two values 0x2fe and 0x2ff between them belong to no
   * field here.
   */
  public static final int off = 0x7f0902fd;

  public static final int on = 0x7f090300;

  public static final int onAttachStateChangeListener = 0x7f090301;

  public static final int onDateChanged = 0x7f090302;

  public static final int outline = 0x7f090304;

  public static final int outward = 0x7f090305;

  public static final int overshoot = 0x7f090306;

  public static final int packed = 0x7f090307;

  public static final int parallax = 0x7f090309;

  public static final int parent = 0x7f09030a;

  public static final int parentPanel = 0x7f09030b;

  public static final int parentRelative = 0x7f09030c;

  public static final int parent_matrix = 0x7f09030d;

  public static final int password_toggle = 0x7f09030e;

  public static final int path = 0x7f09030f;

  public static final int pathRelative = 0x7f090310;

  public static final int percent = 0x7f090313;

  public static final int performance = 0x7f090314;

  public static final int pin = 0x7f090315;

  public static final int placementHeader = 0x7f090316;

  public static final int placementName = 0x7f090317;

  public static final int position = 0x7f090320;

  public static final int postLayout = 0x7f090321;

  public static final int priorityLevel = 0x7f090327;

  public static final int privacyLayout = 0x7f090328;

  public static final int privacyText = 0x7f090329;

  public static final int progress = 0x7f09032b;

  public static final int progressBar = 0x7f09032c;

  public static final int progress_circular = 0x7f09032f;

  public static final int progress_horizontal = 0x7f090330;

  /**
   * qf_nav_graph at 0x33e and QF_HomeFragment at 0x009 differ mostly in letter case, yet they are
   * 0x33e − 0x009 = 821 apart. Every lower-case name sorts after all of the capitalised ones.
   */
  public static final int qf_nav_graph = 0x7f09033e;

  public static final int qibla_direction = 0x7f090340;

  public static final int qibla_info = 0x7f090341;

  public static final int radio = 0x7f09034b;

  public static final int rectangles = 0x7f090351;

  public static final int recyclerViewCityList = 0x7f090356;

  public static final int recyclerViewLayout = 0x7f09035b;

  public static final int restart = 0x7f090365;

  public static final int reverse = 0x7f090366;

  public static final int reverseSawtooth = 0x7f090367;

  public static final int right = 0x7f090368;

  public static final int rightToLeft = 0x7f090369;

  public static final int right_icon = 0x7f09036a;

  public static final int right_side = 0x7f09036b;

  public static final int rootLayout = 0x7f09036c;

  public static final int rounded = 0x7f09036d;

  public static final int row_index_key = 0x7f09036e;

  public static final int save_non_transition_alpha = 0x7f09037a;

  public static final int save_overlay_view = 0x7f09037b;

  public static final int sawtooth = 0x7f09037c;

  public static final int scale = 0x7f09037d;

  public static final int screen = 0x7f09037e;

  public static final int scrollIndicatorDown = 0x7f090380;

  public static final int scrollIndicatorUp = 0x7f090381;

  public static final int scrollView = 0x7f090382;

  public static final int scrollViewTestSuite = 0x7f090383;

  public static final int scrollable = 0x7f090384;

  public static final int sdkInfoLayout = 0x7f090385;

  public static final int sdkVerLayout = 0x7f090386;

  public static final int sdkVersion = 0x7f090387;

  public static final int sdkVersionLayout = 0x7f090388;

  public static final int searchLayout = 0x7f090389;

  public static final int search_badge = 0x7f09038b;

  public static final int search_bar = 0x7f09038c;

  public static final int search_button = 0x7f09038d;

  public static final int search_close_btn = 0x7f09038e;

  public static final int search_edit_frame = 0x7f09038f;

  public static final int search_go_btn = 0x7f090390;

  public static final int search_mag_icon = 0x7f090391;

  public static final int search_plate = 0x7f090392;

  public static final int search_src_text = 0x7f090393;

  public static final int search_voice_btn = 0x7f090395;

  public static final int selectCameraLayout = 0x7f090398;

  public static final int selectCompassLayout = 0x7f090399;

  /**
   * C (67) sorts before the underscore (95), so selectCameraLayout (0x398) and selectCompassLayout
   * (0x399) precede select_dialog_listview (0x39a).
   */
  public static final int select_dialog_listview = 0x7f09039a;

  public static final int selected = 0x7f09039b;

  public static final int selection_type = 0x7f09039c;

  public static final int settings = 0x7f09039d;

  public static final int sharedValueSet = 0x7f0903a1;

  public static final int sharedValueUnset = 0x7f0903a2;

  public static final int shortcut = 0x7f0903a3;

  public static final int showButton = 0x7f0903a4;

  public static final int sin = 0x7f0903a9;

  public static final int skipped = 0x7f0903ab;

  public static final int slide = 0x7f0903ad;

  public static final int sliding_pane_detail_container = 0x7f0903ae;

  public static final int sliding_pane_layout = 0x7f0903af;

  public static final int snackbar_action = 0x7f0903b2;

  public static final int snackbar_text = 0x7f0903b3;

  public static final int software = 0x7f0903b6;

  public static final int south = 0x7f0903bb;

  public static final int spacer = 0x7f0903bc;

  public static final int special_effects_controller_view_tag = 0x7f0903bd;

  /**
   * The five spinner names take 0x3be to 0x3c2 in a row, ordered Experiment, Group, Network,
   * Placement, Zone.
   */
  public static final int spinnerExperiment = 0x7f0903be;

  public static final int spinnerGroup = 0x7f0903bf;

  public static final int spinnerNetwork = 0x7f0903c0;

  public static final int spinnerPlacement = 0x7f0903c1;

  public static final int spinnerZone = 0x7f0903c2;

  public static final int spline = 0x7f0903c3;

  public static final int split_action_bar = 0x7f0903c4;

  public static final int spread = 0x7f0903c6;

  public static final int spread_inside = 0x7f0903c7;

  public static final int spring = 0x7f0903c8;

  public static final int spring_dot = 0x7f0903c9;

  public static final int square = 0x7f0903ca;

  public static final int src_atop = 0x7f0903cb;

  public static final int src_in = 0x7f0903cc;

  public static final int src_over = 0x7f0903cd;

  public static final int standard = 0x7f0903ce;

  public static final int start = 0x7f0903d4;

  public static final int startHorizontal = 0x7f0903d5;

  public static final int startToEnd = 0x7f0903d6;

  public static final int startVertical = 0x7f0903d7;

  public static final int staticLayout = 0x7f0903d8;

  public static final int staticPostLayout = 0x7f0903d9;

  public static final int statusIcons = 0x7f0903da;

  public static final int status_bar_latest_event_content = 0x7f0903db;

  public static final int stop = 0x7f0903dc;

  public static final int stretch = 0x7f0903de;

  public static final int submenuarrow = 0x7f0903df;

  public static final int submit_area = 0x7f0903e0;

  public static final int supAdLayout = 0x7f0903e8;

  public static final int supAdTypes = 0x7f0903e9;

  public static final int tabMode = 0x7f0903ec;

  /**
   * The thirteen tag_ names fill 0x3ed to 0x3f9 consecutively: 0x3f9 − 0x3ed + 1 = 13.
   */
  public static final int tag_accessibility_actions = 0x7f0903ed;

  public static final int tag_accessibility_clickable_spans = 0x7f0903ee;

  public static final int tag_accessibility_heading = 0x7f0903ef;

  public static final int tag_accessibility_pane_title = 0x7f0903f0;

  public static final int tag_on_apply_window_listener = 0x7f0903f1;

  public static final int tag_on_receive_content_listener = 0x7f0903f2;

  public static final int tag_on_receive_content_mime_types = 0x7f0903f3;

  public static final int tag_screen_reader_focusable = 0x7f0903f4;

  public static final int tag_state_description = 0x7f0903f5;

  public static final int tag_transition_group = 0x7f0903f6;

  public static final int tag_unhandled_key_event_manager = 0x7f0903f7;

  public static final int tag_unhandled_key_listeners = 0x7f0903f8;

  public static final int tag_window_insets_animation_callback = 0x7f0903f9;

  /**
   * The four test names take 0x400 to 0x403, crossing the lower-half boundary from 0x3ff. They
   * still sort after every tag_ field because s (115) sorts below t (116).
   */
  public static final int test_checkbox_android_button_tint = 0x7f090400;

  public static final int test_checkbox_app_button_tint = 0x7f090401;

  public static final int test_radiobutton_android_button_tint = 0x7f090402;

  public static final int test_radiobutton_app_button_tint = 0x7f090403;

  public static final int text = 0x7f090404;

  public static final int text2 = 0x7f090405;

  public static final int textSpacerNoButtons = 0x7f090407;

  public static final int textSpacerNoTitle = 0x7f090408;

  public static final int textView = 0x7f09040b;

  public static final int textViewError = 0x7f090410;

  public static final int textWatcher = 0x7f090411;

  public static final int text_input_end_icon = 0x7f090413;

  public static final int text_input_error_icon = 0x7f090414;

  public static final int text_input_start_icon = 0x7f090415;

  public static final int textinput_counter = 0x7f090417;

  public static final int textinput_error = 0x7f090418;

  public static final int textinput_helper_text = 0x7f090419;

  public static final int textinput_placeholder = 0x7f09041a;

  public static final int textinput_prefix_text = 0x7f09041b;

  public static final int textinput_suffix_text = 0x7f09041c;

  public static final int time = 0x7f090424;

  public static final int title = 0x7f090426;

  public static final int titleAdmost = 0x7f090427;

  public static final int titleDividerNoCustom = 0x7f090428;

  public static final int title_template = 0x7f09042b;

  public static final int toolbar = 0x7f09042d;

  public static final int top = 0x7f090430;

  public static final int topBannerContainer = 0x7f090431;

  public static final int topPanel = 0x7f090433;

  public static final int topPart = 0x7f090434;

  public static final int touch_outside = 0x7f090435;

  public static final int transition_current_scene = 0x7f090438;

  public static final int transition_layout_save = 0x7f090439;

  public static final int transition_position = 0x7f09043a;

  public static final int transition_scene_layoutid_cache = 0x7f09043b;

  public static final int transition_transform = 0x7f09043c;

  public static final int triangle = 0x7f090441;

  /**
   * txtCamera, txtCityName and txtCompass take 0x450, 0x451 and 0x452. txtText then jumps to
   * 0x48c, a step of 0x3a = 58 between neighbours.
   */
  public static final int txtCamera = 0x7f090450;

  public static final int txtCityName = 0x7f090451;

  public static final int txtCompass = 0x7f090452;

  public static final int txtText = 0x7f09048c;

  public static final int txtTitle = 0x7f090492;

  public static final int type = 0x7f090499;

  public static final int unchecked = 0x7f09049a;

  public static final int uniform = 0x7f09049c;

  public static final int unlabeled = 0x7f09049d;

  public static final int up = 0x7f09049e;

  public static final int versionHolder = 0x7f0904a0;

  public static final int vertical_only = 0x7f0904a1;

  public static final int viewPagerContainer = 0x7f0904a3;

  public static final int view_offset_helper = 0x7f0904a7;

  public static final int view_transition = 0x7f0904a9;

  public static final int view_tree_lifecycle_owner = 0x7f0904aa;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0904ab;

  public static final int view_tree_saved_state_registry_owner = 0x7f0904ac;

  public static final int view_tree_view_model_store_owner = 0x7f0904ad;

  public static final int visible = 0x7f0904b0;

  public static final int visible_removing_fragment_view_tag = 0x7f0904b1;

  public static final int waitText = 0x7f0904b4;

  public static final int warningText = 0x7f0904b5;

  public static final int west = 0x7f0904b8;

  public static final int wide = 0x7f0904b9;

  public static final int withinBounds = 0x7f0904bb;

  public static final int worm_dot = 0x7f0904bd;

  /**
   * worm_dot (0x4bd) precedes worm_dots_indicator (0x4be) because the shorter name is a prefix of
   * the longer one.
   */
  public static final int worm_dots_indicator = 0x7f0904be;

  public static final int wrap = 0x7f0904bf;

  public static final int wrap_content = 0x7f0904c0;

  public static final int wrap_content_constrained = 0x7f0904c1;

  public static final int wrapped_composition_tag = 0x7f0904c2;

  public static final int x_left = 0x7f0904c3;

  public static final int x_right = 0x7f0904c4;

  public static final int yandex_container = 0x7f0904c5;

  /**
   * x_right is 0x4c4 and the next field after it is 0x4c5, then this one is 0x4c7, so no field in
   * this class holds 0x4c6.
   */
  public static final int zero_corner_chip = 0x7f0904c7;

  public static final int zoneHeader = 0x7f0904c8;

  public static final int zoneId = 0x7f0904c9;

  public static final int zoneName = 0x7f0904ca;

  /**
   * zoneType holds the highest value, 0x7f0904cb, which is 2131296256 + 1227 = 2131297483 in
   * decimal. The lower halves 0x001 to 0x4cb cover 1227 possible values, and 638 of them, about 52
   * percent, are taken here.
   */
  public static final int zoneType = 0x7f0904cb;

  /**
   * The only constructor has an empty body and private access. Declaring it stops Java from
   * supplying a default public one, so the class cannot be instantiated from outside.
   */
  private R$id() {}
}
