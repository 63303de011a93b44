package com.mercadopago.android.moneyin.v2;

/**
 * Holds integer identifiers, one per name, with no other state or behaviour. The class is final,
 * so it cannot be subclassed. The fields are static, so they are read through the class name and
 * never through an instance.
 */
public final class MoneyInViewIds {

    /**
     * The fields are public static int but not final. Java therefore does not treat them as
     * compile-time constants: other code reads the stored value at run time, and none of them can
     * be used as a case label in a switch statement. Any code can also assign a new value, and
     * every reader sees that change, so lookups must not cache a copy if reassignment is expected.
     */
    public static int search_badge = 2131439379;
    public static int search_bar = 2131439380;
    /**
     * The values are not contiguous. search_bar is 2131439380 and search_box is 2131439382, so
     * 2131439381 belongs to no field here. Iterating over a numeric range, or taking an offset
     * from one id to reach another, can land on a number that matches no entry.
     */
    public static int search_box = 2131439382;
    public static int search_button = 2131439383;
    public static int search_cell_separator = 2131439385;
    public static int search_close_btn = 2131439386;
    public static int search_edit_frame = 2131439398;
    /**
     * search_go_btn (2131439405) sits 22 above search_edit_frame (2131439398)'s neighbour
     * search_close_btn (2131439386) plus the frame itself. Gaps are uneven, so the distance
     * between two ids says nothing about how many fields lie between them.
     */
    public static int search_go_btn = 2131439405;
    public static int search_in_this_area_btn = 2131439410;
    public static int search_mag_icon = 2131439418;
    public static int search_menu_help_item = 2131439419;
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
    /**
     * The uppercase letter sorts before the underscore in ASCII (76 against 95), which is why
     * secondLogoCardView comes before second_item and has the smaller value.
     */
    public static int secondLogoCardView = 2131439440;
    public static int second_item = 2131439456;
    public static int second_linear = 2131439457;
    public static int second_payment_method = 2131439458;
    public static int second_row_linear = 2131439459;
    public static int second_step_description = 2131439468;
    public static int second_step_frame = 2131439469;
    public static int second_step_layout = 2131439470;
    public static int second_step_number_image = 2131439471;
    public static int secondary = 2131439476;
    public static int secondaryAction = 2131439477;
    /**
     * secondaryButton (2131439478) and secondary_button (2131439491) are separate entries with
     * different values, not aliases. Code that refers to one will not match a view or key
     * registered under the other.
     */
    public static int secondaryButton = 2131439478;
    public static int secondaryLogoCardView = 2131439484;
    /**
     * secondaryLogoImageView (2131439485) and secondaryLogoImageview (2131439486) differ only in
     * the case of one letter, yet they hold different values. A reference with the wrong case
     * still compiles, because both names exist.
     */
    public static int secondaryLogoImageView = 2131439485;
    public static int secondaryLogoImageview = 2131439486;
    public static int secondaryMethod = 2131439487;
    /**
     * secondaryAction (2131439477) and secondary_action (2131439489) are likewise distinct values
     * despite the matching words.
     */
    public static int secondary_action = 2131439489;
    public static int secondary_button = 2131439491;
    public static int secondary_container = 2131439493;
    public static int secondary_dark = 2131439494;
    public static int secondary_logo_card_view = 2131439497;
    public static int secondary_logo_image_view = 2131439498;
    public static int secondary_message = 2131439499;
    public static int secondary_modal_action = 2131439500;
    public static int secondary_modal_button_horizontal = 2131439501;
    public static int secondary_modal_button_vertical = 2131439502;
    public static int secondary_subtitle = 2131439504;
    public static int section_menu_container = 2131439512;
    public static int section_menu_container_list = 2131439513;
    public static int section_menu_scrollview = 2131439514;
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
    public static int seller_name_group = 2131439603;
    public static int seller_name_space = 2131439604;
    public static int seller_space = 2131439605;
    /**
     * semiBold (2131439612) and semi_bold (2131439613) are two ids, one apart, not one id under
     * two spellings.
     */
    public static int semiBold = 2131439612;
    public static int semi_bold = 2131439613;
    public static int separator = 2131439634;
    public static int separator_color = 2131439637;
    public static int server = 2131439650;
    public static int shadow = 2131439665;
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
    public static int single_content = 2131439856;
    public static int sixth_step_layout = 2131439858;
    /**
     * The number in each size_ name is part of the name only. size_12 holds 2131439861, and the
     * run from size_12 to size_80 takes the eighteen consecutive values 2131439861 to 2131439878.
     * No size can be read from the value, and none can be computed from the name.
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
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int soft_description = 2131439993;
    public static int software = 2131440012;
    public static int somewhat_helpful = 2131440014;
    public static int somewhat_unhelpful = 2131440015;
    public static int south = 2131440016;
    public static int space = 2131440017;
    /**
     * The digit suffix does not give a position. space_1 is 2131440018 and space_2 is 2131440019
     * only because the two names sort next to each other.
     */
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
    public static int space_logos_between = 2131440037;
    public static int space_reviews_components = 2131440038;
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
    public static int status_loader_animation = 2131440160;
    public static int status_message = 2131440161;
    public static int step_container = 2131440171;
    public static int stop = 2131440184;
    public static int storeName = 2131440186;
    public static int storeStatus = 2131440187;
    public static int storeStatusContainer = 2131440188;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int stroke_container = 2131440215;
    public static int styleableFrameView = 2131440216;
    public static int subLabel = 2131440218;
    public static int sub_description = 2131440221;
    public static int sub_items = 2131440224;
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
    public static int success_bottom_sheet_container = 2131440273;
    public static int success_continue_button = 2131440274;
    public static int success_edit_button = 2131440275;
    public static int success_icon = 2131440276;
    public static int success_search_container = 2131440277;
    public static int success_view_feedback = 2131440278;
    public static int suffix = 2131440279;
    public static int summary = 2131440288;
    public static int summary_top_sheet = 2131440306;
    public static int sunday = 2131440307;
    public static int superscript = 2131440311;
    public static int surface_view = 2131440313;
    public static int sv_calculator_container = 2131440318;
    public static int sv_capcheck_container = 2131440319;
    public static int sv_detail_container = 2131440320;
    public static int sv_fortnightly_container = 2131440321;
    public static int sv_hub_debin_container = 2131440322;
    public static int sv_monthly_container = 2131440323;
    public static int sv_onboarding_container = 2131440324;
    public static int sv_open_finance_account_list_container = 2131440325;
    public static int sv_other_fortnightly_container = 2131440326;
    public static int sv_processing_container = 2131440327;
    public static int sv_pse_regulation_container = 2131440328;
    public static int sv_recurrence_calculator_container = 2131440329;
    public static int sv_review_and_confirm_container = 2131440330;
    public static int sv_ryc_container = 2131440331;
    public static int sv_search_account_container = 2131440332;
    public static int sv_sweeping_accounts_review_and_confirm = 2131440333;
    public static int sv_unique_container = 2131440334;
    public static int sweeping_accounts_calculator_v2 = 2131440338;
    public static int sweeping_accounts_help_button = 2131440339;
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
    public static int test_button_group = 2131440466;
    /**
     * test_button_group1 (2131440467) and test_button_group_1 (2131440469) are different entries.
     * The underscore before the digit changes both the name and the value.
     */
    public static int test_button_group1 = 2131440467;
    public static int test_button_group2 = 2131440468;
    public static int test_button_group_1 = 2131440469;
    public static int test_checkbox_android_button_tint = 2131440470;
    public static int test_checkbox_app_button_tint = 2131440471;
    public static int test_radiobutton_android_button_tint = 2131440476;
    public static int test_radiobutton_app_button_tint = 2131440477;
    /**
     * text2 (2131440483) is its own entry, not a derived form of text (2131440482). Adding one to
     * a value gives the next entry only where, as here, no gap happens to fall between them.
     */
    public static int text = 2131440482;
    public static int text2 = 2131440483;
    public static int textBanner = 2131440486;
    public static int textFieldContainer = 2131440501;
    public static int textLabel = 2131440506;
    public static int textLoading = 2131440510;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    public static int textView = 2131440530;
    public static int text_field_enter_coupon = 2131440566;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
    public static int text_label = 2131440574;
    public static int text_product = 2131440584;
    public static int text_row_recycler = 2131440587;
    public static int text_view_andes_dropdown_trigger_content = 2131440597;
    public static int text_view_item_sub_title = 2131440603;
    public static int text_view_item_title = 2131440604;
    public static int textinput_counter = 2131440619;
    public static int textinput_error = 2131440620;
    public static int textinput_helper_text = 2131440621;
    public static int textinput_placeholder = 2131440622;
    public static int textinput_prefix_text = 2131440623;
    public static int textinput_suffix_text = 2131440624;
    public static int texts = 2131440625;
    public static int texts_container = 2131440626;
    public static int texture_view = 2131440627;
    public static int tf_clabe_input = 2131440655;
    public static int tf_review_and_confirm_bs = 2131440656;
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
    public static int thb_volanta_group = 2131440681;
    public static int thin = 2131440682;
    public static int third_step_description = 2131440691;
    public static int third_step_frame = 2131440692;
    public static int third_step_layout = 2131440693;
    public static int third_step_number_image = 2131440694;
    public static int three_by_three = 2131440696;
    public static int threesome = 2131440697;
    public static int thumb = 2131440698;
    public static int thumb_container = 2131440699;
    public static int thumbnail = 2131440700;
    public static int thumbnail_black_filter = 2131440701;
    public static int thumbnail_multiple = 2131440704;
    public static int thumbs_down = 2131440706;
    public static int thumbs_up = 2131440707;
    public static int time = 2131440714;
    public static int time_interval = 2131440716;
    /**
     * title (2131440766) and titleView (2131440801) lie 35 apart, which shows again that ids
     * sharing a prefix are not packed together.
     */
    public static int title = 2131440766;
    public static int titleBanner = 2131440768;
    public static int titleCarouselCard = 2131440771;
    public static int titleDividerNoCustom = 2131440776;
    public static int titleDownload = 2131440777;
    /**
     * titleL, titleM, titleS, titleXl and titleXs are separate entries. Their values follow the
     * ASCII order of the names, not any order of size.
     */
    public static int titleL = 2131440779;
    public static int titleLabel = 2131440780;
    public static int titleM = 2131440782;
    public static int titleModal = 2131440783;
    public static int titleS = 2131440787;
    public static int titleTextView = 2131440799;
    public static int titleView = 2131440801;
    public static int titleXl = 2131440803;
    public static int titleXs = 2131440804;
    public static int title_andes_text_view = 2131440805;
    public static int title_guideline = 2131440814;
    public static int title_header = 2131440815;
    public static int title_pager = 2131440824;
    public static int title_progress_state = 2131440826;
    public static int title_template = 2131440833;
    public static int title_text_view = 2131440836;
    public static int to_shape = 2131440863;
    public static int toolbar = 2131440868;
    public static int toolbar_fragment_error = 2131440877;
    public static int toolbar_help = 2131440878;
    public static int toolbar_layout = 2131440879;
    public static int tooltip = 2131440884;
    public static int tooltip_arrow_down = 2131440887;
    public static int tooltip_cardview = 2131440889;
    public static int tooltip_close = 2131440890;
    public static int tooltip_description = 2131440894;
    public static int tooltip_duplicate = 2131440895;
    public static int tooltip_link = 2131440896;
    public static int tooltip_rectangle = 2131440899;
    public static int top = 2131440902;
    public static int topDivider = 2131440903;
    public static int topGradient = 2131440904;
    public static int topLeft = 2131440906;
    public static int topPanel = 2131440908;
    public static int topRight = 2131440909;
    public static int top_card_bottom_guideline = 2131440913;
    public static int top_divider = 2131440915;
    public static int top_horizontal_guideline = 2131440917;
    public static int top_image_horizontal_guideline = 2131440919;
    public static int top_rectangle = 2131440921;
    public static int top_sheet_background_dim = 2131440924;
    public static int top_sheet_container = 2131440925;
    public static int top_text = 2131440926;
    public static int top_to_bottom = 2131440927;
    public static int torch = 2131440928;
    public static int total = 2131440930;
    public static int total_amount = 2131440934;
    public static int total_value = 2131440940;
    public static int touch_outside = 2131440941;
    public static int touch_overlay = 2131440942;
    public static int touchpointLabelView = 2131440945;
    /**
     * This is the largest value in the class. The values stay below Integer.MAX_VALUE (2147483647)
     * with a margin of 2147483647 − 2131440946 = 16042701. Adding more than that to any id
     * overflows int into a negative number, so these values are meant to be compared for equality,
     * not used in arithmetic.
     */
    public static int touchpointView = 2131440946;
}
