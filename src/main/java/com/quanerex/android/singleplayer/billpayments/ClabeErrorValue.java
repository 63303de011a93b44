/*
 * Holds 481 named int values as public static fields of one final class, with no methods and no
 * behavior of its own. Other code reads a value by naming the field on the class. The first such
 * read triggers class initialization, which assigns every field in declaration order. None of the
 * fields is final, so any code can reassign one, and every reader then sees the new value through
 * that single shared static slot. Field names run in ASCII order and the values rise strictly
 * along with them, so every value in the table is distinct.
 */
package com.quanerex.android.singleplayer.billpayments;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public no-argument one, but an instance carries no state because every member is
 * static.
 */
public final class ClabeErrorValue {

    /**
     * This field holds the smallest value in the table, and each later field holds a larger one.
     * The field is static but not final, so it is not a constant variable. The compiler reads it
     * at run time instead of copying the number into the calling class, and it cannot serve as a
     * case label in a switch statement.
     */
    public static int repeat = 2131438902;

    /**
     * Neighbouring fields are not one apart: repeat is 2131438902 and this field is 2131438910, a
     * gap of 8. Code therefore cannot reach one field by adding 1 to the field before it.
     */
    public static int report_drawn = 2131438910;

    public static int responsive = 2131438921;

    /**
     * The values for restart and rester_mode, 2131438922 and 2131438923, are consecutive, and the
     * two names differ only in their fifth and sixth letters. Swapping one for the other in a
     * lookup yields a value that is off by one yet still valid, so the mistake does not stand out.
     */
    public static int restart = 2131438922;

    public static int rester_mode = 2131438923;

    /**
     * From retry_button to reverseSawtooth the six values 2131438947 through 2131438952 are
     * consecutive. After that the run breaks, and reviewTotalTextView jumps to 2131438958.
     */
    public static int retry_button = 2131438947;

    public static int retry_payment = 2131438948;

    public static int retry_payment_container = 2131438949;

    public static int retry_screen_container = 2131438950;

    public static int reverse = 2131438951;

    public static int reverseSawtooth = 2131438952;

    public static int reviewTotalTextView = 2131438958;

    public static int reviews_components = 2131438967;

    /**
     * The camelCase right fields come before the underscored ones because uppercase letters sort
     * before the underscore in ASCII. For example, 'T' is 84, 'V' is 86 and '_' is 95, which
     * places rightToLeft and rightView ahead of right_bottom_info_container.
     */
    public static int right = 2131438969;

    public static int rightButton = 2131438970;

    public static int rightCheckbox = 2131438971;

    public static int rightCheckboxHighlightArea = 2131438972;

    public static int rightCheckboxIcon = 2131438973;

    public static int rightContent = 2131438974;

    public static int rightRadioButton = 2131438980;

    public static int rightRadioButtonBorder = 2131438981;

    public static int rightRadioButtonIcon = 2131438982;

    public static int rightRadioButtonInnerBackground = 2131438983;

    /**
     * rightToLeft holds 2131438986, while right_to_left further down holds 2131439025. Names that
     * spell the same words in different styles are separate fields with different values, not
     * aliases of one another.
     */
    public static int rightToLeft = 2131438986;

    public static int rightVerticalGuideline = 2131438994;

    public static int rightView = 2131438995;

    public static int right_bottom_info_container = 2131438997;

    public static int right_bottom_info_image = 2131438998;

    public static int right_bottom_info_text = 2131438999;

    public static int right_description = 2131439009;

    public static int right_icon = 2131439012;

    public static int right_middle_label = 2131439014;

    public static int right_primary_label = 2131439015;

    public static int right_secondary_label = 2131439016;

    public static int right_side = 2131439017;

    public static int right_text = 2131439020;

    public static int right_title = 2131439024;

    public static int right_to_left = 2131439025;

    public static int right_top_label = 2131439029;

    /**
     * This field can be reassigned at run time, like every other field here. After an assignment
     * such as setting root to some other number, every later read anywhere in the process returns
     * that number until the next assignment.
     */
    public static int root = 2131439032;

    public static int rootCardForm = 2131439035;

