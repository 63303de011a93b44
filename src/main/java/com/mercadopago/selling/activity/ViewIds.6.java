package com.mercadopago.selling.activity;

/**
 * Holds constants that identify view resources, among them those of remedy screens and a range
 * of other interface elements.
 */
public final class ViewIds {
    /**
     * None of these fields is final, so none is a compile-time constant. A switch case label
     * cannot name them; compare with if/else instead. An assignment to any of them anywhere
     * changes the value every later reader sees. Names run in ASCII order, with uppercase sorting
     * before the underscore, and the values rise with them. Each value appears once, so two names
     * never share an id.
     */
    public static int remedy_header_description = 2131438810;
    /**
     * Consecutive names here differ by exactly one: remedy_header_description is 2131438810 and
     * remedy_header_icon is 2131438811. This holds only inside runs that have no gap, so an id
     * must not be derived from a neighbour by adding an offset.
     */
    public static int remedy_header_icon = 2131438811;
    public static int remedy_header_layout = 2131438812;
    public static int remedy_header_title = 2131438813;
    public static int remedy_icon_item_image = 2131438814;
    public static int remedy_icon_item_label = 2131438815;
    public static int remedy_item_button = 2131438816;
    public static int remedy_item_fileupload_icon = 2131438817;
    public static int remedy_item_fileupload_name = 2131438818;
    public static int remedy_item_fileupload_option = 2131438819;
    public static int remedy_item_footer_checkbox_checkbox = 2131438820;
    public static int remedy_item_footer_checkbox_container = 2131438821;
    public static int remedy_item_footer_checkbox_text = 2131438822;
    public static int remedy_item_footer_linkable_text = 2131438823;
    public static int remedy_item_footer_spinner_progressbar = 2131438824;
    public static int remedy_item_footer_spinner_text = 2131438825;
    public static int remedy_item_footer_text_text = 2131438826;
    public static int remedy_item_groupitem_primary_action = 2131438827;
    public static int remedy_item_groupitem_primary_description = 2131438828;
    public static int remedy_item_groupitem_primary_icon = 2131438829;
    public static int remedy_item_groupitem_primary_title = 2131438830;
    public static int remedy_item_groupitem_secondary_action = 2131438831;
    public static int remedy_item_groupitem_secondary_description = 2131438832;
    public static int remedy_item_groupitem_secondary_icon = 2131438833;
    public static int remedy_item_groupitem_secondary_title = 2131438834;
    public static int remedy_item_groupitem_tertiary_action = 2131438835;
    public static int remedy_item_linktext_image = 2131438836;
    public static int remedy_item_linktext_name = 2131438837;
    public static int remedy_item_list_recycler = 2131438838;
    public static int remedy_item_multiple_options_check_box = 2131438839;
    public static int remedy_item_multiple_options_check_container = 2131438840;
    public static int remedy_item_multiple_options_check_description = 2131438841;
    public static int remedy_item_multiple_options_check_title = 2131438842;
    public static int remedy_item_multiple_options_header_title = 2131438843;
    public static int remedy_item_option = 2131438844;
    public static int remedy_item_option_check = 2131438845;
    public static int remedy_item_option_description = 2131438846;
    public static int remedy_kyc_item_option = 2131438847;
    public static int remedy_kyc_item_option_check = 2131438848;
    public static int remedy_kyc_item_option_description = 2131438849;
    public static int remedy_kyc_landing_container = 2131438850;
    public static int remedy_kyc_landing_fragment_container = 2131438851;
    public static int remedy_landing_buttons_container = 2131438852;
    public static int remedy_landing_close = 2131438853;
    public static int remedy_landing_description = 2131438854;
    public static int remedy_landing_icon = 2131438855;
    public static int remedy_landing_primary_button = 2131438856;
    public static int remedy_landing_secondary_button = 2131438857;
    public static int remedy_landing_tertiary_button = 2131438858;
    public static int remedy_landing_title = 2131438859;
    public static int remedy_main_view = 2131438860;
    public static int remedy_meli_spinner_view = 2131438861;
    public static int remedy_multi_list_constraint_layout_container = 2131438862;
    public static int remedy_multi_list_header_container = 2131438863;
    public static int remedy_progress_button_button = 2131438864;
    public static int remedy_progress_button_progress = 2131438865;
    public static int remedy_progress_button_text = 2131438866;
    public static int remedy_review_and_confirm_amount = 2131438867;
    public static int remedy_review_and_confirm_back = 2131438868;
    public static int remedy_review_and_confirm_bottom_container = 2131438869;
    public static int remedy_review_and_confirm_description = 2131438870;
    public static int remedy_review_and_confirm_guideline = 2131438871;
    public static int remedy_review_and_confirm_icon = 2131438872;
    public static int remedy_review_and_confirm_primaryButton = 2131438873;
    public static int remedy_review_and_confirm_secondaryButton = 2131438874;
    public static int remedy_review_and_confirm_separator_1 = 2131438875;
    public static int remedy_review_and_confirm_separator_2 = 2131438876;
    public static int remedy_review_and_confirm_title = 2131438877;
    public static int remedy_review_and_confirm_top_container = 2131438878;
    public static int remedy_review_and_confirm_tyc = 2131438879;
    public static int remedy_subtitle_close_button = 2131438880;
    /**
     * The sequence skips a value: remedy_subtitle_close_button is 2131438880 and this field is
     * 2131438882. 2131438881 belongs to no field in this class. Code that walks the range by
     * stepping through consecutive values will meet ids with no field behind them.
     */
    public static int remedy_view_text_field_option_checkbox = 2131438882;
    public static int remedy_view_text_field_option_icon = 2131438883;
    public static int remedy_view_text_field_option_link = 2131438884;
    public static int remedy_view_text_field_option_switcher = 2131438885;
    /**
     * From here on the gaps widen. The previous field is 2131438885 and repeat is 2131438902, so
     * these values say nothing about how many ids lie between two fields.
     */
    public static int repeat = 2131438902;
    public static int report_drawn = 2131438910;
    public static int responsive = 2131438921;
    public static int restart = 2131438922;
    public static int rester_mode = 2131438923;
    public static int reverse = 2131438951;
    public static int reverseSawtooth = 2131438952;
    public static int reviewTotalTextView = 2131438958;
    public static int reviews_components = 2131438967;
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
     * rightToLeft (2131438986) and right_to_left (2131439025) are separate fields with separate
     * ids. A view looked up with one is not found with the other.
     */
    public static int rightToLeft = 2131438986;
    public static int right_bottom_info_container = 2131438997;
    public static int right_bottom_info_image = 2131438998;
    public static int right_bottom_info_text = 2131438999;
    public static int right_icon = 2131439012;
    public static int right_middle_label = 2131439014;
    public static int right_primary_label = 2131439015;
    public static int right_secondary_label = 2131439016;
    public static int right_side = 2131439017;
    /**
     * This is the snake_case twin of rightToLeft above. The two must be kept apart when an id is
     * chosen.
     */
    public static int right_to_left = 2131439025;
    public static int right_top_label = 2131439029;
    /**
     * rootView is an ordinary entry in this class and, like the rest, has its own number. It is
     * not a platform-wide root id.
     */
    public static int rootView = 2131439050;
    public static int rounded = 2131439060;
    public static int roundedRight = 2131439063;
    public static int row = 2131439069;
    public static int rowBadgeNewPaymentCard = 2131439071;
    public static int rowChevronText = 2131439074;
    public static int rowChooserViewItemBadge = 2131439075;
    public static int rowChooserViewItemImage = 2131439076;
    public static int rowChooserViewItemSubtext = 2131439077;
    public static int rowChooserViewItemTitle = 2131439078;
    public static int rowSelectedIndicator = 2131439082;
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
    public static int sandbox_mode = 2131439236;
    public static int satellite = 2131439237;
    public static int save_non_transition_alpha = 2131439240;
    public static int save_overlay_view = 2131439241;
    public static int sawtooth = 2131439244;
    public static int sc_orders_secondary_action_row_right_arrow = 2131439245;
    public static int sc_orders_secondary_action_row_text = 2131439246;
    public static int sc_orders_single_selection_title = 2131439247;
    public static int scale = 2131439248;
    public static int screen = 2131439343;
    public static int scrollContainer = 2131439352;
    public static int scrollIndicatorDown = 2131439358;
    public static int scrollIndicatorUp = 2131439359;
    /**
     * scrollView (2131439360) and scroll_view (2131439363) differ only in naming style but hold
     * different ids. The same goes for scrollable and scrollableContent below.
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
    public static int secondary = 2131439476;
    public static int secondaryAction = 2131439477;
    public static int secondaryButton = 2131439478;
    public static int secondaryButtonCongratsVoucherLeft = 2131439479;
    public static int secondaryButtonCongratsVoucherRight = 2131439480;
    /**
     * secondaryLogoCardView (2131439484) is a different field from secondary_logo_card_view
     * (2131439497) further down, despite the matching words.
     */
    public static int secondaryLogoCardView = 2131439484;
    /**
     * secondaryLogoImageView (2131439485) and secondaryLogoImageview (2131439486) differ only in
     * the case of one letter. Java names are case-sensitive, so these are two distinct ids.
     * Picking the wrong one finds a different view or none. A third spelling,
     * secondary_logo_image_view, is 2131439498.
     */
    public static int secondaryLogoImageView = 2131439485;
    public static int secondaryLogoImageview = 2131439486;
    public static int secondary_button = 2131439491;
    public static int secondary_dark = 2131439494;
    public static int secondary_logo_card_view = 2131439497;
    public static int secondary_logo_image_view = 2131439498;
    public static int section_menu_container = 2131439512;
    public static int section_menu_container_list = 2131439513;
    public static int section_menu_scrollview = 2131439514;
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
    public static int selection_type = 2131439591;
    public static int seller_space = 2131439605;
    public static int semiBold = 2131439612;
    public static int separator = 2131439634;
    public static int separator_color = 2131439637;
    public static int server = 2131439650;
    public static int settings_container = 2131439655;
    public static int sharedValueSet = 2131439677;
    public static int sharedValueUnset = 2131439678;
    public static int shieldButtonContainer = 2131439689;
    public static int shieldCloseIcon = 2131439690;
    public static int shieldCollaboratorsErrorFullScreenContainer = 2131439691;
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
    public static int shimmer_element = 2131439732;
    public static int shimmer_footer = 2131439733;
    public static int shimmer_header = 2131439738;
    public static int shimmer_player = 2131439740;
    public static int shortcut = 2131439754;
    public static int signAmount = 2131439785;
    public static int signInstallments = 2131439786;
    public static int signInstructionsAnimation = 2131439787;
    public static int signInstructionsText = 2131439788;
    public static int signInterestFree = 2131439789;
    public static int signTotalOrFees = 2131439790;
    public static int signatureApprovedText = 2131439791;
    public static int signatureContinueButton = 2131439792;
    public static int signatureEraseButton = 2131439793;
    public static int signatureLayout = 2131439794;
    public static int signatureSignView = 2131439795;
    public static int simple = 2131439797;
    public static int simpleTagText = 2131439817;
    public static int sin = 2131439844;
    public static int single_content = 2131439856;
    /**
     * The number in a size_ name is not its value: size_12 is 2131439861, not 12. The size_ fields
     * from size_12 to size_80 hold the consecutive values 2131439861 to 2131439878. The step
     * between names (12, 14, 16 … 72, 80) is not reflected in the ids, which always rise by one.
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
    public static int skipped = 2131439958;
    public static int slide = 2131439959;
    public static int small = 2131439961;
    public static int smallBlue = 2131439962;
    public static int smallLabel = 2131439963;
    public static int smallWhite = 2131439964;
    public static int sms_share_button = 2131439983;
    public static int snack_constraint = 2131439985;
    public static int snackbar_action = 2131439986;
    public static int snackbar_container_error_code = 2131439988;
    public static int snackbar_text = 2131439989;
    public static int software = 2131440012;
    public static int solid_background = 2131440013;
    public static int south = 2131440016;
    /**
     * space_1 and space_2 likewise hold 2131440018 and 2131440019, not 1 and 2.
     */
    public static int space_1 = 2131440018;
    public static int space_2 = 2131440019;
    public static int space_around = 2131440020;
    public static int space_between = 2131440021;
    public static int space_between_icon_and_text = 2131440022;
    public static int space_bottom_legal_text = 2131440023;
    public static int space_bottom_main_image_view = 2131440024;
    public static int space_bottom_volanta = 2131440025;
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
    /**
     * special_effects_controller_view_tag follows the same rule as every entry here: its value is
     * an id number, not a string tag.
     */
    public static int special_effects_controller_view_tag = 2131440057;
    public static int spherical_gl_surface_view = 2131440059;
    public static int spinner = 2131440060;
    public static int spinner_animation = 2131440067;
    public static int spline = 2131440077;
    public static int split_action_bar = 2131440080;
    public static int split_button = 2131440082;
    public static int split_image = 2131440086;
    public static int split_text = 2131440092;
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
    public static int startHorizontal = 2131440119;
    public static int startReviewRatingBar = 2131440121;
    public static int startToEnd = 2131440122;
    public static int startVertical = 2131440123;
    public static int start_image = 2131440127;
    public static int start_image_guideline_thb = 2131440128;
    public static int start_logo_thb = 2131440129;
    public static int start_texts_guideline_thb = 2131440131;
    public static int staticLayout = 2131440143;
    public static int staticPostLayout = 2131440144;
    public static int staticView = 2131440145;
    public static int status_bar_latest_event_content = 2131440152;
    public static int stop = 2131440184;
    public static int storeName = 2131440186;
    public static int storeStatus = 2131440187;
    public static int storeStatusContainer = 2131440188;
    public static int stretch = 2131440213;
    public static int stroke_background = 2131440214;
    public static int stroke_container = 2131440215;
    public static int subLabel = 2131440218;
    public static int sub_title = 2131440229;
    public static int submenuarrow = 2131440231;
    public static int submit = 2131440232;
    public static int submit_area = 2131440233;
    public static int subtitleCarouselCard = 2131440247;
    public static int subtitleContainer = 2131440249;
    public static int subtitleInfo = 2131440251;
    public static int subtitleLabel = 2131440252;
    public static int subtitleTextDescription = 2131440255;
    public static int subtitleTextTitle = 2131440256;
    public static int subtitle_gradient = 2131440260;
    public static int success = 2131440270;
    public static int suffix = 2131440279;
    public static int suffixText = 2131440280;
    public static int sunday = 2131440307;
    public static int superscript = 2131440311;
    public static int surface_view = 2131440313;
    public static int switch_component = 2131440356;
    public static int switch_text_left = 2131440368;
    public static int switch_text_right = 2131440369;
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
    public static int tagImageView = 2131440401;
    public static int tagViewColor = 2131440402;
    public static int tag_accessibility_actions = 2131440403;
    public static int tag_accessibility_clickable_spans = 2131440404;
    public static int tag_accessibility_heading = 2131440405;
    public static int tag_accessibility_pane_title = 2131440406;
    public static int tag_on_apply_window_listener = 2131440412;
    public static int tag_on_receive_content_listener = 2131440413;
    public static int tag_on_receive_content_mime_types = 2131440414;
    public static int tag_screen_reader_focusable = 2131440415;
    public static int tag_state_description = 2131440416;
    public static int tag_transition_group = 2131440418;
    public static int tag_unhandled_key_event_manager = 2131440419;
    public static int tag_unhandled_key_listeners = 2131440420;
    public static int tag_window_insets_animation_callback = 2131440421;
    public static int terrain = 2131440463;
    /**
     * test_button_group, test_button_group1, test_button_group2 and test_button_group_1 are four
     * distinct ids, 2131440466 to 2131440469. test_button_group1 and test_button_group_1 differ
     * only by an underscore.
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
     * text (2131440482) and text2 (2131440483) are separate entries. text2 is not an offset or
     * alias of text.
     */
    public static int text = 2131440482;
    public static int text2 = 2131440483;
    public static int textFieldContainer = 2131440501;
    public static int textLabel = 2131440506;
    public static int textModal = 2131440512;
    public static int textSegment = 2131440519;
    public static int textSpacerNoButtons = 2131440522;
    public static int textSpacerNoTitle = 2131440523;
    /**
     * textView, text_view_title, textViewTitle and text_title each hold their own value. Name
     * similarity carries no link between them.
     */
    public static int textView = 2131440530;
    public static int textViewSubtitle = 2131440540;
    public static int textViewTitle = 2131440542;
    public static int textView_additional_subtitle_congrats = 2131440544;
    public static int text_card_description = 2131440558;
    public static int text_card_title = 2131440559;
    public static int text_description_congrats_error = 2131440563;
    public static int text_detail = 2131440564;
    public static int text_input_end_icon = 2131440571;
    public static int text_input_error_icon = 2131440572;
    public static int text_input_start_icon = 2131440573;
    public static int text_product = 2131440584;
    public static int text_row_recycler = 2131440587;
    public static int text_title = 2131440591;
    public static int text_view_amount = 2131440596;
    public static int text_view_andes_dropdown_trigger_content = 2131440597;
    public static int text_view_installments = 2131440601;
    public static int text_view_item_sub_title = 2131440603;
    public static int text_view_item_title = 2131440604;
    public static int text_view_option_title = 2131440605;
    public static int text_view_right = 2131440606;
    public static int text_view_subtitle = 2131440607;
    public static int text_view_title = 2131440608;
    public static int textinput_counter = 2131440619;
    public static int textinput_error = 2131440620;
    public static int textinput_helper_text = 2131440621;
    public static int textinput_placeholder = 2131440622;
    public static int textinput_prefix_text = 2131440623;
    public static int textinput_suffix_text = 2131440624;
    public static int texture_view = 2131440627;
    /**
     * The last field is the highest value in the class, 2131440634. A new entry placed by name
     * order elsewhere need not get a value above it, because values follow name order rather than
     * the order of addition.
     */
    public static int textview_congratsAmount_description = 2131440632;
    public static int textview_congratsAmount_disclaimer = 2131440633;
    public static int textview_congratsAmount_subtitle = 2131440634;
}
