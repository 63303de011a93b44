package com.quanerex.android.discounts.payers;

/**
 * This class defines the ids of the UI components.
 */
public final class PayersViewIds {
    /**
     * Every field is public, static and not final, so none is a compile-time constant. Each user
     * reads the value from the field at run time, the value cannot serve as a case label in a
     * switch, and any assignment to a field changes the id for every later reader. All values are
     * positive and below Integer.MAX_VALUE (2147483647), so they fit an int with no sign change.
     */
    public static int discounts_payers_detail_landing_linear_layout = 2131432319;
    public static int discounts_payers_detail_landing_image = 2131432318;
    public static int discounts_payers_detail_landing_title = 2131432320;
    public static int discounts_payers_detail_landing_description = 2131432317;
    /**
     * Within a group the numbers follow the character-code order of the names, not the order of
     * declaration. Here additional_link is 2131432316, description 2131432317, image 2131432318,
     * linear_layout 2131432319 and title 2131432320. Reordering these lines changes nothing, and
     * the next free number is not simply one above the last line.
     */
    public static int discounts_payers_detail_landing_additional_link = 2131432316;

    /**
     * A name that is a prefix of another sorts first, so map (2131432321) comes before map_address
     * (2131432322) and map_clickable (2131432323). The switcher at 2131432327 sits between
     * subtitle (2131432326) and title (2131432328).
     */
    public static int discounts_payers_detail_map_clickable = 2131432323;
    public static int discounts_payers_detail_map = 2131432321;
    public static int discounts_payers_detail_map_title = 2131432328;
    public static int discounts_payers_detail_map_subtitle = 2131432326;
    public static int discounts_payers_detail_map_address = 2131432322;
    public static int discounts_payers_detail_map_footer = 2131432324;
    public static int discounts_payers_detail_map_footer_label = 2131432325;
    public static int discounts_payers_detail_map_switcher = 2131432327;
    /**
     * howto_switcher is 2131432315, one below landing_additional_link. It sorts ahead of the whole
     * landing block even though it is declared after the map block.
     */
    public static int discounts_payers_detail_howto_switcher = 2131432315;
    public static int discounts_payers_touchpoint_hybrid_last_viewed_row = 2131432570;
    public static int discounts_payers_touchpoint_hybrid_row_view = 2131432571;
    public static int discounts_payers_touchpoint_hybrid_gallery_row_view = 2131432569;
    public static int discounts_payers_touchpoint_hybrid_carousel = 2131432568;
    public static int discounts_payers_touchpoint_list = 2131432572;
    public static int discounts_payers_detail_tier_container = 2131432329;
    public static int discounts_payers_detail_tier_row_amount = 2131432330;
    public static int discounts_payers_detail_tier_row_title = 2131432332;
    public static int discounts_payers_detail_tier_row_description = 2131432331;
    public static int discounts_payers_detail_tier_title = 2131432334;
    public static int discounts_payers_detail_title_section_title_text = 2131432336;
    public static int discounts_payers_detail_title_section_subtitle_text = 2131432335;
    public static int discounts_payers_detail_tier_switcher = 2131432333;
    public static int discounts_payers_details_action_icon = 2131432337;
    public static int discounts_payers_details_action_label = 2131432338;
    public static int discounts_payers_details_action_switcher = 2131432339;
    public static int discounts_payers_details_delivery_button_icon = 2131432340;
    public static int discounts_payers_details_delivery_button_label = 2131432341;
    public static int discounts_payers_holder_separator_view = 2131432385;
    public static int discounts_payers_holder_main_slider_view = 2131432383;
    public static int discounts_payers_holder_carousel_view = 2131432374;
    /**
     * The trailing 2 only adds one: linearlayout is 2131432401 and linearlayout2 is 2131432402.
     */
    public static int discounts_payers_linearlayout = 2131432401;
    public static int discounts_payers_linearlayout2 = 2131432402;
    public static int discounts_payers_secondary_text = 2131432539;
    public static int discounts_payers_main_text = 2131432478;
    public static int discounts_payers_image = 2131432392;
    public static int discounts_payers_image_cover = 2131432393;

    public static int discounts_payers_headband_banner_view = 2131432363;
    public static int discounts_payers_headband_banner_wrapper = 2131432364;
    public static int discounts_payers_list_cover_carousel_container_view = 2131432411;
    public static int discounts_payers_list_cover_carousel_view = 2131432412;