    public static int rootView = 2131439050;

    public static int rounded = 2131439060;

    public static int roundedRight = 2131439063;

    public static int row = 2131439069;

    /**
     * The jump from row at 2131439069 to row_content at 2131439143 is 74. That is the widest gap
     * between neighbours in the table.
     */
    public static int row_content = 2131439143;

    public static int row_index_key = 2131439148;

    public static int row_item_image = 2131439154;

    public static int row_item_price = 2131439156;

    public static int row_item_title = 2131439157;

    public static int row_reverse = 2131439160;

    public static int row_title = 2131439163;

    public static int rr_accept_button = 2131439166;

    public static int rr_cancel_button = 2131439167;

    public static int rrn_description = 2131439168;

    public static int rrn_edittext = 2131439169;

    public static int rrn_title = 2131439170;

    public static int rvEntities = 2131439174;

    public static int ryc_toolbar = 2131439206;

    public static int ryc_toolbar_img = 2131439207;

    public static int safe_zone = 2131439235;

    public static int sandbox_mode = 2131439236;

    public static int satellite = 2131439237;

    public static int save_non_transition_alpha = 2131439240;

    public static int save_overlay_view = 2131439241;

    public static int sawtooth = 2131439244;

    public static int sc_orders_secondary_action_row_right_arrow = 2131439245;

    public static int sc_orders_secondary_action_row_text = 2131439246;

    public static int sc_orders_single_selection_title = 2131439247;

    public static int scale = 2131439248;

    /**
     * The thirteen scan_card fields, from scan_card_basic_pill to scan_card_traditional_button,
     * hold the consecutive values 2131439251 through 2131439263 with no gaps.
     */
    public static int scan_card_basic_pill = 2131439251;

    public static int scan_card_container = 2131439252;

    public static int scan_card_error_content = 2131439253;

    public static int scan_card_frame = 2131439254;

    public static int scan_card_frame_bottom_guideline = 2131439255;

    public static int scan_card_frame_top_guideline = 2131439256;

    public static int scan_card_layout = 2131439257;

    public static int scan_card_loading = 2131439258;

    public static int scan_card_progress_pill = 2131439259;

    public static int scan_card_progress_pill_container = 2131439260;

    public static int scan_card_title = 2131439261;

    public static int scan_card_toolbar = 2131439262;

    public static int scan_card_traditional_button = 2131439263;

    public static int scannerLoading = 2131439271;

    public static int scannerLoadingSpinner = 2131439272;

    /**
     * scannerView is 2131439280, and the scroll-view fields below it are three distinct fields:
     * scrollView is 2131439360, scroll_view is 2131439363 and scrollview is 2131439367. Choosing
     * the wrong spelling still compiles and simply yields a different number.
     */
    public static int scannerView = 2131439280;

    public static int schedule_amount = 2131439289;

    public static int schedule_company_img = 2131439290;

    public static int schedule_company_name = 2131439291;

    public static int schedule_description = 2131439292;

    public static int schedule_icon_pending = 2131439294;

    public static int schedule_status = 2131439298;

    public static int schedule_status_container = 2131439299;

    public static int schedulesContainer = 2131439337;

    public static int screen = 2131439343;

    public static int screen_container = 2131439347;

    public static int scrollContainer = 2131439352;

    public static int scrollIndicatorDown = 2131439358;

    public static int scrollIndicatorUp = 2131439359;

    public static int scrollView = 2131439360;

    public static int scroll_view = 2131439363;

    public static int scrollable = 2131439364;

    public static int scrollableContent = 2131439365;

    public static int scrollview = 2131439367;

    public static int scrollview_container = 2131439368;

    public static int searchContainer = 2131439371;

    public static int searchRootView = 2131439372;

    public static int searchView = 2131439373;

    public static int search_badge = 2131439379;

    public static int search_bar = 2131439380;

    public static int search_box = 2131439382;

    public static int search_button = 2131439383;

    public static int search_cell_separator = 2131439385;

    public static int search_close_btn = 2131439386;

    public static int search_edit_frame = 2131439398;

    public static int search_go_btn = 2131439405;

