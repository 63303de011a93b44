package com.quanerex.android.cart.layout;

import androidx.annotation.IdRes;

/**
 * Holds view ids as public static int fields of a final class, so callers read them by name and
 * the class cannot be subclassed. The fields are not final, so none is a compile-time constant.
 * None can be used as a switch case label or an annotation value, and callers read the current
 * field value instead of a copy inlined when they were compiled. Each value has to equal the id
 * the inflated layouts give their views, or lookups by that id will not find the view.
 */
public final class CartViewIds {

    @IdRes
    public static int andes_feedbackscreen_congrats_header_highlight = 2131428447;

    @IdRes
    public static int andes_feedbackscreen_congrats_header_image = 2131428448;

    @IdRes
    public static int andes_feedbackscreen_congrats_header_overline = 2131428449;

    @IdRes
    public static int andes_feedbackscreen_congrats_header_title = 2131428450;

    @IdRes
    public static int andes_feedbackscreen_container_error_code = 2131428451;

    @IdRes
    public static int andes_feedbackscreen_content_buttongroup = 2131428452;

    @IdRes
    public static int andes_feedbackscreen_gradient = 2131428453;

    @IdRes
    public static int andes_feedbackscreen_header_card = 2131428454;

    @IdRes
    public static int andes_feedbackscreen_header_description = 2131428455;

    @IdRes
    public static int andes_feedbackscreen_header_error_code = 2131428456;

    @IdRes
    public static int andes_feedbackscreen_header_highlight = 2131428457;

    @IdRes
    public static int andes_feedbackscreen_header_image = 2131428458;

    @IdRes
    public static int andes_feedbackscreen_header_overline = 2131428459;

    @IdRes
    public static int andes_feedbackscreen_header_title = 2131428460;

    @IdRes
    public static int andes_floating_menu_bottom_content = 2131428461;

    @IdRes
    public static int andes_floating_menu_container = 2131428462;

    @IdRes
    public static int andes_floating_menu_frame_view_list = 2131428463;

    @IdRes
    public static int andes_floating_menu_top_content = 2131428464;

    @IdRes
    public static int andes_grid_day = 2131428465;

    @IdRes
    public static int andes_group_card = 2131428466;

    @IdRes
    public static int andes_group_link = 2131428467;

    @IdRes
    public static int andes_group_title = 2131428468;

    @IdRes
    public static int andes_header_card_guideline = 2131428469;

    @IdRes
    public static int andes_header_view = 2131428470;

    @IdRes
    public static int andes_icon = 2131428471;

    @IdRes
    public static int andes_inputstepper_action_add = 2131428472;

    @IdRes
    public static int andes_inputstepper_action_remove = 2131428473;

    @IdRes
    public static int andes_inputstepper_caption = 2131428474;

    @IdRes
    public static int andes_inputstepper_container = 2131428475;

    @IdRes
    public static int andes_inputstepper_pointer = 2131428476;

    @IdRes
    public static int andes_inputstepper_progress = 2131428477;

    @IdRes
    public static int andes_layout_timepicker = 2131428478;

    @IdRes
    public static int andes_layout_timepicker_dropdown = 2131428479;

    @IdRes
    public static int andes_lefticon_guideline = 2131428480;

    @IdRes
    public static int andes_lefticon_guideline_botttom = 2131428481;

    @IdRes
    public static int andes_linear_progress_indicator_dot = 2131428482;

    @IdRes
    public static int andes_link_action = 2131428483;

    @IdRes
    public static int andes_link_action_bottom_guideline = 2131428484;

    @IdRes
    public static int andes_link_action_container = 2131428485;

    @IdRes
    public static int andes_link_icon = 2131428486;

    @IdRes
    public static int andes_list = 2131428487;

    @IdRes
    public static int andes_list_container = 2131428488;

    @IdRes
    public static int andes_list_item_asset = 2131428489;

    @IdRes
    public static int andes_list_item_container = 2131428490;