    public static int discounts_payers_list_dynamic_cover_carousel_container_view = 2131432413;

    public static int discounts_payers_skeleton_landing_linear_layout = 2131432546;
    public static int discounts_payers_skeleton_landing_image = 2131432545;
    public static int discounts_payers_skeleton_landing_title = 2131432549;
    public static int discounts_payers_skeleton_landing_subtitle = 2131432548;
    public static int discounts_payers_skeleton_landing_primary_button = 2131432547;
    public static int discounts_payers_skeleton_close_button = 2131432544;

    public static int discounts_payers_skeleton_list = 2131432550;

    public static int discounts_payers_holder_discounts_amount_view = 2131432375;
    public static int discounts_payers_discounts_amount_title = 2131432356;
    public static int discounts_payers_discounts_amount_description = 2131432355;

    public static int discounts_payers_home_parent_id = 2131432386;
    public static int discounts_payers_holder_landing_view = 2131432380;
    public static int discounts_payers_holder_row_view = 2131432384;
    public static int discounts_payers_holder_main_actions_view = 2131432382;
    public static int discounts_payers_holder_last_viewed_view = 2131432381;
    public static int discounts_payers_holder_image_banner_view = 2131432379;
    public static int discounts_payers_holder_hybrid_row_view = 2131432378;
    public static int discounts_payers_holder_hybrid_gallery_view = 2131432377;
    public static int discounts_payers_holder_hybrid_carousel_container_view = 2131432376;
    public static int discounts_payers_list_main_slider_banner_view = 2131432456;
    public static int discounts_payers_main_slider_container = 2131432477;

    public static int discounts_payers_enable_permission_message = 2131432361;
    public static int discounts_payers_list_last_viewed_card_view = 2131432435;
    public static int discounts_payers_list_row_click = 2131432459;
    public static int discounts_payers_list_last_viewed_click = 2131432436;
    public static int discounts_payers_list_last_viewed_recycler_view = 2131432446;
    public static int discounts_payers_hybrid_last_viewed_recycler_view = 2131432390;
    public static int discounts_payers_hybrid_last_viewed_view = 2131432391;
    public static int discounts_payers_list_last_viewed_title = 2131432450;
    public static int discounts_payers_list_last_viewed_logo = 2131432442;
    public static int discounts_payers_list_last_viewed_subtitle = 2131432448;
    public static int discounts_payers_list_last_viewed_switcher = 2131432449;
    public static int discounts_payers_list_row_main_label_container = 2131432466;
    public static int discounts_payers_list_row_main_label = 2131432465;
    public static int discounts_payers_list_last_viewed_main_label_container = 2131432444;
    public static int discounts_payers_list_last_viewed_main_label = 2131432443;
    public static int discounts_payers_list_last_viewed_label_container = 2131432438;
    public static int discounts_payers_list_row_label_container = 2131432460;
    public static int discounts_payers_list_last_viewed_bottom_label = 2131432432;
    public static int discounts_payers_list_last_viewed_right_label = 2131432447;
    public static int discounts_payers_list_row_right_label = 2131432468;

    public static int discounts_payers_list_last_viewed_top_label = 2131432451;
    public static int discounts_payers_list_row_top_label = 2131432471;
    public static int discounts_payers_list_last_viewed_label = 2131432437;
    public static int discounts_payers_list_carousel_switcher = 2131432408;
    public static int discounts_payers_list_carousel_label = 2131432407;
    public static int discounts_payers_list_carousel_title = 2131432409;
    public static int discounts_payers_list_last_viewed_level = 2131432439;
    public static int discounts_payers_list_row_level = 2131432461;
    public static int discounts_payers_list_last_viewed_level_container = 2131432440;
    public static int discounts_payers_list_last_viewed_level_icon = 2131432441;
    public static int discounts_payers_list_row_level_container = 2131432462;
    public static int discounts_payers_list_row_level_icon = 2131432463;
    public static int discounts_payers_list_last_viewed_overlay = 2131432445;
    public static int discounts_payers_list_row_overlay = 2131432467;
    public static int discounts_payers_list_last_viewed_card_skeleton = 2131432434;
    public static int discounts_payers_list_last_viewed_card = 2131432433;

    /**
     * The _v2 variant (2131432529) is one above rating_container (2131432528) because the shorter
     * name sorts first, although it is declared first.
     */
    public static int discounts_payers_rating_container_v2 = 2131432529;
    public static int discounts_payers_rating_container = 2131432528;

