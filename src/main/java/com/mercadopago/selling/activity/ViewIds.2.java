package com.mercadopago.selling.activity;

// Android view ID constants for Andes components and assorted UI elements.
public final class ViewIds {

    /**
     * These fields are static but not final, so they are not compile-time constants. The compiler
     * reads each value from the field instead of inlining it, and none of them can be used as a
     * switch case label. Any code can reassign them at runtime, and every later read, including
     * view lookups that pass the field, sees the new value.
     */
    public static int andes_card_container = 2131428400;
    /**
     * The values are not consecutive: 2131428401 lies between andes_card_container and this field
     * but is not declared here. Never get one id by adding an offset to another.
     */
    public static int andes_card_pipe = 2131428402;
    public static int andes_card_title = 2131428403;
    public static int andes_card_title_link = 2131428404;
    public static int andes_card_view = 2131428405;
    public static int andes_carousel_recyclerview = 2131428407;
    public static int andes_carousel_text = 2131428408;
    public static int andes_checkbox_container = 2131428409;
    public static int andes_commons_progress_bar = 2131428419;
    /**
     * andes_datepicker2_container and andes_datepicker_container are distinct ids, 2131428420 and
     * 2131428421. The "2" is part of the name, not a suffix that can be dropped.
     */
    public static int andes_datepicker2_container = 2131428420;
    /**
     * This value is one above andes_datepicker2_container because '2' sorts before '_' in ASCII.
     */
    public static int andes_datepicker_container = 2131428421;
    public static int andes_dismissable = 2131428422;
    public static int andes_dismissableleft_guideline = 2131428423;
    public static int andes_dismissableright_guideline = 2131428424;
    public static int andes_dropdown_bottom_sheet_container = 2131428425;
    public static int andes_dropdown_container = 2131428426;
    public static int andes_dropdown_form_container = 2131428427;
    public static int andes_empty_state_icon_description = 2131428428;
    public static int andes_empty_state_icon_thumbnail = 2131428429;
    public static int andes_emptystates_containeraction = 2131428430;
    public static int andes_emptystates_description = 2131428431;
    public static int andes_emptystates_imageasset = 2131428432;
    public static int andes_emptystates_title = 2131428433;
    public static int andes_error_code_image = 2131428434;
    public static int andes_fab_container = 2131428435;
    public static int andes_fab_items_container = 2131428436;
    public static int andes_fab_main_nested = 2131428437;
    public static int andes_fab_nested_collapsed = 2131428438;
    public static int andes_feedback_congrats_gradient = 2131428439;
    public static int andes_feedback_congrats_solid_gradient = 2131428440;
    public static int andes_feedback_content_constraint_layout = 2131428441;
    public static int andes_feedbackscreen_close = 2131428442;
    public static int andes_feedbackscreen_congrats_header_body_container = 2131428443;
    public static int andes_feedbackscreen_congrats_header_card = 2131428444;
    public static int andes_feedbackscreen_congrats_header_container = 2131428445;
    public static int andes_feedbackscreen_congrats_header_description = 2131428446;
    public static int andes_feedbackscreen_congrats_header_highlight = 2131428447;
    public static int andes_feedbackscreen_congrats_header_image = 2131428448;
    public static int andes_feedbackscreen_congrats_header_overline = 2131428449;
    public static int andes_feedbackscreen_congrats_header_title = 2131428450;
    public static int andes_feedbackscreen_container_error_code = 2131428451;
    public static int andes_feedbackscreen_content_buttongroup = 2131428452;
    public static int andes_feedbackscreen_gradient = 2131428453;
    public static int andes_feedbackscreen_header_card = 2131428454;
    public static int andes_feedbackscreen_header_description = 2131428455;
    public static int andes_feedbackscreen_header_error_code = 2131428456;
    public static int andes_feedbackscreen_header_highlight = 2131428457;
    public static int andes_feedbackscreen_header_image = 2131428458;
    public static int andes_feedbackscreen_header_overline = 2131428459;
    public static int andes_feedbackscreen_header_title = 2131428460;
    public static int andes_floating_menu_bottom_content = 2131428461;
    public static int andes_floating_menu_container = 2131428462;
    public static int andes_floating_menu_frame_view_list = 2131428463;
    public static int andes_floating_menu_top_content = 2131428464;
    public static int andes_grid_day = 2131428465;
    public static int andes_group_card = 2131428466;
    public static int andes_group_link = 2131428467;
    public static int andes_group_title = 2131428468;
    public static int andes_header_card_guideline = 2131428469;
    public static int andes_header_view = 2131428470;
    public static int andes_icon = 2131428471;
    public static int andes_inputstepper_action_add = 2131428472;
    public static int andes_inputstepper_action_remove = 2131428473;
    public static int andes_inputstepper_container = 2131428475;
    public static int andes_inputstepper_pointer = 2131428476;
    public static int andes_inputstepper_progress = 2131428477;
    public static int andes_layout_timepicker = 2131428478;
    public static int andes_layout_timepicker_dropdown = 2131428479;
    public static int andes_lefticon_guideline = 2131428480;
    /**
     * This name is spelled "botttom", unlike andes_righticon_guideline_bottom. References must use
     * this exact spelling, or they will not compile against this field.
     */
    public static int andes_lefticon_guideline_botttom = 2131428481;
    public static int andes_linear_progress_indicator_dot = 2131428482;
    public static int andes_link_action = 2131428483;
    public static int andes_link_action_bottom_guideline = 2131428484;
    public static int andes_link_action_container = 2131428485;
    public static int andes_link_icon = 2131428486;
    public static int andes_list = 2131428487;
    public static int andes_list_container = 2131428488;
    public static int andes_list_item_asset = 2131428489;
    public static int andes_list_item_container = 2131428490;
    public static int andes_message_barrier_bottom = 2131428492;
    public static int andes_message_barrier_top = 2131428493;
    public static int andes_message_barrier_vertical = 2131428494;
    public static int andes_message_container = 2131428496;
    public static int andes_modal_button_group_id = 2131428498;
    public static int andes_modal_close_button = 2131428499;
    public static int andes_money_amount_combo_amount = 2131428500;
    public static int andes_money_amount_combo_previous_amount = 2131428501;
    public static int andes_money_amount_discount = 2131428502;
    public static int andes_pipe = 2131428503;
    public static int andes_primary_action = 2131428504;
    public static int andes_primary_action_container = 2131428505;
    public static int andes_progress_indeterminate_label = 2131428506;
    public static int andes_progress_indeterminate_spinner = 2131428507;
    public static int andes_righticon_guideline = 2131428510;
    public static int andes_righticon_guideline_bottom = 2131428511;
    public static int andes_searchbox_close = 2131428513;
    /**
     * Java names are case-sensitive, so the capital A in dropdownAlone must be matched exactly
     * wherever this field is referenced.
     */
    public static int andes_searchbox_dropdownAlone = 2131428514;
    public static int andes_searchbox_edittext = 2131428515;
    public static int andes_searchbox_icon = 2131428516;
    public static int andes_secondary_action = 2131428517;
    public static int andes_secondary_action_container = 2131428518;
    public static int andes_slider = 2131428520;
    public static int andes_slider_label_value = 2131428521;
    public static int andes_slider_left_component = 2131428522;
    public static int andes_slider_right_component = 2131428523;
    public static int andes_slider_title = 2131428524;
    public static int andes_tabs_tab_layout = 2131428526;
    public static int andes_tag_container = 2131428527;
    public static int andes_test_id = 2131428528;
    public static int andes_text = 2131428529;
    public static int andes_text_field_dropdown_form = 2131428530;
    /**
     * The textarea ids run from 2131428533 to 2131428540. Their names and order resemble the
     * andes_textfield_* group that follows, but the values are separate and must not be mixed.
     */
    public static int andes_textarea_container = 2131428533;
    public static int andes_textarea_container_helper = 2131428534;
    public static int andes_textarea_counter = 2131428535;
    public static int andes_textarea_edittext = 2131428536;
    public static int andes_textarea_helper = 2131428537;
    public static int andes_textarea_icon = 2131428538;
    public static int andes_textarea_label = 2131428539;
    public static int andes_textarea_text_container = 2131428540;
    /**
     * andes_textfield_box_code_container and andes_textfield_code_container are separate ids
     * (2131428541 and 2131428543). The box variant is not an alias for the other.
     */
    public static int andes_textfield_box_code_container = 2131428541;
    public static int andes_textfield_code_container = 2131428543;
    public static int andes_textfield_code_helper = 2131428544;
    public static int andes_textfield_code_icon = 2131428545;
    public static int andes_textfield_code_label = 2131428546;
    public static int andes_textfield_container = 2131428547;
    public static int andes_textfield_counter = 2131428548;
    public static int andes_textfield_edittext = 2131428549;
    public static int andes_textfield_helper = 2131428550;
    public static int andes_textfield_icon = 2131428551;
    public static int andes_textfield_label = 2131428552;
    public static int andes_textfield_left_component = 2131428553;
    public static int andes_textfield_right_component = 2131428554;
    public static int andes_textfield_text_container = 2131428555;
    public static int andes_thumbnail = 2131428556;
    public static int andes_thumbnail_badge = 2131428557;
    public static int andes_thumbnail_badge_container = 2131428558;
    public static int andes_thumbnail_badge_outline = 2131428559;
    public static int andes_thumbnail_chevron = 2131428560;
    public static int andes_thumbnail_container = 2131428561;
    public static int andes_thumbnail_image = 2131428562;
    public static int andes_title = 2131428564;
    public static int andes_tooltip = 2131428565;
    public static int andes_tooltip_arrow = 2131428566;
    public static int andes_tooltip_body = 2131428567;
    public static int andes_tooltip_container = 2131428568;
    public static int andes_tooltip_content = 2131428569;
    public static int andes_tooltip_custom_container = 2131428570;
    public static int andes_tooltip_dismiss = 2131428571;
    public static int andes_tooltip_dismiss_container = 2131428572;
    public static int andes_tooltip_link_action = 2131428573;
    public static int andes_tooltip_primary_action = 2131428574;
    public static int andes_tooltip_radio_layout = 2131428575;
    public static int andes_tooltip_secondary_action = 2131428576;
    public static int andes_tooltip_thumbnail_container = 2131428577;
    public static int andes_tooltip_title = 2131428578;
    public static int andes_top_guideline = 2131428579;
    public static int andes_view = 2131428580;
    public static int andes_view_link = 2131428581;
    /**
     * Any of these values can be passed as the key to View.setTag(int, Object). That method
     * rejects keys whose top byte is below 2, and here the top byte is 127 (2131428590 >>> 24).
     */
    public static int androidx_compose_ui_view_composition_context = 2131428590;
    public static int animateToEnd = 2131428591;
    public static int animateToStart = 2131428592;
    public static int animation = 2131428596;
    public static int antiClockwise = 2131428613;
    public static int anticipate = 2131428614;
    /**
     * The three app bar ids are appBarLayout, app_bar and app_bar_layout. Each holds a different
     * value (2131428625, 2131428626 and 2131428628), so a view tagged with one is never found
     * through another. Values rise with the names in ASCII order: uppercase, then '_', then
     * lowercase. That is why appBarLayout comes before app_bar. Keep this pairing when inserting a
     * field so that a duplicate or misplaced value is easy to spot.
     */
    public static int appBarLayout = 2131428625;
    /**
     * app_bar sits between appBarLayout and app_bar_layout in both name order and value.
     */
    public static int app_bar = 2131428626;
    public static int app_bar_layout = 2131428628;
    public static int arrow_right = 2131428649;
    public static int asConfigured = 2131428650;
    public static int async = 2131428660;
    public static int at_left = 2131428663;
    public static int at_right = 2131428664;
    public static int auth_block_logout_button = 2131428685;
    public static int auth_block_logout_image = 2131428686;
    public static int auth_block_logout_text = 2131428687;
    public static int auth_block_logout_title = 2131428688;
    public static int auto = 2131428696;
    public static int autoComplete = 2131428697;
    public static int autoCompleteToEnd = 2131428698;
    public static int autoCompleteToStart = 2131428699;
    public static int automatic = 2131428701;
    public static int autoplay_ui = 2131428702;
    public static int awarenessPill = 2131428715;
    /**
     * background, backgroundView and background_view are three separate ids (2131428734,
     * 2131428741 and 2131428749). The dimmer id that follows is a fourth. Swapping one name for a
     * look-alike compiles but targets a different view.
     */
    public static int background = 2131428734;
    public static int backgroundView = 2131428741;
    /**
     * background_view_dimmer, on the next line, is one above this value and is a different id.
     */
    public static int background_view = 2131428749;
    public static int background_view_dimmer = 2131428750;
    public static int badge = 2131428751;
    public static int badgeCardSlider = 2131428753;
    public static int badgeNewPaymentCard = 2131428755;
    public static int badge_free = 2131428760;
    public static int badge_icon_pill_image_view = 2131428763;
    public static int badge_new_item = 2131428766;
    public static int badge_pill = 2131428767;
    public static int badge_text_view = 2131428772;
    public static int bankName = 2131428781;
    public static int bankPromotionsImage = 2131428782;
    public static int bankPromotionsName = 2131428783;
    public static int bankPromotionsSubtitle = 2131428784;
    public static int bankPromotionsTitle = 2131428785;
    public static int bankView = 2131428786;
    public static int banks_grid = 2131428837;
    public static int banner = 2131428838;
    public static int bannerItemActionable = 2131428843;
    public static int banner_carousel_adn_container = 2131428857;
    public static int banner_carousel_background = 2131428858;
    public static int banner_carousel_footer_text = 2131428859;
    public static int banner_carousel_front_canvas_image = 2131428860;
    public static int banner_carousel_header_text = 2131428861;
    public static int banner_carousel_item_cardview = 2131428862;
    public static int banner_carousel_title_text = 2131428863;
    public static int banner_image = 2131428869;
    public static int banner_view_pager = 2131428877;
    public static int barrier = 2131428893;
    public static int base_ratio_view = 2131428916;
    public static int baseline = 2131428924;
    public static int below = 2131428978;
    public static int bestChoice = 2131428982;
    public static int bigWhite = 2131428984;
    public static int bigYellow = 2131428985;
    /**
     * Values do not only step by one. The jump from bigYellow (2131428985) to this field
     * (2131429579) is 594. Only the increasing order holds across the class.
     */
    public static int blank_modal_carousel = 2131429579;
    public static int blocking = 2131429580;
    public static int blueCircle = 2131429582;
    public static int blur_image = 2131429586;
    public static int body = 2131429588;
    public static int bodyL = 2131429593;
    public static int bodyM = 2131429594;
    public static int bodyS = 2131429595;
    public static int bodyXs = 2131429598;
    public static int body_container = 2131429600;
    public static int bottom = 2131429621;
    public static int bottomButton = 2131429624;
    public static int bottomColorView = 2131429625;
    public static int bottomLayout = 2131429629;
    public static int bottomLeft = 2131429630;
    public static int bottomRight = 2131429632;
    public static int bottom_logo_guideline = 2131429660;
    public static int bottom_sheet_button = 2131429686;
    public static int bottom_sheet_divider = 2131429689;
    public static int bottom_sheet_header_linear = 2131429692;
    public static int bottom_sheet_steps_items = 2131429711;
    public static int bottom_to_top = 2131429719;
    /**
     * bottomsheet comes after bottom_to_top because '_' sorts before lowercase letters. Its value,
     * 2131429721, is accordingly higher.
     */
    public static int bottomsheet = 2131429721;
    public static int bounce = 2131429722;
    public static int boxSelectorItem = 2131429727;
    public static int brand_v3_price_amount = 2131429733;
    public static int browser_actions_header_text = 2131429737;
    public static int browser_actions_menu_item_icon = 2131429738;
    public static int browser_actions_menu_item_text = 2131429739;
    public static int browser_actions_menu_items = 2131429740;
    public static int browser_actions_menu_view = 2131429741;
    public static int btnOpenVideo = 2131429795;
    public static int btn_change_method = 2131429800;
    public static int btn_generate_log = 2131429812;
    public static int btn_toggle_audio = 2131429829;
    public static int buttonHorizontalCancel = 2131429866;
    public static int buttonHorizontalConfirm = 2131429867;
    public static int buttonPanel = 2131429870;
    public static int buttonVerticalCancel = 2131429879;
    public static int buttonVerticalConfirm = 2131429880;
    public static int button_card_action = 2131429885;
    public static int button_close = 2131429887;
    public static int button_container = 2131429892;
    public static int button_divider = 2131429896;
    public static int button_group = 2131429902;
    public static int button_group_container = 2131429903;
    public static int button_main_ftu = 2131429913;
    public static int button_secondary_ftu = 2131429923;
    public static int buttonlist_disclosure = 2131429931;
    public static int buttonlist_icon = 2131429932;
    public static int buttons_barrier = 2131429934;
    public static int calendarView = 2131429962;
    public static int callMeasure = 2131429964;
    public static int cancelButton = 2131429971;
    public static int cancelPayment = 2131429974;
    /**
     * cancel_action and cancel_button differ by two (2131429976 and 2131429978). They are not the
     * same id.
     */
    public static int cancel_action = 2131429976;
    public static int cancel_button = 2131429978;
    public static int card = 2131429998;
    public static int cardButtonsRow = 2131430005;
    public static int cardButtonsRowVertical = 2131430006;
    public static int cardCarouselImage = 2131430007;
    public static int cardContainer = 2131430008;
    public static int cardFirstButton = 2131430019;
    public static int cardHighlightedRow = 2131430025;
    public static int cardLayout = 2131430034;
    public static int cardSecondButton = 2131430054;
    /**
     * cardView and cardView_with_card are separate ids. The suffixed name does not refer to the
     * same view.
     */
    public static int cardView = 2131430058;
    public static int cardView_with_card = 2131430065;
    public static int cardWidgetLeftChevron = 2131430066;
    public static int cardWidgetRightChevron = 2131430067;
    public static int card_financing_options = 2131430114;
    public static int card_installments = 2131430149;
    public static int card_item = 2131430150;
    public static int card_list_challenge_footer = 2131430159;
    public static int card_status_container = 2131430200;
    /**
     * cardsContainer and cardContainer differ only by an 's' but hold different values (2131430234
     * and 2131430008).
     */
    public static int cardsContainer = 2131430234;
    public static int cards_bookmark_component = 2131430237;
    public static int cards_cell_overlay_image = 2131430238;
    public static int cards_checkbox_bookmark = 2131430239;
    public static int cards_container_deals = 2131430240;
    public static int cards_container_installments = 2131430241;
    public static int cards_container_price = 2131430242;
    public static int cards_image_view_container = 2131430251;
    public static int cards_info_rebate = 2131430252;
    public static int cards_label_cross_outed = 2131430253;
    public static int cards_label_discount_text = 2131430254;
    public static int cards_label_discount_value = 2131430255;
    public static int cards_label_from = 2131430256;
    public static int cards_label_original_price = 2131430257;
    public static int cards_label_subtitle = 2131430258;
    public static int cards_main_container = 2131430260;
    public static int cards_main_container_components = 2131430261;
    public static int cards_picture_gallery_mode = 2131430262;
    public static int cards_picture_grid_mode = 2131430263;
    public static int cards_picture_list_mode = 2131430264;
    public static int cards_tag_rebate = 2131430265;
    public static int caret_horizontal = 2131430267;
    public static int caret_vertical = 2131430268;
    public static int carousel = 2131430269;
    public static int carouselCardImageShimmerLayout = 2131430270;
    public static int carouselCardsTitle = 2131430271;
    public static int carouselCardsViewPager = 2131430272;
    public static int carousel_container = 2131430279;
    public static int carousel_view_include = 2131430290;
    public static int carryVelocity = 2131430292;
    public static int caution = 2131430627;
    public static int center = 2131430646;
    public static int centerAlign = 2131430647;
    public static int centerCrop = 2131430650;
    public static int centerInside = 2131430651;
    public static int center_crop_scale_type = 2131430654;
    public static int center_horizontal = 2131430656;
    public static int center_pin = 2131430657;
    public static int center_vertical = 2131430658;
    public static int centered = 2131430659;
    public static int chain = 2131430660;
    public static int chain2 = 2131430661;
    public static int challenge_activity_container = 2131430666;
    public static int checkIcon = 2131430696;
    public static int checkMarkImageView = 2131430697;
    /**
     * check_box, checkbox, checkboxText and checkbox_text are four separate ids. Code that looks
     * up one will not find a view that was given another.
     */
    public static int check_box = 2131430698;
    public static int checkbox = 2131430702;
    public static int checkboxText = 2131430706;
    public static int checkbox_description = 2131430709;
    public static int checkbox_item_selected = 2131430710;
    public static int checkbox_list_container = 2131430711;
    public static int checkbox_text = 2131430713;
    public static int checked = 2131430714;
    public static int chevron = 2131430724;
    public static int chevron_button = 2131430730;
    /**
     * chip, chip1, chip2 and chip3 happen to be consecutive here (2131430828 to 2131430831). Code
     * should still name each field rather than compute one from chip.
     */
    public static int chip = 2131430828;
    public static int chip1 = 2131430829;
    public static int chip2 = 2131430830;
    public static int chip3 = 2131430831;
    public static int chip_card_view = 2131430835;
    public static int chip_group = 2131430838;
    public static int chip_view_text = 2131430841;
    public static int cho_loading_buy_circular = 2131430870;
    public static int cho_loading_buy_container = 2131430871;
    public static int cho_loading_buy_icon = 2131430872;
    public static int cho_loading_buy_progress = 2131430873;
    public static int cho_loading_buy_progress_text = 2131430874;
    public static int cho_loading_buy_reveal = 2131430875;
    public static int chooserViewItemBadge = 2131430883;
    public static int chooserViewItemImage = 2131430884;
    public static int chooserViewItemTitle = 2131430885;
    public static int chronometer = 2131430888;
    public static int circle = 2131430889;
    public static int circle_center = 2131430892;
    public static int circle_page_indicator = 2131430894;
    public static int circular_progress = 2131430899;
    public static int clamp = 2131430949;
    public static int clear = 2131430950;
    public static int clear_btn = 2131430951;
    public static int clear_text = 2131430952;
    public static int clickable_view = 2131430953;
    public static int clip_horizontal = 2131430954;
    public static int clip_vertical = 2131430955;
    public static int clockwise = 2131430957;
    /**
     * closeIcon, closeImageview, close_btn and close_button all hold different values. Pick the
     * exact name the view was declared with.
     */
    public static int closeIcon = 2131430960;
    public static int closeImageview = 2131430962;
    /**
     * close_btn and close_button are adjacent values (2131430963 and 2131430964) but distinct ids.
     */
    public static int close_btn = 2131430963;
    public static int close_button = 2131430964;
    public static int close_button_barrier = 2131430965;
    public static int closest = 2131430974;
    public static int collapsed = 2131430998;
    public static int column = 2131431021;
    public static int columnInfoContainer = 2131431022;
    public static int column_reverse = 2131431025;
    public static int complexBackground = 2131431044;
    /**
     * This field is a value in the same numbering as the view ids around it and keeps the same
     * increasing order.
     */
    public static int compose_view_saveable_id_tag = 2131431065;
    public static int confirm_button = 2131431083;
    public static int confirmation_dialog_primary_button = 2131431090;
    public static int confirmation_dialog_secondary_button = 2131431091;
    public static int confirmation_dialog_title = 2131431092;
    public static int congratsLoyaltyCardRing = 2131431102;
    public static int congrats_gradient = 2131431130;
    public static int connectDeviceFeedbackView = 2131431163;
    public static int connectDeviceLottieAnimation = 2131431164;
    public static int connectDeviceProgressContainer = 2131431165;
    public static int connectDeviceProgressSubtitle = 2131431166;
    public static int connectDeviceProgressTitle = 2131431167;
    public static int connectDeviceSeparator = 2131431170;
    public static int connectDeviceSpinner = 2131431171;
    public static int connectDeviceTitle = 2131431172;
    public static int connection = 2131431177;
    public static int constraint = 2131431185;
    public static int constraintDescription = 2131431190;
    public static int constraintDescriptionCard = 2131431191;
    public static int constraintLayout = 2131431192;
    public static int constraintLayout_extended = 2131431195;
    public static int constraintLayout_shortened = 2131431196;
    public static int constraintLayout_super = 2131431197;
    /**
     * container is a separate id from every container-prefixed field below it. For example,
     * containerAndesCard is 2131431299, one above this value.
     */
    public static int container = 2131431298;
    public static int containerAndesCard = 2131431299;
    public static int containerBillboard = 2131431302;
    public static int containerBrand = 2131431304;
    public static int containerComponentsCardView = 2131431309;
    public static int containerComponentsLinearLayout = 2131431310;
    public static int containerComponentsLinearLayoutLeft = 2131431311;
    public static int containerComponentsLinearLayoutRight = 2131431312;
    public static int containerComponentsLinearLayoutTop = 2131431313;
    public static int containerItens = 2131431320;
    public static int containerLeftCheckbox = 2131431322;
    public static int containerLegal = 2131431323;
    public static int containerLogoAndText = 2131431325;
    /**
     * This is the largest value in the class. Every value lies between 2131428400 and 2131431334,
     * so all are positive and below Integer.MAX_VALUE (2147483647). None can equal View.NO_ID
     * (-1), so a lookup that gets -1 never matches any of these fields.
     */
    public static int containerPrinter = 2131431334;
}