    /**
     * The values are not consecutive. andes_list_item_container is 2131428490 and this one is
     * 2131428492, so 2131428491 belongs to no field here. Never derive an id by adding one to a
     * neighbour's value; read the field by name.
     */
    @IdRes
    public static int andes_message_barrier_bottom = 2131428492;

    @IdRes
    public static int andes_message_barrier_top = 2131428493;

    @IdRes
    public static int andes_message_barrier_vertical = 2131428494;

    @IdRes
    public static int andes_message_container = 2131428496;

    @IdRes
    public static int andes_modal_button_group_id = 2131428498;

    @IdRes
    public static int andes_modal_close_button = 2131428499;

    @IdRes
    public static int andes_money_amount_combo_amount = 2131428500;

    @IdRes
    public static int andes_money_amount_combo_previous_amount = 2131428501;

    @IdRes
    public static int andes_money_amount_discount = 2131428502;

    @IdRes
    public static int andes_pipe = 2131428503;

    @IdRes
    public static int andes_primary_action = 2131428504;

    @IdRes
    public static int andes_primary_action_container = 2131428505;

    @IdRes
    public static int andes_progress_indeterminate_label = 2131428506;

    @IdRes
    public static int andes_progress_indeterminate_spinner = 2131428507;

    /**
     * Another skip: andes_progress_indeterminate_spinner is 2131428507 and this is 2131428510. Ids
     * in between belong to no field here and cannot be assumed to follow any naming pattern.
     */
    @IdRes
    public static int andes_righticon_guideline = 2131428510;

    @IdRes
    public static int andes_righticon_guideline_bottom = 2131428511;

    @IdRes
    public static int andes_searchbox_close = 2131428513;

    @IdRes
    public static int andes_searchbox_dropdownAlone = 2131428514;

    @IdRes
    public static int andes_searchbox_edittext = 2131428515;

    @IdRes
    public static int andes_searchbox_icon = 2131428516;

    @IdRes
    public static int andes_secondary_action = 2131428517;

    @IdRes
    public static int andes_secondary_action_container = 2131428518;

    @IdRes
    public static int andes_slider = 2131428520;

    @IdRes
    public static int andes_slider_label_value = 2131428521;

    @IdRes
    public static int andes_slider_left_component = 2131428522;

    @IdRes
    public static int andes_slider_right_component = 2131428523;

    @IdRes
    public static int andes_slider_title = 2131428524;

    @IdRes
    public static int andes_tabs_tab_layout = 2131428526;

    @IdRes
    public static int andes_tag_container = 2131428527;

    @IdRes
    public static int andes_test_id = 2131428528;

    @IdRes
    public static int andes_text = 2131428529;

    @IdRes
    public static int andes_text_field_dropdown_form = 2131428530;

    @IdRes
    public static int andes_textarea_container = 2131428533;

    @IdRes
    public static int andes_textarea_container_helper = 2131428534;

    @IdRes
    public static int andes_textarea_counter = 2131428535;

    @IdRes
    public static int andes_textarea_edittext = 2131428536;

    @IdRes
    public static int andes_textarea_helper = 2131428537;

    @IdRes
    public static int andes_textarea_icon = 2131428538;

    @IdRes
    public static int andes_textarea_label = 2131428539;

    @IdRes
    public static int andes_textarea_text_container = 2131428540;

    @IdRes
    public static int andes_textfield_box_code_container = 2131428541;

    @IdRes
    public static int andes_textfield_code_container = 2131428543;

    @IdRes
    public static int andes_textfield_code_helper = 2131428544;

    @IdRes
    public static int andes_textfield_code_icon = 2131428545;

    @IdRes
    public static int andes_textfield_code_label = 2131428546;

    @IdRes
    public static int andes_textfield_container = 2131428547;

    @IdRes
    public static int andes_textfield_counter = 2131428548;

    @IdRes
    public static int andes_textfield_edittext = 2131428549;

    @IdRes
    public static int andes_textfield_helper = 2131428550;

    @IdRes
    public static int andes_textfield_icon = 2131428551;

    @IdRes
    public static int andes_textfield_label = 2131428552;

    @IdRes
    public static int andes_textfield_left_component = 2131428553;