    public static int search_in_this_area_btn = 2131439410;

    public static int search_mag_icon = 2131439418;

    public static int search_plate = 2131439420;

    public static int search_result_divider = 2131439421;

    public static int search_result_icon = 2131439422;

    public static int search_result_subtitle = 2131439423;

    public static int search_result_title = 2131439424;

    public static int search_results_bar = 2131439425;

    public static int search_results_main_container = 2131439426;

    public static int search_results_recycler_view = 2131439427;

    public static int search_separator = 2131439428;

    public static int search_src_text = 2131439429;

    public static int search_voice_btn = 2131439434;

    public static int searchbox_container = 2131439436;

    public static int searchbox_parent = 2131439437;

    public static int secondLogoCardView = 2131439440;

    public static int second_container_divider = 2131439453;

    public static int second_container_text = 2131439454;

    public static int second_item = 2131439456;

    public static int second_linear = 2131439457;

    public static int second_payment_method = 2131439458;

    public static int second_row_linear = 2131439459;

    public static int second_step_layout = 2131439470;

    public static int secondary = 2131439476;

    public static int secondaryAction = 2131439477;

    public static int secondaryButton = 2131439478;

    public static int secondaryLogoCardView = 2131439484;

    /**
     * secondaryLogoImageView at 2131439485 and secondaryLogoImageview at 2131439486 differ only in
     * the case of one letter. Java names are case-sensitive, so these are two fields, and
     * secondary_logo_image_view at 2131439498 is a third.
     */
    public static int secondaryLogoImageView = 2131439485;

    public static int secondaryLogoImageview = 2131439486;

    public static int secondaryMethod = 2131439487;

    public static int secondary_button = 2131439491;

    public static int secondary_container = 2131439493;

    public static int secondary_dark = 2131439494;

    public static int secondary_logo_card_view = 2131439497;

    public static int secondary_logo_image_view = 2131439498;

    public static int secondary_subtitle = 2131439504;

    public static int section_menu_container = 2131439512;

    public static int section_menu_container_list = 2131439513;

    public static int section_menu_scrollview = 2131439514;

    /**
     * securityCode at 2131439526 and security_code at 2131439531 are separate values, five apart.
     */
    public static int securityCode = 2131439526;

    public static int security_code = 2131439531;

    public static int security_preferences_continue_button = 2131439534;

    public static int security_preferences_lock_image_view = 2131439535;

    public static int security_preferences_title_text_view = 2131439536;

    public static int segment_container = 2131439563;

    public static int segmented_control_thumb = 2131439564;

    public static int segmented_xml = 2131439565;

    public static int select_dialog_listview = 2131439566;

    public static int selected = 2131439569;

    public static int selected_dropdown_item_indicator = 2131439575;

    public static int selected_dropdown_item_value = 2131439576;

    public static int selected_splittable_payment_method = 2131439584;

    public static int selection_type = 2131439591;

    public static int sell_count = 2131439600;

    public static int seller_name = 2131439601;

    public static int seller_name_bottom_space = 2131439602;

    public static int seller_name_group = 2131439603;

    public static int seller_name_space = 2131439604;

    public static int seller_space = 2131439605;

    /**
     * semiBold and semi_bold are adjacent in the table and their values are consecutive,
     * 2131439612 and 2131439613, so confusing the two gives an off-by-one number.
     */
    public static int semiBold = 2131439612;

    public static int semi_bold = 2131439613;

    public static int separator = 2131439634;

    public static int separator_color = 2131439637;

    public static int server = 2131439650;

    public static int shadow = 2131439665;

    /**
     * sharedValueSet and sharedValueUnset hold consecutive values, 2131439677 and 2131439678, so
     * the two can be told apart only by exact comparison.
     */
    public static int sharedValueSet = 2131439677;

    public static int sharedValueUnset = 2131439678;

    public static int sheet_options = 2131439688;

    public static int shieldButtonContainer = 2131439689;

    public static int shieldCloseIcon = 2131439690;

    public static int shieldDescription = 2131439692;

    public static int shieldLinkArrow = 2131439696;

    public static int shieldLinkContainer = 2131439697;