    public static int discounts_payers_rating_top_seller_badge_view_text = 2131432535;

    public static int discounts_payers_rating_top_seller_badge_container = 2131432531;

    public static int discounts_payers_rating_top_seller_badge_description_view = 2131432532;

    public static int discounts_payers_rating_top_seller_badge_main_image = 2131432533;

    public static int discounts_payers_rating_top_seller_badge_secondary_image = 2131432534;

    public static int discounts_payers_rating_top_row = 2131432530;
    public static int discounts_payers_radio_row_container = 2131432524;
    public static int discounts_payers_stepper_bottom_guideline = 2131432552;
    public static int discounts_payers_radio_row_bottom_guideline = 2131432523;
    public static int discounts_payers_radio_row_top_guideline = 2131432525;
    public static int discounts_payers_stepper_top_guideline = 2131432558;
    public static int discounts_payers_stepper_left_label_container = 2131432554;
    public static int discounts_payers_radio_left_label_container = 2131432521;
    public static int discounts_payers_stepper_title = 2131432557;
    public static int discounts_payers_radio_title = 2131432527;
    public static int discounts_payers_radio_subtitle = 2131432526;
    public static int discounts_payers_stepper_subtitle = 2131432556;
    public static int discounts_payers_radio_right_label_container = 2131432522;
    public static int discounts_payers_stepper_right_label_container = 2131432555;
    public static int discounts_payers_radio = 2131432518;
    public static int discounts_payers_stepper = 2131432551;
    public static int discounts_payers_radio_description = 2131432520;
    public static int discounts_payers_stepper_description = 2131432553;
    public static int discounts_payers_radio_accessory_description = 2131432519;
    public static int discounts_payers_footer_top_label = 2131432362;
    /**
     * order_summary_footer is 2131432493. The footer fields below it take 2131432494 to 2131432502
     * in name order, starting with andes_money_amount_discount and ending with
     * summary_value_discount.
     */
    public static int discounts_payers_order_summary_footer = 2131432493;
    public static int discounts_payers_order_summary_footer_fixed_row_button = 2131432495;
    public static int discounts_payers_order_summary_footer_fixed_row_title = 2131432496;
    public static int discounts_payers_order_summary_footer_fixed_row_value = 2131432497;
    public static int discounts_payers_order_summary_footer_fixed_row_value_decimals = 2131432498;
    public static int discounts_payers_order_summary_footer_summary_value_decimals_discount = 2131432501;
    public static int discounts_payers_order_summary_footer_summary_value_discount = 2131432502;
    public static int discounts_payers_order_summary_footer_summary_container_discount = 2131432499;
    public static int discounts_payers_order_summary_footer_andes_money_amount_discount = 2131432494;
    public static int discounts_payers_order_summary_footer_summary_container_value = 2131432500;
    public static int discounts_payers_order_summary_headband_banner = 2131432503;
    public static int discounts_payers_order_summary_resume_row_pill = 2131432506;
    public static int discounts_payers_order_summary_resume_container = 2131432505;
    public static int discounts_payers_order_summary_resume_title = 2131432507;
    public static int discounts_payers_order_summary_row_main_title = 2131432512;
    public static int discounts_payers_order_summary_secondary_text = 2131432514;
    public static int discounts_payers_order_summary_row_main_description = 2131432509;
    public static int discounts_payers_order_summary_row_main_image = 2131432510;
    public static int discounts_payers_order_summary_row_main_image_container = 2131432511;
    public static int discounts_payers_order_summary_row_divider = 2131432508;
    public static int discounts_payers_order_summary_resume = 2131432504;
    public static int discounts_payers_order_summary_scroll_container = 2131432513;
    public static int discounts_payers_order_track = 2131432515;
    public static int discounts_payers_tooltip_point_position = 2131432567;
    public static int discounts_payers_message_row_container = 2131432483;
    public static int discounts_payers_message_icon = 2131432481;
    public static int discounts_payers_message_label = 2131432482;
    public static int discounts_payers_more_info_icon = 2131432485;
    public static int discounts_payers_right_image = 2131432536;
    public static int discounts_payers_left_image = 2131432399;
    public static int discounts_payers_left_view = 2131432400;
    public static int discounts_payers_pill_right_icon = 2131432517;
    public static int discounts_payers_pill_left_icon = 2131432516;
    public static int discounts_payers_discount_footer_container_separator = 2131432348;
    public static int discounts_payers_discount_dropdown = 2131432347;
    public static int discounts_payers_discount_messages = 2131432352;
    public static int discounts_payers_discount_logo_skeleton = 2131432351;
    /**
     * image_skeleton (2131432394) and image_skeleton_1 (2131432395) are declared in name order.
     * title_skeleton_1 (2131432566) and title_skeleton (2131432565) on the next lines are declared
     * the other way round.
     */
    public static int discounts_payers_image_skeleton = 2131432394;
    public static int discounts_payers_image_skeleton_1 = 2131432395;
    public static int discounts_payers_title_skeleton_1 = 2131432566;
    public static int discounts_payers_title_skeleton = 2131432565;
    public static int discounts_payers_discount_amount = 2131432342;
    public static int discounts_payers_discount_card_view = 2131432346;
    public static int discounts_payers_discount_group_fragment_container = 2131432349;
    public static int discounts_payers_discount_title = 2131432354;
    public static int discounts_payers_discount_label_skeleton = 2131432350;
    public static int discounts_payers_discount_subtitle = 2131432353;
    public static int discounts_payers_discount_button_container = 2131432343;
    public static int discounts_payers_discount_button_icon = 2131432344;
    public static int discounts_payers_discount_button_label = 2131432345;
    public static int discounts_payers_empty_view = 2131432360;
    public static int discounts_payers_empty_text = 2131432359;
    public static int discounts_payers_empty_image = 2131432358;
    public static int discounts_payers_empty_container = 2131432357;
    public static int discounts_payers_image_top_banner = 2131432396;
    public static int discounts_payers_list_header_label_title = 2131432417;
    public static int discounts_payers_list_header_accessory_label = 2131432416;