    @IdRes
    public static int andes_textfield_right_component = 2131428554;

    @IdRes
    public static int andes_textfield_text_container = 2131428555;

    @IdRes
    public static int andes_thumbnail = 2131428556;

    @IdRes
    public static int andes_thumbnail_badge = 2131428557;

    @IdRes
    public static int andes_thumbnail_badge_container = 2131428558;

    @IdRes
    public static int andes_thumbnail_badge_outline = 2131428559;

    @IdRes
    public static int andes_thumbnail_chevron = 2131428560;

    @IdRes
    public static int andes_thumbnail_container = 2131428561;

    @IdRes
    public static int andes_thumbnail_image = 2131428562;

    @IdRes
    public static int andes_title = 2131428564;

    @IdRes
    public static int andes_tooltip = 2131428565;

    @IdRes
    public static int andes_tooltip_arrow = 2131428566;

    @IdRes
    public static int andes_tooltip_body = 2131428567;

    @IdRes
    public static int andes_tooltip_container = 2131428568;

    @IdRes
    public static int andes_tooltip_content = 2131428569;

    @IdRes
    public static int andes_tooltip_custom_container = 2131428570;

    @IdRes
    public static int andes_tooltip_dismiss = 2131428571;

    @IdRes
    public static int andes_tooltip_dismiss_container = 2131428572;

    @IdRes
    public static int andes_tooltip_link_action = 2131428573;

    @IdRes
    public static int andes_tooltip_primary_action = 2131428574;

    @IdRes
    public static int andes_tooltip_radio_layout = 2131428575;

    @IdRes
    public static int andes_tooltip_secondary_action = 2131428576;

    @IdRes
    public static int andes_tooltip_thumbnail_container = 2131428577;

    @IdRes
    public static int andes_tooltip_title = 2131428578;

    @IdRes
    public static int andes_top_guideline = 2131428579;

    @IdRes
    public static int andes_view = 2131428580;

    @IdRes
    public static int andes_view_link = 2131428581;

    /**
     * This name follows the same ordering rule as the rest. 'd' sorts after 'a' in "andes", so it
     * comes after every andes_ entry and takes a larger value, 2131428590.
     */
    @IdRes
    public static int androidx_compose_ui_view_composition_context = 2131428590;

    @IdRes
    public static int animateToEnd = 2131428591;

    @IdRes
    public static int animateToStart = 2131428592;

    @IdRes
    public static int animation = 2131428596;

    @IdRes
    public static int animationCanvas = 2131428598;

    @IdRes
    public static int antiClockwise = 2131428613;

    @IdRes
    public static int anticipate = 2131428614;

    /**
     * appBarLayout and app_bar are different ids (2131428625 and 2131428626). A view tagged with
     * one is not found by a lookup with the other, so use the exact name the layout declares.
     */
    @IdRes
    public static int appBarLayout = 2131428625;

    @IdRes
    public static int app_bar = 2131428626;

    @IdRes
    public static int arcArrowBottom = 2131428643;

    @IdRes
    public static int arcArrowTop = 2131428644;

    @IdRes
    public static int asConfigured = 2131428650;

    @IdRes
    public static int async = 2131428660;

    @IdRes
    public static int at_left = 2131428663;

    @IdRes
    public static int at_right = 2131428664;

    @IdRes
    public static int attributeArrow = 2131428669;

    @IdRes
    public static int attributeName = 2131428670;

    @IdRes
    public static int attributePicture = 2131428671;

    @IdRes
    public static int attributeValue = 2131428672;

    @IdRes
    public static int attributesContainer = 2131428673;

    @IdRes
    public static int auth_block_logout_button = 2131428685;

    @IdRes
    public static int auth_block_logout_image = 2131428686;

    @IdRes
    public static int auth_block_logout_text = 2131428687;

    @IdRes
    public static int auth_block_logout_title = 2131428688;

    @IdRes
    public static int authsocialaccount_social_google_sign_in_button = 2131428695;

    @IdRes
    public static int auto = 2131428696;

    @IdRes
    public static int autoComplete = 2131428697;

