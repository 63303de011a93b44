package com.quanerex.android.mp_withdrawbank.withdraw_bank;

/**
 * Holds view ID constants, from the remedy views through the thb views.
 */
public final class WithdrawBankViewIds {

    /**
     * Every field here is public, static and not final, so any code can overwrite it, and readers
     * always get the current value rather than one copied in at build time. Because the fields are
     * not compile-time constants, none of them can serve as a switch case label or an annotation
     * argument.
     */
    public static int remedy_review_and_confirm_tyc = 2131438879;
    public static int remedy_subtitle_close_button = 2131438880;
    public static int remedy_title = 2131438881;
    public static int remedy_view_text_field_option_checkbox = 2131438882;
    public static int remedy_view_text_field_option_icon = 2131438883;
    public static int remedy_view_text_field_option_link = 2131438884;
    public static int remedy_view_text_field_option_switcher = 2131438885;
    /**
     * Values are not contiguous across the list. The jump from 2131438885 to 2131438902 leaves 16
     * numbers that no field in this class holds. The gaps carry no meaning, and code must not
     * compute one id from another by adding an offset.
     */
    public static int repeat = 2131438902;
    public static int report_drawn = 2131438910;
    public static int request_recycler_view = 2131438917;
    public static int request_text_view = 2131438918;
    public static int responsive = 2131438921;
    public static int restart = 2131438922;
    public static int rester_mode = 2131438923;
    public static int restrictions_button = 2131438924;
    public static int result_icon = 2131438937;
    public static int retry_button = 2131438947;
    public static int retry_payment = 2131438948;
    public static int retry_payment_container = 2131438949;
    public static int reverse = 2131438951;
    /**
     * reverseSawtooth (2131438952) and sawtooth (2131439244) are separate ids. So are reverse
     * (2131438951) and row_reverse (2131439160), so one cannot stand in for the other.
     */
    public static int reverseSawtooth = 2131438952;
    public static int reviewTotalTextView = 2131438958;
    public static int reviews_components = 2131438967;
    /**
     * right, rightToLeft (2131438986) and right_to_left (2131439025) are three separate ids.
     * Passing one where another is expected finds a different view or none.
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
    public static int rightToLeft = 2131438986;
    public static int rightVerticalGuideline = 2131438994;
    public static int rightView = 2131438995;
    public static int right_bottom_info_container = 2131438997;
    public static int right_bottom_info_image = 2131438998;
    public static int right_bottom_info_text = 2131438999;
    public static int right_component = 2131439004;
    public static int right_icon = 2131439012;
    public static int right_middle_label = 2131439014;
    public static int right_primary_label = 2131439015;
    public static int right_secondary_label = 2131439016;
    public static int right_side = 2131439017;
    public static int right_text = 2131439020;
    public static int right_to_left = 2131439025;
    public static int right_top_label = 2131439029;
    /**
     * root, rootView, root_view and root_view_more hold four distinct values (2131439032,
     * 2131439050, 2131439056, 2131439057). Only the exact name used when the view was tagged will
     * match it.
     */
    public static int root = 2131439032;
    public static int rootCardForm = 2131439035;
    public static int rootView = 2131439050;
    public static int root_cards = 2131439051;
    public static int root_ftu = 2131439053;
    public static int root_section_cards = 2131439055;
    public static int root_view = 2131439056;
    public static int root_view_more = 2131439057;
    public static int rounded = 2131439060;
    public static int roundedRight = 2131439063;
    public static int rounded_spinner = 2131439064;
    public static int rounded_spinner_container = 2131439065;
    public static int rounded_spinner_label = 2131439066;
    public static int rounded_text_field = 2131439067;
    public static int row = 2131439069;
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
    public static int rv_autocomplete = 2131439180;
    public static int ryc_toolbar = 2131439206;
    public static int ryc_toolbar_img = 2131439207;
    public static int safe_zone = 2131439235;
    public static int sandbox_mode = 2131439236;
    public static int satellite = 2131439237;
    public static int save_non_transition_alpha = 2131439240;
    public static int save_overlay_view = 2131439241;
    public static int save_requests_button = 2131439243;
    public static int sawtooth = 2131439244;
    public static int sc_orders_secondary_action_row_right_arrow = 2131439245;
    public static int sc_orders_secondary_action_row_text = 2131439246;
    public static int sc_orders_single_selection_title = 2131439247;
    public static int scale = 2131439248;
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
    public static int scannerView = 2131439280;
    public static int scopeShieldLayout = 2131439340;
    public static int screen = 2131439343;
    public static int scrollContainer = 2131439352;
    public static int scrollIndicatorDown = 2131439358;
    public static int scrollIndicatorUp = 2131439359;
    /**
     * scrollView (2131439360) and scroll_view (2131439363) differ only in spelling style but are
     * not interchangeable. The same holds for scrollable and scrollableContent, and for
     * scrollview_container.
     */
    public static int scrollView = 2131439360;
    public static int scroll_view = 2131439363;
    public static int scrollable = 2131439364;
    public static int scrollableContent = 2131439365;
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
    public static int second_linear = 2131439457;
    public static int second_payment_method = 2131439458;
    public static int second_row_linear = 2131439459;
    public static int second_step_layout = 2131439470;
    public static int second_subtitle = 2131439472;
    public static int secondary = 2131439476;
    public static int secondaryAction = 2131439477;
    public static int secondaryButton = 2131439478;
    public static int secondaryLogoCardView = 2131439484;
    /**
     * secondaryLogoImageView and secondaryLogoImageview differ only in the case of one letter, yet
     * hold different values (2131439485 and 2131439486). A mistyped case compiles without error
     * and silently targets the other view. The underscore forms secondary_logo_card_view and
     * secondary_logo_image_view are separate ids again.
     */
    public static int secondaryLogoImageView = 2131439485;
    public static int secondaryLogoImageview = 2131439486;
    public static int secondaryMethod = 2131439487;
    /**
     * secondaryAction (2131439477) and secondary_action (2131439489) are distinct. So are
     * secondaryButton and secondary_button (2131439478 and 2131439491).
     */
    public static int secondary_action = 2131439489;
    public static int secondary_button = 2131439491;
    public static int secondary_container = 2131439493;
    public static int secondary_dark = 2131439494;
    public static int secondary_logo_card_view = 2131439497;
    public static int secondary_logo_image_view = 2131439498;
    public static int secondary_modal_action = 2131439500;
    public static int secondary_modal_button_horizontal = 2131439501;
    public static int secondary_modal_button_vertical = 2131439502;
    public static int secondary_subtitle = 2131439504;
    public static int section_menu_container = 2131439512;
    public static int section_menu_container_list = 2131439513;
    public static int section_menu_scrollview = 2131439514;
    /**
     * securityCode (2131439526) and security_code (2131439531) are two different ids, not aliases.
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
    /**
     * semiBold and semi_bold are adjacent values (2131439612 and 2131439613) but still distinct.
     * Code that checks for one will not match the other.
     */
    public static int semiBold = 2131439612;
    public static int semi_bold = 2131439613;
    public static int separator = 2131439634;
    public static int separator2 = 2131439635;
    public static int separator_color = 2131439637;
    public static int separator_negative = 2131439641;
    public static int separator_positive = 2131439642;
    public static int server = 2131439650;
    public static int shadow = 2131439665;
    public static int sharedValueSet = 2131439677;
    public static int sharedValueUnset = 2131439678;
    public static int sheet_options = 2131439688;
    public static int shieldButtonContainer = 2131439689;
    public static int shieldCloseIcon = 2131439690;
    public static int shieldDescription = 2131439692;
    public static int shieldLayoutIcon = 2131439693;
    public static int shieldLayoutMessage = 2131439694;
    public static int shieldLayoutTitle = 2131439695;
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
    public static int showCustom = 2131439776;
    public static int showHome = 2131439777;
    public static int showTitle = 2131439780;
    /**
     * simple (2131439797) and simpleTagText (2131439817) are unrelated ids despite the shared
     * prefix.
     */
    public static int simple = 2131439797;
    public static int simpleTagText = 2131439817;
    public static int sin = 2131439844;
    public static int single_content = 2131439856;
    public static int sixth_step_layout = 2131439858;
    /**
     * The size_ block runs on consecutive values from size_12 = 2131439861 to size_80 =
     * 2131439878, 18 fields in all. The number in each name is part of the name only: size_24
     * holds 2131439866, not anything derived from 24.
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
    public static int skeleton = 2131439879;
    public static int skeleton_point_image = 2131439943;
    public static int skeleton_subtitle_point = 2131439951;
    public static int skeleton_title_point = 2131439955;
    public static int skipped = 2131439958;
    public static int slide = 2131439959;
    public static int small = 2131439961;
    public static int smallBlue = 2131439962;
    public static int smallLabel = 2131439963;
    public static int smallWhite = 2131439964;
    public static int smart_suggestion_card_institution_image = 2131439971;
    public static int smart_suggestion_card_institution_name = 2131439972;
    public static int smart_suggestion_card_title = 2131439973;
    public static int smart_suggestion_circular_institution_image = 2131439974;
    public static int smart_suggestion_circular_label = 2131439975;
    public static int smart_suggestion_circular_pill = 2131439976;
    public static int smart_suggestion_circular_thumbnail = 2131439977;
    public static int smart_suggestion_icon_action = 2131439978;
    public static int smart_suggestions_card_description = 2131439979;
    public static int smart_suggestions_header = 2131439980;
    public static int smart_suggestions_list = 2131439981;
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int software = 2131440012;
    public static int somewhat_helpful = 2131440014;
    public static int somewhat_unhelpful = 2131440015;
    public static int south = 2131440016;
    public static int space = 2131440017;
    public static int space_around = 2131440020;
    public static int space_between = 2131440021;
    public static int space_bottom_volanta = 2131440025;
    public static int space_end = 2131440030;
    public static int space_end_legales = 2131440031;
    public static int space_end_title = 2131440032;
    public static int space_evenly = 2131440033;
    public static int space_image_bottom = 2131440035;
    public static int space_start = 2131440042;
    public static int space_start_bottom = 2131440043;
    public static int space_start_top = 2131440044;
    public static int space_top_cta = 2131440049;
    public static int space_top_legales = 2131440050;
    public static int space_top_title = 2131440051;
    public static int spacer = 2131440053;
    public static int special_effects_controller_view_tag = 2131440057;
    public static int spherical_gl_surface_view = 2131440059;
    public static int spinner = 2131440060;
    public static int spinnerLoading = 2131440066;
    public static int spinner_container = 2131440068;
    public static int spline = 2131440077;
    public static int split_action_bar = 2131440080;
    public static int split_bottom_card = 2131440081;
    public static int split_button = 2131440082;
    public static int split_card_container = 2131440083;
    public static int split_card_frame_bounds = 2131440084;
    public static int split_image = 2131440086;
    public static int split_payment_methods_texts = 2131440088;
    public static int split_payment_view = 2131440090;
    public static int split_selected_payment_method_container = 2131440091;
    public static int split_text = 2131440092;
    public static int split_textfield_container = 2131440093;
    public static int split_top_card = 2131440094;
    public static int splittable_payment_methods = 2131440095;
    public static int splittable_payment_methods_title = 2131440096;
    public static int sponsored_text_view = 2131440097;
    public static int spread = 2131440098;
    public static int spread_inside = 2131440099;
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
    /**
     * status_bar_latest_event_content sits among the status fields only because of name order. Its
     * value, 2131440152, follows status_animation's 2131440147.
     */
    public static int status_bar_latest_event_content = 2131440152;
    public static int status_code_edit_text = 2131440154;
    public static int status_code_label = 2131440155;
    public static int status_loader_animation = 2131440160;
    public static int status_message_edit_text = 2131440162;
    public static int status_message_label = 2131440163;
    public static int stop = 2131440184;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int styleableFrameView = 2131440216;
    public static int subLabel = 2131440218;
    public static int sub_items = 2131440224;
    /**
     * sub_title (2131440229), subtitle (2131440244) and subtitleLabel (2131440252) are three
     * distinct ids. The same applies to subLabel and smallLabel.
     */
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
    public static int switch_bottom_guideline = 2131440352;
    public static int switch_bottom_guideline_low_res = 2131440353;
    public static int switch_bottom_guideline_medium_res = 2131440354;
    public static int switch_center_guideline = 2131440355;
    public static int switch_component = 2131440356;
    public static int switch_container = 2131440357;
    public static int switch_end_guideline = 2131440358;
    public static int switch_end_guideline_low_res = 2131440359;
    public static int switch_header = 2131440360;
    public static int switch_left_guideline = 2131440363;
    public static int switch_start_guideline = 2131440367;
    public static int switch_text_left = 2131440368;
    public static int switch_text_right = 2131440369;
    public static int switch_top_guideline = 2131440370;
    public static int switch_top_guideline_low_res = 2131440371;
    public static int switch_top_guideline_medium_res = 2131440372;
    /**
     * tabMode (2131440379) sorts before tab_icon because uppercase M precedes the underscore in
     * ASCII order.
     */
    public static int tabMode = 2131440379;
    public static int tab_icon = 2131440383;
    public static int tab_item_container_badge = 2131440384;
    public static int tab_item_container_cart = 2131440385;
    public static int tab_item_container_default = 2131440386;
    public static int tab_title = 2131440392;
    public static int tabbar_awareness_dot = 2131440394;
    public static int tabbar_awareness_dot_container = 2131440395;
    public static int tabbar_badge_container = 2131440396;
    public static int tabbar_badge_icon_reference = 2131440397;
    public static int tabbar_badge_label = 2131440398;
    public static int tagViewColor = 2131440402;
    /**
     * The tag_ fields share one naming prefix but are spaced unevenly. The first four run
     * 2131440403 to 2131440406, then tag_bottom jumps to 2131440408, and tag_transition_group
     * skips to 2131440418. Their spacing must not be assumed.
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
    public static int tertiary_modal_button_horizontal = 2131440464;
    public static int tertiary_modal_button_vertical = 2131440465;
    /**
     * test_button_group1 and test_button_group_1 are separate ids (2131440467 and 2131440469).
     * Also, test_button_group itself is 2131440466, so no field can be reached by appending a
     * digit to a base value.
     */
    public static int test_button_group = 2131440466;
    public static int test_button_group1 = 2131440467;
    public static int test_button_group2 = 2131440468;
    public static int test_button_group_1 = 2131440469;
    public static int test_checkbox_android_button_tint = 2131440470;
    public static int test_checkbox_app_button_tint = 2131440471;
    public static int test_radiobutton_android_button_tint = 2131440476;
    public static int test_radiobutton_app_button_tint = 2131440477;
    /**
     * text (2131440482) and text2 (2131440483) are consecutive, but textView, text_label and
     * textLabel are all different ids further along.
     */
    public static int text = 2131440482;
    public static int text2 = 2131440483;
    public static int textFieldContainer = 2131440501;
    public static int textLabel = 2131440506;
    public static int textLoading = 2131440510;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    /**
     * textView (2131440530) is a separate id from the text_view_ fields, which run from 2131440597
     * to 2131440604.
     */
    public static int textView = 2131440530;
    public static int text_field = 2131440565;
    public static int text_field_enter_coupon = 2131440566;
    public static int text_field_helper = 2131440567;
    public static int text_field_icon = 2131440568;
    public static int text_field_label = 2131440569;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
    public static int text_label = 2131440574;
    public static int text_product = 2131440584;
    public static int text_row_recycler = 2131440587;
    public static int text_view_andes_dropdown_trigger_content = 2131440597;
    public static int text_view_header_name = 2131440599;
    public static int text_view_header_value = 2131440600;
    public static int text_view_item_sub_title = 2131440603;
    public static int text_view_item_title = 2131440604;
    public static int textfield_left_component = 2131440615;
    public static int textfield_right_component = 2131440617;
    public static int textfield_text_container = 2131440618;
    public static int textinput_counter = 2131440619;
    public static int textinput_error = 2131440620;
    public static int textinput_helper_text = 2131440621;
    public static int textinput_placeholder = 2131440622;
    public static int textinput_prefix_text = 2131440623;
    public static int textinput_suffix_text = 2131440624;
    public static int texts_container = 2131440626;
    public static int texture_view = 2131440627;
    /**
     * The textview_ group names its fields in lowercase without a separator after textview. Each
     * is still its own id, e.g. textview_amount = 2131440629 and textview_available = 2131440630.
     */
    public static int textview_amount = 2131440629;
    public static int textview_available = 2131440630;
    public static int textview_cbu = 2131440631;
    public static int textview_description = 2131440640;
    public static int textview_error_title = 2131440642;
    public static int textview_name = 2131440644;
    public static int textview_ok_title = 2131440645;
    public static int textview_pending_title = 2131440646;
    public static int textview_type_account = 2131440653;
    public static int thank_you_message = 2131440657;
    public static int thbImageView = 2131440658;
    public static int thb_card_margin = 2131440659;
    public static int thb_cta = 2131440662;
    public static int thb_cta_group = 2131440663;
    public static int thb_cta_legal_group = 2131440664;
    public static int thb_cta_legales = 2131440665;
    public static int thb_legal = 2131440666;
    /**
     * thb_legal_group holds 2131440667, the largest value in this class. A field added after it in
     * name order must use a larger number to keep the values ascending.
     */
    public static int thb_legal_group = 2131440667;

}