    public static int discounts_payers_modal_dimmer = 2131432484;

    public static int discounts_payers_navigationcp_bar_skeleton = 2131432492;

    public static int discounts_payers_search_chooser_view = 2131432538;
    public static int discounts_payers_search_chooser_separator = 2131432537;
    public static int discounts_payers_store_info_label = 2131432561;
    public static int discounts_payers_store_info_recycler_view = 2131432563;
    public static int discounts_payers_store_info_main_container = 2131432562;
    public static int discounts_payers_store_info_container = 2131432559;
    public static int discounts_payers_store_info_container_recycler_view = 2131432560;

    public static int discounts_payers_header_labels_title = 2131432373;
    public static int discounts_payers_header_labels_subtitle = 2131432372;
    public static int discounts_payers_header_labels_amount = 2131432365;
    public static int discounts_payers_header_labels_expand_label = 2131432370;
    public static int discounts_payers_header_labels_expand_image = 2131432369;
    public static int discounts_payers_header_labels_expand_container = 2131432368;
    public static int discounts_payers_header_labels_item_tag_container = 2131432371;
    public static int discounts_payers_header_labels_discount_disclaimer_text = 2131432367;
    public static int discounts_payers_header_labels_discount_disclaimer_icon = 2131432366;

    public static int discounts_payers_list_header_view_container = 2131432431;
    public static int discounts_payers_list_header_logo_container = 2131432420;
    public static int discounts_payers_list_header_logo_background = 2131432419;
    public static int discounts_payers_list_header_logo = 2131432418;
    public static int discounts_payers_list_container = 2131432410;
    public static int discounts_payers_list_header_main_description = 2131432421;
    public static int discounts_payers_list_header_section_switcher = 2131432429;
    public static int discounts_payers_list_header_section_view_container = 2131432430;
    public static int discounts_payers_list_header_section_logo_container = 2131432425;
    public static int discounts_payers_list_header_section_logo = 2131432424;
    public static int discounts_payers_list_header_section_label_title = 2131432423;
    public static int discounts_payers_list_header_section_navigation_chevron = 2131432426;
    public static int discounts_payers_list_header_section_pills_container = 2131432427;
    public static int discounts_payers_list_header_section_secondary_pills_container = 2131432428;
    public static int discounts_payers_list_header_section_content_container = 2131432422;
    public static int discounts_payers_section_container = 2131432540;
    public static int discounts_payers_section_label = 2131432541;
    public static int discounts_payers_section_subtitle = 2131432542;
    public static int discounts_payers_section_title = 2131432543;
    public static int discounts_payers_main_actions_container_view = 2131432475;
    public static int discounts_payers_main_actions_title = 2131432476;
    public static int discounts_payers_main_action_view_pager = 2131432474;