    @IdRes
    public static int autoCompleteToEnd = 2131428698;

    @IdRes
    public static int autoCompleteToStart = 2131428699;

    @IdRes
    public static int automatic = 2131428701;

    @IdRes
    public static int autosuggest_delete_button = 2131428703;

    @IdRes
    public static int autosuggest_input_search = 2131428704;

    @IdRes
    public static int autosuggest_search_by_image_button = 2131428705;

    @IdRes
    public static int back_office_image_view = 2131428728;

    @IdRes
    public static int back_office_primary_button = 2131428729;

    @IdRes
    public static int back_office_subtitle_text_view = 2131428730;

    @IdRes
    public static int back_office_title_text_view = 2131428731;

    @IdRes
    public static int background = 2131428734;

    /**
     * backgroundView (2131428741) and background_view (2131428749) are separate ids despite the
     * near-identical names. Swapping them fails silently at lookup time rather than at compile
     * time.
     */
    @IdRes
    public static int backgroundView = 2131428741;

    @IdRes
    public static int background_view = 2131428749;

    @IdRes
    public static int background_view_dimmer = 2131428750;

    @IdRes
    public static int badge = 2131428751;

    @IdRes
    public static int badge_component_container = 2131428757;

    @IdRes
    public static int badge_container = 2131428758;

    @IdRes
    public static int badge_icon = 2131428761;

    @IdRes
    public static int badge_icon_pill_image_view = 2131428763;

    @IdRes
    public static int badge_text = 2131428771;

    @IdRes
    public static int badge_text_view = 2131428772;

    @IdRes
    public static int banner = 2131428838;

    @IdRes
    public static int banner_image = 2131428869;

    @IdRes
    public static int bar = 2131428878;

    @IdRes
    public static int barrier = 2131428893;

    @IdRes
    public static int baseline = 2131428924;

    @IdRes
    public static int below = 2131428978;

    @IdRes
    public static int bestChoice = 2131428982;

    @IdRes
    public static int big = 2131428983;

    @IdRes
    public static int bigWhite = 2131428984;

    @IdRes
    public static int bigYellow = 2131428985;

    /**
     * The largest gap in the file is here. bigYellow is 2131428985 and blank_modal_carousel is
     * 2131429579, a jump of 594. Ranges between fields say nothing about how many ids exist
     * overall.
     */
    @IdRes
    public static int blank_modal_carousel = 2131429579;

    @IdRes
    public static int blocking = 2131429580;

    @IdRes
    public static int blueCircle = 2131429582;

    @IdRes
    public static int blur_image = 2131429586;

    @IdRes
    public static int bodyL = 2131429593;

    @IdRes
    public static int bodyM = 2131429594;

    @IdRes
    public static int bodyS = 2131429595;

    @IdRes
    public static int bodyXs = 2131429598;

    @IdRes
    public static int bottom = 2131429621;

    @IdRes
    public static int bottomButton = 2131429624;

    @IdRes
    public static int bottomLeft = 2131429630;

    @IdRes
    public static int bottomRight = 2131429632;

    @IdRes
    public static int bottomView = 2131429647;

    @IdRes
    public static int bottom_container = 2131429649;

    @IdRes
    public static int bottom_guideline = 2131429655;

    @IdRes
    public static int bottom_separator = 2131429662;

    @IdRes
    public static int bottom_sheet_header_linear = 2131429692;

    @IdRes
    public static int bottom_to_top = 2131429719;

    @IdRes
    public static int bottomsheet = 2131429721;

    @IdRes
    public static int bounce = 2131429722;

    @IdRes
    public static int boxSelectorItem = 2131429727;

    @IdRes
    public static int browser_actions_header_text = 2131429737;

    @IdRes
    public static int browser_actions_menu_item_icon = 2131429738;

    @IdRes
    public static int browser_actions_menu_item_text = 2131429739;

    @IdRes
    public static int browser_actions_menu_items = 2131429740;

    @IdRes
    public static int browser_actions_menu_view = 2131429741;

    @IdRes
    public static int btn_change_method = 2131429800;

    @IdRes
    public static int buttonPanel = 2131429870;