    public static int shieldLinkList = 2131439698;

    public static int shieldLinkTitle = 2131439699;

    public static int shieldMainIcon = 2131439700;

    public static int shieldPrimaryAction = 2131439701;

    public static int shieldSecondaryAction = 2131439702;

    public static int shieldSeparator = 2131439703;

    public static int shieldTitle = 2131439704;

    public static int shimmerContainer = 2131439710;

    public static int shimmer_element = 2131439732;

    public static int shimmer_footer = 2131439733;

    public static int shimmer_header = 2131439738;

    public static int shimmer_player = 2131439740;

    public static int shortcut = 2131439754;

    public static int showAllDiscounts = 2131439775;

    public static int simple = 2131439797;

    public static int simpleTagText = 2131439817;

    public static int sin = 2131439844;

    public static int single_box_view_left_top_image = 2131439847;

    public static int single_box_view_right_description = 2131439848;

    public static int single_box_view_right_image = 2131439849;

    public static int single_box_view_sub_title = 2131439850;

    public static int single_box_view_title = 2131439851;

    public static int single_content = 2131439856;

    public static int sixth_step_layout = 2131439858;

    /**
     * The eighteen size_ fields hold the consecutive values 2131439861 through 2131439878. The
     * number in each name does not map onto the value by any arithmetic: size_12 is 2131439861 and
     * size_80 is 2131439878, which is 17 higher, not 68.
     */
    public static int size_12 = 2131439861;

    public static int size_14 = 2131439862;

    public static int size_16 = 2131439863;

    public static int size_18 = 2131439864;

    public static int size_20 = 2131439865;

    public static int size_24 = 2131439866;

    public static int size_28 = 2131439867;

    public static int size_32 = 2131439868;

    public static int size_36 = 2131439869;

    public static int size_40 = 2131439870;

    public static int size_44 = 2131439871;

    public static int size_48 = 2131439872;

    public static int size_52 = 2131439873;

    public static int size_56 = 2131439874;

    public static int size_60 = 2131439875;

    public static int size_64 = 2131439876;

    public static int size_72 = 2131439877;

    public static int size_80 = 2131439878;

    /**
     * skeleton is 2131439879, and the next field, skeleton_button, is 2131439932, a gap of 53.
     * Within the skeleton group the values then rise by 1 or 2 except for the jumps to 2131439941
     * and 2131439949.
     */
    public static int skeleton = 2131439879;

    public static int skeleton_button = 2131439932;

    public static int skeleton_button_layout = 2131439933;

    public static int skeleton_list = 2131439941;

    public static int skeleton_list_layout = 2131439942;

    public static int skeleton_point_image = 2131439943;

    public static int skeleton_subtitle = 2131439949;

    public static int skeleton_subtitle_layout = 2131439950;

    public static int skeleton_subtitle_point = 2131439951;

    public static int skeleton_title = 2131439952;

    public static int skeleton_title_layout = 2131439954;

    public static int skeleton_title_point = 2131439955;

    public static int skipped = 2131439958;

    public static int slide = 2131439959;

    public static int small = 2131439961;

    public static int smallBlue = 2131439962;

    public static int smallLabel = 2131439963;

    public static int smallWhite = 2131439964;

    public static int snack_constraint = 2131439985;

    public static int snackbar_action = 2131439986;

    public static int snackbar_container_error_code = 2131439988;

    public static int snackbar_text = 2131439989;

    public static int software = 2131440012;

    public static int somewhat_helpful = 2131440014;

    public static int somewhat_unhelpful = 2131440015;

    public static int south = 2131440016;

    /**
     * The space_ fields run from 2131440017 to 2131440052, and spacer follows at 2131440053. The
     * run skips 2131440026, 2131440027, 2131440041, 2131440045 and 2131440048, so a new field with
     * a name that sorts into one of those places could take a skipped value and keep the values
     * increasing.
     */
    public static int space = 2131440017;

    public static int space_1 = 2131440018;

    public static int space_2 = 2131440019;

    public static int space_around = 2131440020;

    public static int space_between = 2131440021;

    public static int space_between_icon_and_text = 2131440022;