    public static int discounts_payers_list_main_action_container = 2131432452;
    public static int discounts_payers_list_main_action_icon = 2131432454;
    public static int discounts_payers_list_main_action_view = 2131432455;
    public static int discounts_payers_list_main_action_description = 2131432453;
    public static int discounts_payers_list_recycler = 2131432457;

    public static int discounts_payers_list_swipe_refresh = 2131432472;
    /**
     * Every discovery_ name sorts after every discounts_payers_ name ('u' before 'v'). So
     * discovery_action (2131432574) lies above the highest discounts_payers_ touchpoint id
     * (2131432572).
     */
    public static int discovery_action = 2131432574;
    public static int discovery_end_text_guideline = 2131432575;
    public static int discovery_margin_bottom_guideline = 2131432577;
    public static int discovery_margin_start_guideline = 2131432578;
    public static int discovery_margin_top_guideline = 2131432579;
    public static int discovery_picture = 2131432580;
    public static int discovery_primary_title = 2131432581;
    public static int discovery_start_image_guideline = 2131432582;
    public static int discovery_title = 2131432583;

    public static int disjoint = 2131432584;
    public static int dismissContent_dismissBottomSheetContent_andesButton_sendButton = 2131432587;
    public static int dismissContent_dismissBottomSheetContent_andesRadioGroup_dismissReasonsList = 2131432588;
    public static int dismissContent_dismissBottomSheetContent_andesTextArea_dismissReasonsCustom = 2131432589;
    public static int dismissContent_dismissBottomSheetContent_andesTextView_dismissReasonsTitle = 2131432590;
    public static int dismiss_button = 2131432591;
    public static int dismiss_button_container = 2131432592;
    public static int divider = 2131432595;
    /**
     * The same rule puts divider (2131432595) before dividerLine (2131432596), and dividerLine
     * before divider_guideline (2131432602) on the next line.
     */
    public static int dividerLine = 2131432596;
    public static int divider_guideline = 2131432602;
    public static int divider_items = 2131432604;
    public static int divider_view = 2131432608;
    public static int dividingLineView = 2131432609;
    public static int dot = 2131432635;
    public static int downloadButton = 2131432640;
    public static int downloadView = 2131432641;
    public static int dragAnticlockwise = 2131432642;
    public static int dragClockwise = 2131432643;
    public static int dragDown = 2131432644;
    public static int dragEnd = 2131432645;
    public static int dragLeft = 2131432646;
    public static int dragRight = 2131432647;
    public static int dragStart = 2131432648;
    /**
     * dragUp (2131432649) sorts before drag_indicator (2131432650) because 'U' has a lower code
     * than '_'.
     */
    public static int dragUp = 2131432649;
    public static int drag_indicator = 2131432650;
    public static int drawee_view_thumbnail = 2131432652;
    public static int drawer_base_content = 2131432653;
    public static int drawer_base_menu = 2131432654;
    public static int drawer_drawer_chevron = 2131432655;
    public static int drawer_navigation_badge_icon = 2131432656;
    public static int drawer_navigation_badge_label = 2131432657;
    public static int drawer_navigation_badge_right_icon = 2131432658;
    public static int drawer_navigation_badge_text = 2131432659;
    public static int drawer_navigation_default_icon = 2131432660;
    public static int drawer_navigation_default_right_icon = 2131432661;
    public static int drawer_navigation_default_text = 2131432662;
    public static int drawer_navigation_tag_icon = 2131432663;
    public static int drawer_navigation_tag_label = 2131432664;
    public static int drawer_navigation_tag_right_icon = 2131432665;
    public static int drawer_navigation_tag_text = 2131432666;
    public static int dropdown = 2131432673;
    public static int dropdownContainer = 2131432674;
    public static int dropdownIssuers = 2131432675;
    /**
     * dropdownLabel (2131432676) sorts before dropdown_item_value (2131432678), as 'L' comes
     * before '_'.
     */
    public static int dropdownLabel = 2131432676;
    public static int dropdown_item_value = 2131432678;
    public static int dropdown_menu = 2131432679;
    public static int dropdown_view = 2131432686;
    public static int dv_subtitle = 2131432693;