    @IdRes
    public static int button_barrier = 2131429883;

    @IdRes
    public static int button_container = 2131429892;

    @IdRes
    public static int button_divider = 2131429896;

    @IdRes
    public static int button_group_container = 2131429903;

    @IdRes
    public static int button_pdp_container = 2131429917;

    @IdRes
    public static int buttonlist_disclosure = 2131429931;

    @IdRes
    public static int buttonlist_icon = 2131429932;

    /**
     * buttonsContainer sorts before buttons_barrier because 'C' precedes '_'. That is why
     * 2131429933 comes before 2131429934 even though the underscore form reads as the shorter
     * stem.
     */
    @IdRes
    public static int buttonsContainer = 2131429933;

    @IdRes
    public static int buttons_barrier = 2131429934;

    @IdRes
    public static int calendarView = 2131429962;

    @IdRes
    public static int callMeasure = 2131429964;

    @IdRes
    public static int cameraXGraphicOverlay = 2131429969;

    @IdRes
    public static int cameraXPreview = 2131429970;

    /**
     * cancelButton (2131429971) and cancel_button (2131429978) are distinct, with cancel_action
     * (2131429976) sorted between them. Each names its own view.
     */
    @IdRes
    public static int cancelButton = 2131429971;

    @IdRes
    public static int cancel_action = 2131429976;

    @IdRes
    public static int cancel_button = 2131429978;

    @IdRes
    public static int cardButtonsRow = 2131430005;

    @IdRes
    public static int cardButtonsRowVertical = 2131430006;

    @IdRes
    public static int cardFirstButton = 2131430019;

    @IdRes
    public static int cardHighlightedRow = 2131430025;

    @IdRes
    public static int cardSecondButton = 2131430054;

    @IdRes
    public static int cardWidgetLeftChevron = 2131430066;

    @IdRes
    public static int cardWidgetRightChevron = 2131430067;

    @IdRes
    public static int card_item = 2131430150;

    @IdRes
    public static int card_item_layout = 2131430151;

    @IdRes
    public static int card_list_challenge_footer = 2131430159;

    @IdRes
    public static int caret_horizontal = 2131430267;

    @IdRes
    public static int caret_vertical = 2131430268;

    @IdRes
    public static int carousel = 2131430269;

    @IdRes
    public static int carouselCardsTitle = 2131430271;

    @IdRes
    public static int carouselCardsViewPager = 2131430272;

    @IdRes
    public static int carousel_actions_container = 2131430276;

    @IdRes
    public static int carousel_card_list = 2131430277;

    @IdRes
    public static int carousel_container = 2131430279;

    @IdRes
    public static int carousel_item_action = 2131430281;

    @IdRes
    public static int carousel_item_amount = 2131430282;

    @IdRes
    public static int carousel_item_card = 2131430283;

    @IdRes
    public static int carousel_item_image = 2131430284;

    @IdRes
    public static int carousel_item_title = 2131430286;

    @IdRes
    public static int carousel_store_image = 2131430288;

    @IdRes
    public static int carousel_store_image_dimmer = 2131430289;

    @IdRes
    public static int carryVelocity = 2131430292;

    /**
     * From here to the end, the cart_ entries run almost consecutively (2131430293, 2131430294,
     * ...). Small skips do occur, such as 2131430367 to 2131430369 and 2131430372 to 2131430376,
     * so the rule of looking up by name still holds.
     */
    @IdRes
    public static int cart_activity_layout = 2131430293;

    @IdRes
    public static int cart_badge_text = 2131430294;

    @IdRes
    public static int cart_big_header_zip_code_input_layout = 2131430295;

    @IdRes
    public static int cart_card_item_benefits_text_view = 2131430296;

    @IdRes
    public static int cart_card_item_payment_shipping_container = 2131430297;

    @IdRes
    public static int cart_card_item_payment_text_view = 2131430298;

    @IdRes
    public static int cart_card_item_quantity_price_container = 2131430299;

    @IdRes
    public static int cart_card_item_shipping_text_view = 2131430300;