    public static int space_bottom_legal_text = 2131440023;

    public static int space_bottom_main_image_view = 2131440024;

    public static int space_bottom_volanta = 2131440025;

    public static int space_coupon_bottom = 2131440028;

    public static int space_cta_bottom = 2131440029;

    public static int space_end = 2131440030;

    public static int space_end_legales = 2131440031;

    public static int space_end_title = 2131440032;

    public static int space_evenly = 2131440033;

    public static int space_icon_start = 2131440034;

    public static int space_image_bottom = 2131440035;

    public static int space_left_anim = 2131440036;

    public static int space_logos_between = 2131440037;

    public static int space_reviews_components = 2131440038;

    public static int space_right_anim = 2131440039;

    public static int space_sponsored_bottom = 2131440040;

    public static int space_start = 2131440042;

    public static int space_start_bottom = 2131440043;

    public static int space_start_top = 2131440044;

    public static int space_title_bottom = 2131440046;

    public static int space_title_top = 2131440047;

    public static int space_top_cta = 2131440049;

    public static int space_top_legales = 2131440050;

    public static int space_top_title = 2131440051;

    public static int space_volanta_top = 2131440052;

    public static int spacer = 2131440053;

    public static int special_effects_controller_view_tag = 2131440057;

    public static int spherical_gl_surface_view = 2131440059;

    public static int spinner = 2131440060;

    public static int spinnerLoading = 2131440066;

    public static int spline = 2131440077;

    public static int split_action_bar = 2131440080;

    public static int split_bottom_card = 2131440081;

    public static int split_button = 2131440082;

    /**
     * The split_ card fields from split_action_bar to split_card_frame_bounds hold the consecutive
     * values 2131440080 through 2131440084. split_image then skips to 2131440086.
     */
    public static int split_card_container = 2131440083;

    public static int split_card_frame_bounds = 2131440084;

    public static int split_image = 2131440086;

    public static int split_payment_methods_texts = 2131440088;

    public static int split_payment_view = 2131440090;

    public static int split_selected_payment_method_container = 2131440091;

    public static int split_text = 2131440092;

    public static int split_top_card = 2131440094;

    public static int splittable_payment_methods = 2131440095;

    public static int splittable_payment_methods_title = 2131440096;

    public static int sponsored_text_view = 2131440097;

    public static int spread = 2131440098;

    public static int spread_inside = 2131440099;

    /**
     * spring at 2131440100 and square at 2131440101 are consecutive, and src_atop jumps to
     * 2131440106.
     */
    public static int spring = 2131440100;

    public static int square = 2131440101;

    public static int src_atop = 2131440106;

    public static int src_in = 2131440107;

    public static int src_over = 2131440108;

    public static int stacked = 2131440112;

    public static int standard = 2131440114;

    public static int start = 2131440116;

    public static int startAnim = 2131440117;

    public static int startHorizontal = 2131440119;

    public static int startReviewRatingBar = 2131440121;

    public static int startToEnd = 2131440122;

    public static int startVertical = 2131440123;

    public static int start_guideline = 2131440124;

    public static int start_image = 2131440127;

    public static int start_image_guideline_thb = 2131440128;

    public static int start_logo_thb = 2131440129;

    public static int start_reauth = 2131440130;

    public static int start_texts_guideline_thb = 2131440131;

    public static int staticLayout = 2131440143;

    public static int staticPostLayout = 2131440144;

    public static int status_animation = 2131440147;

    public static int status_bar_latest_event_content = 2131440152;

    public static int status_image = 2131440158;

    public static int status_loader_animation = 2131440160;

    public static int stop = 2131440184;

    public static int storeName = 2131440186;

    public static int storeStatus = 2131440187;

    public static int storeStatusContainer = 2131440188;

    public static int stretch = 2131440213;

    public static int stroke_background = 2131440214;

    public static int stroke_container = 2131440215;

    public static int styleableFrameView = 2131440216;

    public static int subLabel = 2131440218;

    public static int sub_item_box_view_right_description = 2131440222;

    public static int sub_item_box_view_title = 2131440223;

    public static int sub_items = 2131440224;