    /**
     * These discounts_payers_ ids are declared after the d-names above but keep their own sorted
     * numbers, 2131432479 and 2131432480. A value's position in the file says nothing about its
     * size.
     */
    public static int discounts_payers_merch_real_state_container = 2131432479;
    public static int discounts_payers_merch_real_state_view = 2131432480;
    public static int discounts_payers_hybrid_gallery_skeleton = 2131432389;
    public static int discounts_payers_hybrid_gallery_content_container = 2131432387;
    public static int discounts_payers_hybrid_gallery_main_container = 2131432388;

    public static int discounts_payers_list_grid_carousel_container_view = 2131432414;
    public static int discounts_payers_list_grid_carousel_wrapper = 2131432415;
    public static int discounts_payers_location_image = 2131432473;

    public static int discounts_payers_item_row_switcher = 2131432398;
    public static int discounts_payers_item_row_header = 2131432397;
    public static int discounts_payers_list_row_title = 2131432470;
    public static int discounts_payers_list_row_subtitle = 2131432469;
    public static int discounts_payers_list_row_bottom_label = 2131432458;
    public static int discounts_payers_list_row_logo = 2131432464;
    public static int discounts_payers_list_accessory_icon = 2131432403;
    public static int discounts_payers_list_card_description = 2131432404;
    public static int discounts_payers_list_card_description_container = 2131432405;
    public static int discounts_payers_list_card_description_icon = 2131432406;
    public static int discounts_payers_multiple_row_item_view = 2131432489;
    public static int discounts_payers_store_rating_v2 = 2131432564;
    public static int discounts_payers_multiple_row_card_view = 2131432486;
    public static int discounts_payers_multiple_row_list = 2131432490;
    public static int discounts_payers_multiple_row_container_view = 2131432488;

    public static int discounts_payers_multiple_row_container = 2131432487;

    public static int discounts_payers_multiple_row_view_switcher = 2131432491;

    /**
     * Each dynamic cover carousel part has a plain, _extended, _shortened and _super form,
     * numbered in that name order. For example, card_container runs 2131432713 to 2131432716 and
     * card_image runs 2131432717 to 2131432720.
     */
    public static int dynamic_cover_carousel_card_container = 2131432713;
    public static int dynamic_cover_carousel_card_image = 2131432717;
    public static int dynamic_cover_carousel_rating_image = 2131432738;
    public static int dynamic_cover_carousel_discount_text = 2131432725;
    public static int dynamic_cover_carousel_discount_container = 2131432721;
    public static int dynamic_cover_carousel_gradient = 2131432731;

    /**
     * middle_image has no plain form, so its three variants take consecutive numbers: _extended
     * 2131432735, _shortened 2131432736 and _super 2131432737.
     */
    public static int dynamic_cover_carousel_card_container_extended = 2131432714;
    public static int dynamic_cover_carousel_card_image_extended = 2131432718;
    public static int dynamic_cover_carousel_discount_text_extended = 2131432726;
    public static int dynamic_cover_carousel_discount_container_extended = 2131432722;
    public static int dynamic_cover_carousel_gradient_extended = 2131432732;
    public static int dynamic_cover_carousel_middle_image_extended = 2131432735;

    public static int dynamic_cover_carousel_card_container_shortened = 2131432715;
    public static int dynamic_cover_carousel_card_image_shortened = 2131432719;
    public static int dynamic_cover_carousel_discount_text_shortened = 2131432727;
    public static int dynamic_cover_carousel_discount_container_shortened = 2131432723;
    public static int dynamic_cover_carousel_gradient_shortened = 2131432733;
    public static int dynamic_cover_carousel_middle_image_shortened = 2131432736;

    public static int dynamic_cover_carousel_card_container_super = 2131432716;
    public static int dynamic_cover_carousel_card_image_super = 2131432720;
    public static int dynamic_cover_carousel_discount_text_super = 2131432728;
    public static int dynamic_cover_carousel_discount_container_super = 2131432724;
    public static int dynamic_cover_carousel_gradient_super = 2131432734;
    /**
     * Only the _super form has footer fields. footer_image_super (2131432729) sorts before
     * footer_text_super (2131432730), and both fall between discount_text and gradient.
     */
    public static int dynamic_cover_carousel_footer_text_super = 2131432730;
    public static int dynamic_cover_carousel_footer_image_super = 2131432729;
    public static int dynamic_cover_carousel_middle_image_super = 2131432737;
}