    @IdRes
    public static int cart_card_item_stock_text_view = 2131430301;

    @IdRes
    public static int cart_cash_back_label = 2131430302;

    @IdRes
    public static int cart_collapsable_information_container = 2131430303;

    @IdRes
    public static int cart_collapsable_information_image_arrow = 2131430304;

    @IdRes
    public static int cart_collapsable_information_row_discount = 2131430305;

    @IdRes
    public static int cart_collapsable_information_row_label = 2131430306;

    @IdRes
    public static int cart_collapsable_information_row_total = 2131430307;

    @IdRes
    public static int cart_confirm_activity_container = 2131430308;

    @IdRes
    public static int cart_confirm_activity_layout = 2131430309;

    @IdRes
    public static int cart_confirmation_block = 2131430310;

    @IdRes
    public static int cart_confirmation_block_continue_button = 2131430311;

    @IdRes
    public static int cart_confirmation_block_price = 2131430312;

    @IdRes
    public static int cart_confirmation_block_price_description = 2131430313;

    @IdRes
    public static int cart_confirmation_block_price_epigraph = 2131430314;

    @IdRes
    public static int cart_confirmation_block_price_label = 2131430315;

    @IdRes
    public static int cart_confirmation_block_products_action_label = 2131430316;

    @IdRes
    public static int cart_confirmation_block_products_cost_text = 2131430317;

    @IdRes
    public static int cart_confirmation_block_products_discount_text_label = 2131430318;

    @IdRes
    public static int cart_confirmation_block_shipping_action_label = 2131430319;

    @IdRes
    public static int cart_confirmation_block_shipping_cost_text = 2131430320;

    @IdRes
    public static int cart_confirmation_block_shipping_discount_icon = 2131430321;

    @IdRes
    public static int cart_confirmation_block_shipping_discount_text = 2131430322;

    @IdRes
    public static int cart_confirmation_block_subtotal_separator = 2131430323;

    @IdRes
    public static int cart_confirmation_cash_back_label = 2131430324;

    @IdRes
    public static int cart_congrats_carousel_content_container = 2131430325;

    @IdRes
    public static int cart_congrats_cart_actions_container = 2131430326;

    @IdRes
    public static int cart_congrats_cart_info_main_action = 2131430327;

    @IdRes
    public static int cart_congrats_cart_info_main_action_label = 2131430328;

    @IdRes
    public static int cart_congrats_cart_info_secondary_action = 2131430329;

    @IdRes
    public static int cart_congrats_cart_info_secondary_action_label = 2131430330;

    @IdRes
    public static int cart_congrats_cart_summary_label_container = 2131430331;

    @IdRes
    public static int cart_congrats_cart_summary_notification = 2131430332;

    @IdRes
    public static int cart_congrats_combo = 2131430333;

    @IdRes
    public static int cart_congrats_container = 2131430334;

    @IdRes
    public static int cart_congrats_content_container = 2131430335;

    @IdRes
    public static int cart_congrats_feedback_image = 2131430336;

    @IdRes
    public static int cart_congrats_first_picture_canvas = 2131430337;

    @IdRes
    public static int cart_congrats_notification_item_container = 2131430338;

    @IdRes
    public static int cart_congrats_notification_item_message = 2131430339;

    @IdRes
    public static int cart_congrats_notification_item_picture = 2131430340;

    @IdRes
    public static int cart_congrats_notification_item_picture_container = 2131430341;

    @IdRes
    public static int cart_congrats_notification_item_title = 2131430342;

    @IdRes
    public static int cart_congrats_notification_recycler_view = 2131430343;

    @IdRes
    public static int cart_congrats_notification_title = 2131430344;

    @IdRes
    public static int cart_congrats_picture_simple = 2131430345;

    @IdRes
    public static int cart_congrats_pictures_container = 2131430346;

    @IdRes
    public static int cart_congrats_progress_bar_container = 2131430347;

    @IdRes
    public static int cart_congrats_quantity = 2131430348;

    @IdRes
    public static int cart_congrats_quantity_container = 2131430349;

    @IdRes
    public static int cart_congrats_root_view = 2131430350;