    /**
     * subLabel at 2131440218 and sub_label at 2131440225 are distinct. Likewise sub_title at
     * 2131440229 and subtitle at 2131440244 are separate fields, fifteen apart.
     */
    public static int sub_label = 2131440225;

    public static int sub_title = 2131440229;

    public static int submenuarrow = 2131440231;

    public static int submit_area = 2131440233;

    public static int submit_button = 2131440234;

    public static int subtitle = 2131440244;

    public static int subtitleCarouselCard = 2131440247;

    public static int subtitleContainer = 2131440249;

    public static int subtitleInfo = 2131440251;

    public static int subtitleLabel = 2131440252;

    public static int subtitleTextDescription = 2131440255;

    public static int subtitleTextTitle = 2131440256;

    public static int subtitle_gradient = 2131440260;

    public static int success = 2131440270;

    public static int suffix = 2131440279;

    public static int summary = 2131440288;

    public static int summary_top_sheet = 2131440306;

    public static int sunday = 2131440307;

    public static int superscript = 2131440311;

    public static int surface_view = 2131440313;

    /**
     * The switch_ guideline fields run through 2131440352 to 2131440359, skip three values,
     * continue at 2131440363, skip three more, and then run from 2131440367 to 2131440372.
     */
    public static int switch_bottom_guideline = 2131440352;

    public static int switch_bottom_guideline_low_res = 2131440353;

    public static int switch_bottom_guideline_medium_res = 2131440354;

    public static int switch_center_guideline = 2131440355;

    public static int switch_component = 2131440356;

    public static int switch_container = 2131440357;

    public static int switch_end_guideline = 2131440358;

    public static int switch_end_guideline_low_res = 2131440359;

    public static int switch_left_guideline = 2131440363;

    public static int switch_start_guideline = 2131440367;

    public static int switch_text_left = 2131440368;

    public static int switch_text_right = 2131440369;

    public static int switch_top_guideline = 2131440370;

    public static int switch_top_guideline_low_res = 2131440371;

    public static int switch_top_guideline_medium_res = 2131440372;

    public static int tabMode = 2131440379;

    public static int tab_icon = 2131440383;

    public static int tab_item_container_badge = 2131440384;

    public static int tab_item_container_cart = 2131440385;

    public static int tab_item_container_default = 2131440386;

    public static int tab_item_container_default_dimmer = 2131440387;

    public static int tab_item_container_mp_center = 2131440388;

    public static int tab_item_container_mp_default = 2131440389;

    public static int tab_item_container_tabbar = 2131440390;

    public static int tab_title = 2131440392;

    public static int tabbar_awareness_dot = 2131440394;

    public static int tabbar_awareness_dot_container = 2131440395;

    public static int tabbar_badge_container = 2131440396;

    public static int tabbar_badge_icon_reference = 2131440397;

    public static int tabbar_badge_label = 2131440398;

    public static int tagViewColor = 2131440402;

    /**
     * The tag_ fields span 2131440403 to 2131440421. The values 2131440407, 2131440409, 2131440410
     * and 2131440417 are skipped, so the group is not one contiguous range.
     */
    public static int tag_accessibility_actions = 2131440403;

    public static int tag_accessibility_clickable_spans = 2131440404;

    public static int tag_accessibility_heading = 2131440405;

    public static int tag_accessibility_pane_title = 2131440406;

    public static int tag_bottom = 2131440408;

    public static int tag_guideline = 2131440411;

    public static int tag_on_apply_window_listener = 2131440412;

    public static int tag_on_receive_content_listener = 2131440413;

    public static int tag_on_receive_content_mime_types = 2131440414;

    public static int tag_screen_reader_focusable = 2131440415;

    public static int tag_state_description = 2131440416;

    public static int tag_transition_group = 2131440418;

    public static int tag_unhandled_key_event_manager = 2131440419;

    public static int tag_unhandled_key_listeners = 2131440420;

    public static int tag_window_insets_animation_callback = 2131440421;

    public static int taxes = 2131440439;

    public static int termsAndConditions = 2131440459;

    public static int termsAndConditionsWebView = 2131440461;