    @IdRes
    public static int cart_congrats_second_picture_canvas = 2131430351;

    @IdRes
    public static int cart_congrats_spinner = 2131430352;

    @IdRes
    public static int cart_congrats_subtitle = 2131430353;

    @IdRes
    public static int cart_congrats_summary_pictures_view = 2131430354;

    @IdRes
    public static int cart_congrats_summary_root = 2131430355;

    @IdRes
    public static int cart_congrats_summary_subtitle = 2131430356;

    @IdRes
    public static int cart_congrats_summary_title = 2131430357;

    @IdRes
    public static int cart_congrats_third_picture_canvas = 2131430358;

    @IdRes
    public static int cart_congrats_title = 2131430359;

    @IdRes
    public static int cart_congrats_title_picture = 2131430360;

    @IdRes
    public static int cart_continue_button_skeleton = 2131430361;

    @IdRes
    public static int cart_coupons_arrow_icon = 2131430362;

    @IdRes
    public static int cart_coupons_discount = 2131430363;

    @IdRes
    public static int cart_coupons_icon = 2131430364;

    @IdRes
    public static int cart_coupons_label = 2131430365;

    @IdRes
    public static int cart_coupons_main_container = 2131430366;

    @IdRes
    public static int cart_description_container = 2131430367;

    @IdRes
    public static int cart_disclaimer_text = 2131430369;

    @IdRes
    public static int cart_empty_item_view = 2131430370;

    @IdRes
    public static int cart_empty_items_view_description = 2131430371;

    @IdRes
    public static int cart_empty_items_view_title = 2131430372;

    @IdRes
    public static int cart_free_shipping_progress = 2131430376;

    @IdRes
    public static int cart_icon = 2131430377;

    @IdRes
    public static int cart_icon_container = 2131430378;

    @IdRes
    public static int cart_item_card_notification_close_icon_container = 2131430379;

    @IdRes
    public static int cart_item_card_notification_icon = 2131430380;

    @IdRes
    public static int cart_item_card_notification_panel = 2131430381;

    @IdRes
    public static int cart_item_card_notification_text_content = 2131430382;

    @IdRes
    public static int cart_item_card_price_container = 2131430383;

    @IdRes
    public static int cart_item_delete_button_skeleton = 2131430384;

    @IdRes
    public static int cart_item_disabled_label = 2131430385;

    @IdRes
    public static int cart_item_discount_original_price_block = 2131430386;

    @IdRes
    public static int cart_item_discount_rate_text_view = 2131430387;

    @IdRes
    public static int cart_item_divider_skeleton = 2131430388;

    @IdRes
    public static int cart_item_expand_action = 2131430389;

    @IdRes
    public static int cart_item_first_secondary_action_text_view = 2131430390;

    @IdRes
    public static int cart_item_image_view_canvas = 2131430391;

    @IdRes
    public static int cart_item_no_stock_information = 2131430392;

    @IdRes
    public static int cart_item_note = 2131430393;

    @IdRes
    public static int cart_item_options = 2131430394;

    @IdRes
    public static int cart_item_origin_icon = 2131430395;

    @IdRes
    public static int cart_item_origin_information = 2131430396;

    @IdRes
    public static int cart_item_origin_label = 2131430397;

    @IdRes
    public static int cart_item_original_price_text_view = 2131430398;

    @IdRes
    public static int cart_item_picture_skeleton = 2131430399;

    @IdRes
    public static int cart_item_pills_container = 2131430400;

    @IdRes
    public static int cart_item_price_description = 2131430401;

    @IdRes
    public static int cart_item_price_epigraph = 2131430402;

    @IdRes
    public static int cart_item_price_text_view = 2131430403;

    @IdRes
    public static int cart_item_pricebox_total_label_skeleton = 2131430404;

    @IdRes
    public static int cart_item_pricebox_total_price_skeleton = 2131430405;

    @IdRes
    public static int cart_item_quantity_arrow = 2131430406;

    @IdRes
    public static int cart_item_quantity_arrow_skeleton = 2131430407;