    public static int terrain = 2131440463;

    public static int test_button_group = 2131440466;

    public static int test_button_group1 = 2131440467;

    public static int test_button_group2 = 2131440468;

    /**
     * test_button_group1 at 2131440467 and test_button_group_1 at 2131440469 differ only by an
     * underscore, yet they are separate fields whose values are two apart.
     */
    public static int test_button_group_1 = 2131440469;

    public static int test_checkbox_android_button_tint = 2131440470;

    public static int test_checkbox_app_button_tint = 2131440471;

    public static int test_radiobutton_android_button_tint = 2131440476;

    public static int test_radiobutton_app_button_tint = 2131440477;

    public static int text = 2131440482;

    public static int text2 = 2131440483;

    public static int textBanner = 2131440486;

    public static int textDescription = 2131440494;

    public static int textFieldContainer = 2131440501;

    public static int textLabel = 2131440506;

    public static int textLoading = 2131440510;

    public static int textModal = 2131440512;

    public static int textSegment = 2131440519;

    public static int textSpacerNoButtons = 2131440522;

    public static int textSpacerNoTitle = 2131440523;

    /**
     * textView is 2131440530, and the next field, text_field_enter_coupon, is 2131440566, a gap of
     * 36.
     */
    public static int textView = 2131440530;

    public static int text_field_enter_coupon = 2131440566;

    public static int text_input_end_icon = 2131440571;

    public static int text_input_error_icon = 2131440572;

    public static int text_input_start_icon = 2131440573;

    public static int text_product = 2131440584;

    public static int text_row_recycler = 2131440587;

    public static int text_scanner = 2131440588;

    public static int text_title = 2131440591;

    public static int text_view_andes_dropdown_trigger_content = 2131440597;

    public static int text_view_item_sub_title = 2131440603;

    public static int text_view_item_title = 2131440604;

    /**
     * The six textinput_ fields hold 2131440619 through 2131440624, texts continues the run at
     * 2131440625, and texture_view skips one value to 2131440627.
     */
    public static int textinput_counter = 2131440619;

    public static int textinput_error = 2131440620;

    public static int textinput_helper_text = 2131440621;

    public static int textinput_placeholder = 2131440622;

    public static int textinput_prefix_text = 2131440623;

    public static int textinput_suffix_text = 2131440624;

    public static int texts = 2131440625;

    public static int texture_view = 2131440627;

    /**
     * From thank_you_message at 2131440657 to the final field at 2131440681, twenty-five fields
     * take twenty-five consecutive values with no gap.
     */
    public static int thank_you_message = 2131440657;

    public static int thbImageView = 2131440658;

    public static int thb_card_margin = 2131440659;

    public static int thb_card_margin_start = 2131440660;

    public static int thb_coupon_view = 2131440661;

    public static int thb_cta = 2131440662;

    public static int thb_cta_group = 2131440663;

    public static int thb_cta_legal_group = 2131440664;

    public static int thb_cta_legales = 2131440665;

    public static int thb_legal = 2131440666;

    public static int thb_legal_group = 2131440667;

    public static int thb_logo_secondary_group = 2131440668;

    public static int thb_logos_group = 2131440669;

    public static int thb_margin_bottom_coupon = 2131440670;

    public static int thb_margin_bottom_volanta = 2131440671;

    public static int thb_margin_top_cta = 2131440672;

    public static int thb_margin_top_cta_legales = 2131440673;

    public static int thb_margin_top_legales = 2131440674;

    public static int thb_picture = 2131440675;

    public static int thb_start_image_guideline = 2131440676;

    public static int thb_start_image_margin = 2131440677;

    public static int thb_texts_container = 2131440678;

    public static int thb_title = 2131440679;

    public static int thb_tv_volanta = 2131440680;

    /**
     * This last field holds the largest value. Across the 481 fields the values span 1779 numbers,
     * from 2131438902 to 2131440681. The headroom to Integer.MAX_VALUE, 2147483647, is 16042966,
     * and int arithmetic that goes past it wraps around to a negative number.
     */
    public static int thb_volanta_group = 2131440681;
}