    @IdRes
    public static int cart_item_quantity_container = 2131430408;

    @IdRes
    public static int cart_item_quantity_container_background_skeleton = 2131430409;

    @IdRes
    public static int cart_item_quantity_container_skeleton = 2131430410;

    @IdRes
    public static int cart_item_quantity_counter_skeleton = 2131430411;

    @IdRes
    public static int cart_item_quantity_header_subtitle = 2131430412;

    @IdRes
    public static int cart_item_quantity_header_title = 2131430413;

    @IdRes
    public static int cart_item_quantity_text_view = 2131430414;

    @IdRes
    public static int cart_item_second_secondary_action_text_view = 2131430415;

    @IdRes
    public static int cart_item_shipping_label_skeleton = 2131430416;

    @IdRes
    public static int cart_item_shipping_value_skeleton = 2131430417;

    @IdRes
    public static int cart_item_subtitle = 2131430418;

    @IdRes
    public static int cart_item_subtitle_skeleton = 2131430419;

    @IdRes
    public static int cart_item_text_skeleton = 2131430420;

    @IdRes
    public static int cart_item_third_secondary_action_text_view = 2131430421;

    @IdRes
    public static int cart_item_title = 2131430422;

    @IdRes
    public static int cart_item_title_skeleton = 2131430423;

    @IdRes
    public static int cart_item_variations = 2131430424;

    /**
     * cart_items_recycler is 2131430426, and the preceding cart_item_variations is 2131430424.
     * "cart_item_" sorts before "cart_items" because '_' precedes 's'. The one-value gap between
     * them carries no field here.
     */
    @IdRes
    public static int cart_items_recycler = 2131430426;

    @IdRes
    public static int cart_layout_quantity_row_text_view = 2131430427;

    @IdRes
    public static int cart_location_row_selector = 2131430428;

    @IdRes
    public static int cart_location_subtitle_text_view = 2131430429;

    @IdRes
    public static int cart_location_title_text_view = 2131430430;

    @IdRes
    public static int cart_locations_recycler_view = 2131430431;

    @IdRes
    public static int cart_minimum_order_value_container = 2131430432;

    @IdRes
    public static int cart_minimum_order_value_label = 2131430433;

    /**
     * cart_minimum_order_value_label ends at 2131430433 and this starts at 2131430436, so two
     * values in between have no field in this class.
     */
    @IdRes
    public static int cart_pricebox_discount_label = 2131430436;

    @IdRes
    public static int cart_pricebox_discount_price = 2131430437;

    @IdRes
    public static int cart_pricebox_divider_skeleton = 2131430438;

    @IdRes
    public static int cart_pricebox_total_row = 2131430439;

    @IdRes
    public static int cart_product_additional_information_container = 2131430440;

    @IdRes
    public static int cart_product_additional_information_label = 2131430441;

    @IdRes
    public static int cart_product_discount_container = 2131430442;

    @IdRes
    public static int cart_product_padding_separator = 2131430443;

    @IdRes
    public static int cart_product_padding_title_separator = 2131430444;

    @IdRes
    public static int cart_product_qty_price_container = 2131430445;

    @IdRes
    public static int cart_product_shipping_container = 2131430446;

    @IdRes
    public static int cart_product_shipping_pill = 2131430447;

    @IdRes
    public static int cart_product_title_container = 2131430448;

    @IdRes
    public static int cart_product_title_image = 2131430449;

    @IdRes
    public static int cart_product_title_label = 2131430450;

    @IdRes
    public static int cart_progress_bar_widget_background = 2131430451;

    @IdRes
    public static int cart_progress_bar_widget_current = 2131430452;

    @IdRes
    public static int cart_progress_bar_widget_current_label = 2131430453;

    @IdRes
    public static int cart_progress_bar_widget_icon = 2131430454;

    @IdRes
    public static int cart_progress_bar_widget_new_label = 2131430455;

    @IdRes
    public static int cart_progress_gradient = 2131430456;

    @IdRes
    public static int cart_promotions_container = 2131430457;

    @IdRes
    public static int cart_promotions_main_container = 2131430458;

}
