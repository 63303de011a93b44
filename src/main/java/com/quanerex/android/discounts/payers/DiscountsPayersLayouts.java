/*
 * Holds 1252 named int values as public static fields of a type that cannot be instantiated, so
 * other code reads a number by its name, for example DiscountsPayersLayouts.abc_tooltip, and
 * passes it on. Nothing in the class computes, checks or changes a value; each field takes its
 * number from its own initializer when the class is first initialized. The names run in
 * character-code order, with the underscore sorting before lowercase letters, and the numbers
 * climb along with them from 2131623936 to 2131629333, though not by one at every step. Because no
 * field is final, every read goes to the field at run time instead of being folded into the caller
 * as a constant.
 */
package com.quanerex.android.discounts.payers;

/**
 * Marked final and given only a private constructor, so the type can be neither subclassed nor
 * instantiated from outside, and callers only ever touch its static fields. A new entry is one
 * more public static int line. The compiler rejects a second field with a name already taken, but
 * nothing here rejects a second field that reuses a number, so a new value has to be checked
 * against the whole list by hand.
 */
public final class DiscountsPayersLayouts {

    /**
     * The lowest value in the list. Every value is a positive int close to Integer.MAX_VALUE
     * (2147483647). Adding more than 15854314 to the highest value, 2131629333, wraps round to a
     * negative number, so these values should be compared or subtracted, not pushed up by large
     * offsets. Any difference between two of them fits easily in an int, because the whole list
     * spans only 5397.
     */
    public static int abc_action_bar_title_item = 2131623936;
    /**
     * One above abc_action_bar_title_item. The first 28 names, through abc_tooltip, hold the
     * unbroken values 2131623936 to 2131623963: 2131623963 minus 2131623936 is 27, plus one for
     * the first entry. Runs like this are local and should not be read as a rule for the whole
     * list.
     */
    public static int abc_action_bar_up_container = 2131623937;
    public static int abc_action_menu_item_layout = 2131623938;
    public static int abc_action_menu_layout = 2131623939;
    public static int abc_action_mode_bar = 2131623940;
    public static int abc_action_mode_close_item_material = 2131623941;
    public static int abc_activity_chooser_view = 2131623942;
    public static int abc_activity_chooser_view_list_item = 2131623943;
    public static int abc_alert_dialog_button_bar_material = 2131623944;
    public static int abc_alert_dialog_material = 2131623945;
    public static int abc_alert_dialog_title_material = 2131623946;
    public static int abc_cascading_menu_item_layout = 2131623947;
    public static int abc_dialog_title_material = 2131623948;
    public static int abc_expanded_menu_layout = 2131623949;
    public static int abc_list_menu_item_checkbox = 2131623950;
    public static int abc_list_menu_item_icon = 2131623951;
    public static int abc_list_menu_item_layout = 2131623952;
    public static int abc_list_menu_item_radio = 2131623953;
    public static int abc_popup_menu_header_item_layout = 2131623954;
    public static int abc_popup_menu_item_layout = 2131623955;
    public static int abc_screen_content_include = 2131623956;
    public static int abc_screen_simple = 2131623957;
    public static int abc_screen_simple_overlay_action_mode = 2131623958;
    public static int abc_screen_toolbar = 2131623959;
    /**
     * The digit inside icons_2line belongs to the identifier. Java allows digits anywhere in a
     * name except the first character, so a reference must use
     * abc_search_dropdown_item_icons_2line exactly as written.
     */
    public static int abc_search_dropdown_item_icons_2line = 2131623960;
    public static int abc_search_view = 2131623961;
    public static int abc_select_dialog_material = 2131623962;
    public static int abc_tooltip = 2131623963;
    /**
     * This name sits 49 above abc_tooltip. A value therefore cannot be found by adding a position
     * to the first field: position 28 gives 2131623936 plus 28, which is 2131623964, not the
     * 2131624012 held here. Always read the field by name.
     */
    public static int activity_congrats_deep_link = 2131624012;
    public static int activity_congrats_sdk = 2131624013;
    /**
     * 28 above activity_congrats_sdk (2131624041 minus 2131624013). Two names that share a prefix
     * and stand next to each other can still be far apart in value, so neighbouring entries give
     * no reliable arithmetic link.
     */
    public static int activity_face_enroll_back_office = 2131624041;
    public static int activity_face_enroll_congrats = 2131624042;
    public static int activity_face_enroll_onboarding = 2131624043;
    public static int activity_face_validation = 2131624044;
    /**
     * The value sequence jumps by 11 here, from 2131624044 to 2131624055, while the names only
     * move from activity_face_validation to activity_in_app_browser. That is another reason to
     * read values by name and never by counting lines.
     */
    public static int activity_in_app_browser = 2131624055;
    public static int activity_post_remedy = 2131624075;
    public static int activity_reauth_server_side = 2131624082;
    public static int activity_tab_bar_loading = 2131624103;
    public static int activity_webkit_page = 2131624110;
    /**
     * addresses_ sorts after activity_ because 'd' comes after 'c' at the second letter. Its value
     * is 3 above activity_webkit_page, and the next 13 addresses_ names climb by one each, from
     * 2131624113 to 2131624126.
     */
    public static int addresses_flox_activity = 2131624113;
    public static int addresses_flox_fragment_collapsed = 2131624114;
    public static int addresses_flox_fragment_expanded = 2131624115;
    public static int addresses_flox_modal_dialog = 2131624116;
    public static int addresses_flox_render_activity = 2131624117;
    public static int addresses_scrollable_view = 2131624118;
    public static int addresses_view_body_match_parent = 2131624119;
    public static int addresses_view_body_wrap_content = 2131624120;
    public static int addresses_view_map = 2131624121;
    public static int addresses_view_radio_group = 2131624122;
    public static int addresses_view_row_one = 2131624123;
    public static int addresses_view_row_three = 2131624124;
    public static int addresses_view_row_two = 2131624125;
    public static int addresses_view_tooltip = 2131624126;
    /**
     * The advertising_ names take 66 lines but cover 69 values, 2131624127 to 2131624195. The
     * three values with no name fall at the two skips inside the group, so a loop over a numeric
     * range would meet values that no field here holds.
     */
    public static int advertising_adn_cards_bookmark_component = 2131624127;
    public static int advertising_adn_cards_gallery_layout = 2131624128;
    public static int advertising_adn_cards_grid_layout = 2131624129;
    public static int advertising_adn_cards_list_layout = 2131624130;
    public static int advertising_adn_cards_price_component_layout = 2131624131;
    public static int advertising_adn_cards_rebates_row_layout = 2131624132;
    public static int advertising_adn_lib_component_banner_content = 2131624133;
    public static int advertising_adn_lib_component_cta_text_view = 2131624134;
    public static int advertising_adn_lib_component_cupones_view = 2131624135;
    public static int advertising_adn_lib_component_dca_horizontal = 2131624136;
    public static int advertising_adn_lib_component_dca_horizontal_container_view = 2131624137;
    /**
     * Two values are skipped here: dca_horizontal_container_view is 2131624137 and dca_vertical is
     * 2131624140. A change that assumes the dca_vertical entries follow their horizontal
     * neighbours by one would land on unnamed numbers.
     */
    public static int advertising_adn_lib_component_dca_vertical = 2131624140;
    public static int advertising_adn_lib_component_dca_vertical_medium_three_items = 2131624141;
    public static int advertising_adn_lib_component_dca_vertical_medium_two_items = 2131624142;
    public static int advertising_adn_lib_component_dca_vertical_one_items = 2131624143;
    public static int advertising_adn_lib_component_discovery_shimmer_view = 2131624144;
    public static int advertising_adn_lib_component_discovery_v2 = 2131624145;
    public static int advertising_adn_lib_component_fragment_full_screen_ads = 2131624146;
    public static int advertising_adn_lib_component_item_brand = 2131624147;
    public static int advertising_adn_lib_component_item_brand_v3 = 2131624148;
    public static int advertising_adn_lib_component_item_brand_vis = 2131624149;
    public static int advertising_adn_lib_component_labels_one_billboard_view = 2131624150;
    public static int advertising_adn_lib_component_labels_one_billboard_view_aspect_ratio = 2131624151;
    public static int advertising_adn_lib_component_labels_tree_billboard_view = 2131624152;
    public static int advertising_adn_lib_component_labels_tree_billboard_view_aspect_ratio = 2131624153;
    /**
     * The spelling aspect_ratio_v2 with an underscore differs from aspect_ratiov2 further down.
     * They are separate fields, 2131624154 here and 2131624175 there, so the exact spelling
     * decides which value a caller gets.
     */
    public static int advertising_adn_lib_component_labels_tree_billboard_view_aspect_ratio_v2 = 2131624154;
    public static int advertising_adn_lib_component_labels_two_billboard_view = 2131624155;
    public static int advertising_adn_lib_component_labels_two_billboard_view_aspect_ratio = 2131624156;
    public static int advertising_adn_lib_component_legal_text_view = 2131624157;
    public static int advertising_adn_lib_component_native_adn_component = 2131624158;
    public static int advertising_adn_lib_component_pause_ads_shimmer_view = 2131624159;
    public static int advertising_adn_lib_component_pause_ads_view = 2131624160;
    public static int advertising_adn_lib_component_player_footer_view = 2131624161;
    public static int advertising_adn_lib_component_player_header_view = 2131624162;
    public static int advertising_adn_lib_component_player_ui = 2131624163;
    /**
     * The trailing underscore is part of this field's name, so a reference to
     * advertising_adn_lib_component_preview_view without it does not compile. Its value,
     * 2131624164, sits between player_ui and rabbit_hole_view in the usual order.
     */
    public static int advertising_adn_lib_component_preview_view_ = 2131624164;
    public static int advertising_adn_lib_component_rabbit_hole_view = 2131624165;
    public static int advertising_adn_lib_component_shimmer_dca_banner_vertical = 2131624166;
    public static int advertising_adn_lib_component_shimmer_view = 2131624167;
    /**
     * One value is skipped before this entry: shimmer_view is 2131624167 and this one is
     * 2131624169. Neighbouring advertising_ entries therefore cannot be assumed to differ by
     * exactly one.
     */
    public static int advertising_adn_lib_component_test_container = 2131624169;
    public static int advertising_adn_lib_component_thb_native_doble_logo_v3 = 2131624170;
    public static int advertising_adn_lib_component_thb_native_v3 = 2131624171;
    public static int advertising_adn_lib_component_thb_shimmer_view = 2131624172;
    public static int advertising_adn_lib_component_title_text_view = 2131624173;
    public static int advertising_adn_lib_component_view_billboard_aspect_ratio = 2131624174;
    /**
     * aspect_ratiov2 has no underscore before v2 and holds 2131624175. The similarly named
     * advertising_adn_lib_component_labels_tree_billboard_view_aspect_ratio_v2 holds 2131624154.
     * Renaming either one to match the other would turn a single field into a duplicate name and
     * fail to compile.
     */
    public static int advertising_adn_lib_component_view_billboard_aspect_ratiov2 = 2131624175;
    public static int advertising_adn_lib_component_view_billboard_default = 2131624176;
    public static int advertising_adn_lib_component_view_brand = 2131624177;
    public static int advertising_adn_lib_component_view_brand_v2 = 2131624178;
    public static int advertising_adn_lib_component_view_brands_v3 = 2131624179;
    public static int advertising_adn_lib_component_view_main_slider = 2131624180;
    public static int advertising_adn_lib_component_view_main_slider_item = 2131624181;
    public static int advertising_adn_lib_component_view_main_slider_shimmer = 2131624182;
    public static int advertising_adn_lib_component_view_player = 2131624183;
    public static int advertising_adn_lib_component_view_player_card = 2131624184;
    public static int advertising_adn_lib_component_view_player_shimmer = 2131624185;
    public static int advertising_adn_lib_component_view_shops_v2 = 2131624186;
    public static int advertising_adn_lib_component_view_shops_v3 = 2131624187;
    public static int advertising_adn_lib_component_view_thb_image = 2131624188;
    public static int advertising_adn_lib_component_view_thb_image_home_mp = 2131624189;
    public static int advertising_adn_lib_component_view_thb_native = 2131624190;
    public static int advertising_adn_lib_component_view_thb_native_aspect_ratio_mp = 2131624191;
    public static int advertising_adn_lib_component_view_thb_native_aspect_ratio_mp_v2 = 2131624192;
    public static int advertising_adn_lib_component_view_thb_native_aspect_ratio_v2 = 2131624193;
    public static int advertising_adn_lib_component_view_thb_native_home_mp = 2131624194;
    public static int advertising_adn_lib_component_volanta_text_view = 2131624195;
    /**
     * amu_ sorts after advertising_ because 'm' comes after 'd'. Its value is 6 above the last
     * advertising_ entry (2131624201 minus 2131624195), and the three amu_ names are consecutive.
     */
    public static int amu_info_window = 2131624201;
    public static int amu_text_bubble = 2131624202;
    public static int amu_webview = 2131624203;
    /**
     * From here through app_theme_core_activity_asimple_feature, 79 names hold the unbroken range
     * 2131624204 to 2131624282. Because these fields are not final, none of them can appear as a
     * case label in a switch or as an annotation value; both places need a compile-time constant,
     * so code must compare with == or use a map instead.
     */
    public static int andes_bottom_sheet_header = 2131624204;
    public static int andes_calendar_month_item = 2131624205;
    public static int andes_floating_action_button = 2131624206;
    public static int andes_floating_action_button_group = 2131624207;
    public static int andes_floating_action_button_nested = 2131624208;
    /**
     * andes_inputstepper holds 2131624209, while atc_inputstepper further down holds 2131624284.
     * Names that end the same way still carry distinct numbers, so the prefix has to be part of
     * every lookup.
     */
    public static int andes_inputstepper = 2131624209;
    public static int andes_internal_fab_group = 2131624210;
    public static int andes_layout_amountfield = 2131624211;
    public static int andes_layout_badge_dot = 2131624212;
    public static int andes_layout_badge_icon_pill = 2131624213;
    public static int andes_layout_badge_pill = 2131624214;
    public static int andes_layout_bottom_sheet = 2131624215;
    public static int andes_layout_box_selector = 2131624216;
    public static int andes_layout_button_group_exception = 2131624217;
    public static int andes_layout_button_group_exception_view = 2131624218;
    public static int andes_layout_carousel = 2131624219;
    public static int andes_layout_checkbox = 2131624220;
    public static int andes_layout_code_textfield = 2131624221;
    public static int andes_layout_datepicker = 2131624222;
    /**
     * A name that is a prefix of another sorts first, so andes_layout_datepicker (2131624222)
     * comes right before andes_layout_datepicker2 (2131624223). The same rule places
     * andes_layout_dropdown_bottom_sheet ahead of andes_layout_dropdown_form.
     */
    public static int andes_layout_datepicker2 = 2131624223;
    public static int andes_layout_day_item_datepicker2 = 2131624224;
    public static int andes_layout_dropdown_bottom_sheet = 2131624225;
    public static int andes_layout_dropdown_form = 2131624226;
    public static int andes_layout_dropdown_standalone = 2131624227;
    public static int andes_layout_empty_state_icon = 2131624228;
    public static int andes_layout_empty_state_illustration = 2131624229;
    public static int andes_layout_feedback_screen = 2131624230;
    public static int andes_layout_feedback_screen_header_congrats = 2131624231;
    public static int andes_layout_feedback_screen_header_simple = 2131624232;
    public static int andes_layout_floatingmenu = 2131624233;
    public static int andes_layout_list = 2131624234;
    public static int andes_layout_list_item_check_box = 2131624235;
    public static int andes_layout_list_item_chevron = 2131624236;
    public static int andes_layout_list_item_radio_button = 2131624237;
    public static int andes_layout_list_item_simple = 2131624238;
    public static int andes_layout_message = 2131624239;
    public static int andes_layout_money_amount = 2131624240;
    public static int andes_layout_money_amount_combo = 2131624241;
    public static int andes_layout_month_item_datepicker2 = 2131624242;
    public static int andes_layout_radiobutton = 2131624243;
    public static int andes_layout_searchbox = 2131624244;
    public static int andes_layout_segment = 2131624245;
    public static int andes_layout_segmented_control = 2131624246;
    public static int andes_layout_simple_tag = 2131624247;
    public static int andes_layout_slider = 2131624248;
    public static int andes_layout_snackbar = 2131624249;
    public static int andes_layout_switch = 2131624250;
    public static int andes_layout_tabs = 2131624251;
    public static int andes_layout_test_box_selector = 2131624252;
    public static int andes_layout_test_button_group = 2131624253;
    public static int andes_layout_test_carousel_item = 2131624254;
    public static int andes_layout_test_segmented_control = 2131624255;
    public static int andes_layout_textarea = 2131624256;
    public static int andes_layout_textfield = 2131624257;
    public static int andes_layout_thumbnail = 2131624258;
    public static int andes_layout_thumbnail_multiple = 2131624259;
    public static int andes_layout_timepicker = 2131624260;
    public static int andes_layout_tooltip = 2131624261;
    /**
     * Within the andes_modal_ block the values stay one apart, from 2131624262 to 2131624273. In
     * the character-code order, base sorts before card, and custom_card sorts before custom_full.
     */
    public static int andes_modal_base_full_layout = 2131624262;
    public static int andes_modal_card_custom_content = 2131624263;
    public static int andes_modal_carousel_card_layout = 2131624264;
    public static int andes_modal_carousel_full_fragment = 2131624265;
    public static int andes_modal_content = 2131624266;
    public static int andes_modal_custom_card_layout = 2131624267;
    public static int andes_modal_custom_full_layout = 2131624268;
    public static int andes_modal_default_card_layout = 2131624269;
    public static int andes_modal_full_default_layout = 2131624270;
    public static int andes_modal_header_dismissable = 2131624271;
    public static int andes_modal_image_header = 2131624272;
    public static int andes_modal_single_content_layout = 2131624273;
    public static int andes_progress_bar_view = 2131624274;
    public static int andes_walkthrough_container = 2131624275;
    public static int andes_walkthrough_message = 2131624276;
    public static int andes_walkthrough_scrolless_container = 2131624277;
    public static int andes_walkthrough_scrolless_message = 2131624278;
    /**
     * andesui_ sorts after every andes_ name because the underscore (code 95) sorts before 'u'
     * (code 117) at the sixth character. The values keep rising by one across the boundary, from
     * 2131624278 to 2131624279.
     */
    public static int andesui_linearprogress_indicator_dot = 2131624279;
    public static int andesui_pageviewer_dot = 2131624280;
    public static int andesui_pageviewer_layout = 2131624281;
    /**
     * The suffix core_activity_asimple_feature also ends
     * screenshots_manager_core_activity_asimple_feature, which holds 2131628891. The two fields
     * are unrelated numbers despite the shared tail.
     */
    public static int app_theme_core_activity_asimple_feature = 2131624282;
    /**
     * One value is skipped before this name: 2131624282 is followed by 2131624284. atc_ sorts
     * after app_ because 't' comes after 'p' at the second letter.
     */
    public static int atc_inputstepper = 2131624284;
    public static int atcui_linearprogress_indicator_dot = 2131624285;
    /**
     * The atv_ names take seven unbroken values, 2131624286 to 2131624292. value1 sorts before
     * value2 because digits are compared by character code.
     */
    public static int atv_cell_default = 2131624286;
    public static int atv_cell_subtitle = 2131624287;
    public static int atv_cell_value1 = 2131624288;
    public static int atv_cell_value2 = 2131624289;
    public static int atv_grouped_footer = 2131624290;
    public static int atv_grouped_header = 2131624291;
    public static int atv_plain_header_footer = 2131624292;
    /**
     * Eight above the last atv_ value (2131624300 minus 2131624292). The two authentication_ names
     * are consecutive, and the next group, badge_, starts 10 higher at 2131624310.
     */
    public static int authentication_activity_block_logout = 2131624300;
    public static int authentication_error = 2131624301;
    /**
     * badge_icon_layout (2131624310) is separate from badge-related names under other prefixes,
     * such as navigation_manager_tabbar_badge at 2131627670 and ui_sections_badge_layout at
     * 2131629138. Each must be read through its own full name.
     */
    public static int badge_icon_layout = 2131624310;
    public static int banner_item_view = 2131624311;
    public static int banner_view = 2131624312;
    /**
     * The value jumps 187 from banner_view (2131624499 minus 2131624312). A name ending
     * bottom_right_info_view also appears under instore_ui_components_core_ with 2131626745, so
     * the two are different numbers.
     */
    public static int bottom_right_info_view = 2131624499;
    /**
     * Another gap: 210 above bottom_right_info_view. The two browser_actions_ names are
     * consecutive, 2131624709 and 2131624710.
     */
    public static int browser_actions_context_menu_page = 2131624709;
    public static int browser_actions_context_menu_row = 2131624710;
    /**
     * Five above the browser_actions_ pair. From here, canvas_animation_view and
     * card_carousel_view are consecutive and lead directly into the card_drawer_ block.
     */
    public static int canvas_animation_view = 2131624715;
    public static int card_carousel_view = 2131624716;
    /**
     * The card_drawer_ names take 54 lines but cover 55 values, 2131624717 to 2131624771. The
     * single unnamed value lies between crypto_container and front.
     */
    public static int card_drawer_additional_information = 2131624717;
    public static int card_drawer_back = 2131624718;
    public static int card_drawer_back_background = 2131624719;
    /**
     * The size suffixes sort as lowres, medium, mediumres, small, because medium is a prefix of
     * mediumres and 'l' precedes 'm' and 's'. back_background comes before back_lowres since 'b'
     * precedes 'l'.
     */
    public static int card_drawer_back_lowres = 2131624720;
    public static int card_drawer_back_medium = 2131624721;
    public static int card_drawer_back_mediumres = 2131624722;
    public static int card_drawer_back_small = 2131624723;
    public static int card_drawer_bottom_label = 2131624724;
    public static int card_drawer_bottom_right_container = 2131624725;
    public static int card_drawer_card_issuer = 2131624726;
    public static int card_drawer_card_logo = 2131624727;
    public static int card_drawer_card_logo_lowres = 2131624728;
    public static int card_drawer_card_number = 2131624729;
    public static int card_drawer_center_container = 2131624730;
    public static int card_drawer_container_bottom_label = 2131624731;
    public static int card_drawer_container_bottom_label_lowres = 2131624732;
    public static int card_drawer_container_bottom_label_medium = 2131624733;
    public static int card_drawer_container_bottom_label_mediumres = 2131624734;
    public static int card_drawer_crypto_container = 2131624735;
    /**
     * card_drawer_front is 2131624737 while the entry before it, crypto_container, is 2131624735.
     * This is the one skip in the card_drawer_ block, so the front variants do not begin one past
     * the previous entry.
     */
    public static int card_drawer_front = 2131624737;
    public static int card_drawer_front_background = 2131624738;
    public static int card_drawer_front_lowres = 2131624739;
    public static int card_drawer_front_medium = 2131624740;
    public static int card_drawer_front_mediumres = 2131624741;
    public static int card_drawer_front_small = 2131624742;
    public static int card_drawer_generic_back = 2131624743;
    public static int card_drawer_generic_back_lowres = 2131624744;
    public static int card_drawer_generic_back_medium = 2131624745;
    public static int card_drawer_generic_back_mediumres = 2131624746;
    public static int card_drawer_generic_back_small = 2131624747;
    public static int card_drawer_generic_content_view = 2131624748;
    public static int card_drawer_generic_front = 2131624749;
    public static int card_drawer_generic_front_lowres = 2131624750;
    public static int card_drawer_generic_front_medium = 2131624751;
    public static int card_drawer_generic_front_mediumres = 2131624752;
    public static int card_drawer_generic_front_small = 2131624753;
    public static int card_drawer_generic_text_container = 2131624754;
    public static int card_drawer_layout = 2131624755;
    public static int card_drawer_layout_lowres = 2131624756;
    public static int card_drawer_layout_medium = 2131624757;
    public static int card_drawer_layout_mediumres = 2131624758;
    public static int card_drawer_layout_small = 2131624759;
    public static int card_drawer_payment_generic_card_view = 2131624760;
    public static int card_drawer_payment_generic_tag_view = 2131624761;
    public static int card_drawer_payment_method_info_card_view = 2131624762;
    public static int card_drawer_shimmer = 2131624763;
    public static int card_drawer_shimmer_lowres = 2131624764;
    public static int card_drawer_shimmer_medium = 2131624765;
    public static int card_drawer_shimmer_mediumres = 2131624766;
    public static int card_drawer_shimmer_small = 2131624767;
    public static int card_drawer_small_tag = 2131624768;
    public static int card_drawer_switch = 2131624769;
    public static int card_drawer_tag = 2131624770;
    public static int card_drawer_tag_bottom = 2131624771;
    /**
     * One value above and one skipped after card_drawer_tag_bottom: 2131624771 is followed by
     * 2131624773. card_list_view sorts after the card_drawer_ names because 'l' comes after 'd'.
     */
    public static int card_list_view = 2131624773;
    /**
     * card_view sorts before cardform_ because the underscore (95) precedes 'f' (102) at the fifth
     * character. It holds 2131624774, and cardform_activity continues directly at 2131624775.
     */
    public static int card_view = 2131624774;
    /**
     * The cardform_ names take 24 lines but span 26 values, 2131624775 to 2131624800. The two
     * unnamed values fall between progress_layout and security_input_fragment.
     */
    public static int cardform_activity = 2131624775;
    public static int cardform_app_bar = 2131624776;
    public static int cardform_card = 2131624777;
    public static int cardform_card_name_input_fragment = 2131624778;
    public static int cardform_card_number_input_fragment = 2131624779;
    public static int cardform_custom_drop_down_spinner = 2131624780;
    public static int cardform_cvv_help = 2131624781;
    public static int cardform_fragment = 2131624782;
    public static int cardform_fragment_web_view_state = 2131624783;
    public static int cardform_identification_input_fragment = 2131624784;
    public static int cardform_input_form_textfield = 2131624785;
    public static int cardform_issuers_fragment = 2131624786;
    public static int cardform_issuers_input_fragment = 2131624787;
    public static int cardform_one_tap_fragment = 2131624788;
    public static int cardform_progress_layout = 2131624789;
    /**
     * progress_layout is 2131624789 and this entry is 2131624792, so two values are skipped here.
     * Entries after it climb by one again through 2131624800.
     */
    public static int cardform_security_input_fragment = 2131624792;
    public static int cardform_spinner_identification = 2131624793;
    public static int cardform_tap_to_everything_activity = 2131624794;
    public static int cardform_web_activity = 2131624795;
    public static int cardform_web_progress = 2131624796;
    public static int cardform_web_view_error_state = 2131624797;
    public static int cardform_web_view_fragment = 2131624798;
    public static int cardform_web_view_progress_state = 2131624799;
    public static int cardform_web_view_success_state = 2131624800;
    /**
     * A jump of 126 from the last cardform_ entry. cards_ sorts after cardform_ because 's' comes
     * after 'f', and its two names are consecutive.
     */
    public static int cards_home_cards_row = 2131624926;
    public static int cards_home_custom_card_view = 2131624927;
    /**
     * 62 above cards_home_custom_card_view. The eight cardwidget_ names take 2131624989 to
     * 2131624996, and carousel_view continues at 2131624997.
     */
    public static int cardwidget_carousel_minicard = 2131624989;
    public static int cardwidget_minicard = 2131624990;
    public static int cardwidget_minicard_column_button = 2131624991;
    public static int cardwidget_minicard_column_highlighted = 2131624992;
    public static int cardwidget_minicard_row_button = 2131624993;
    public static int cardwidget_minicard_row_button_vertical = 2131624994;
    public static int cardwidget_minicard_row_highlighted = 2131624995;
    public static int cardwidget_minicard_underlapping_row = 2131624996;
    public static int carousel_view = 2131624997;
    /**
     * 41 above carousel_view. The five cart_manager_ names are consecutive, 2131625038 to
     * 2131625042.
     */
    public static int cart_manager_cart_icon = 2131625038;
    public static int cart_manager_menu_item = 2131625039;
    public static int cart_manager_tooltip_base_layout = 2131625040;
    public static int cart_manager_tooltip_selector_row = 2131625041;
    public static int cart_manager_zip_code_dialog = 2131625042;
    /**
     * A gap of 190 (2131625232 minus 2131625042). The collaborators_shield_ pair follows at
     * 2131625236 and 2131625237.
     */
    public static int ccap_commons_fragment_test = 2131625232;
    public static int collaborators_shield_customizable_layout = 2131625236;
    public static int collaborators_shield_layout = 2131625237;
    /**
     * The eleven congrats_sdk_ names take 2131625385 to 2131625395 without a skip.
     * activity_congrats_sdk at 2131624013 is a separate field despite the similar name.
     */
    public static int congrats_sdk_auto_return_view = 2131625385;
    public static int congrats_sdk_container_activity = 2131625386;
    public static int congrats_sdk_custom_item_list_view = 2131625387;
    public static int congrats_sdk_cvv_recovery_view = 2131625388;
    public static int congrats_sdk_feedback_screen = 2131625389;
    public static int congrats_sdk_flow_info = 2131625390;
    public static int congrats_sdk_help_view = 2131625391;
    public static int congrats_sdk_operation_info_view = 2131625392;
    public static int congrats_sdk_payment_method_view = 2131625393;
    public static int congrats_sdk_payment_result_amount_view = 2131625394;
    public static int congrats_sdk_thumbnail = 2131625395;
    /**
     * container_card_view (2131625397) differs from card_view (2131624774). The five container_
     * names are consecutive, with one value skipped before them after congrats_sdk_thumbnail.
     */
    public static int container_card_view = 2131625397;
    public static int container_card_view_with_card = 2131625398;
    public static int container_card_view_without_card = 2131625399;
    public static int container_carousel_view = 2131625400;
    public static int container_webview_view = 2131625401;
    /**
     * crop_image_activity and crop_image_view are consecutive, 2131625615 and 2131625616, and come
     * 214 above container_webview_view.
     */
    public static int crop_image_activity = 2131625615;
    public static int crop_image_view = 2131625616;
    /**
     * custom_dialog holds 2131625643 and is unrelated to the dialog names under other prefixes,
     * such as px_dialog_generic at 2131628084 and ui_layout_melidialog at 2131629132.
     */
    public static int custom_dialog = 2131625643;
    /**
     * 213 above custom_dialog. The name is used exactly as it stands, and description_labels_icon
     * follows 55 higher.
     */
    public static int data_privacy_helper_libdataprivacy_loading = 2131625856;
    /**
     * description_labels_icon (2131625911) is separate from
     * instore_ui_components_core_row_description_labels_icon (2131626815). The two
     * description_labels_ names here are consecutive.
     */
    public static int description_labels_icon = 2131625911;
    public static int description_labels_text = 2131625912;
    /**
     * The fifteen design_ names hold the unbroken range 2131625913 to 2131625927.
     * design_layout_snackbar sorts before design_layout_snackbar_include because it is a prefix of
     * it.
     */
    public static int design_bottom_navigation_item = 2131625913;
    public static int design_bottom_sheet_dialog = 2131625914;
    public static int design_layout_snackbar = 2131625915;
    public static int design_layout_snackbar_include = 2131625916;
    public static int design_layout_tab_icon = 2131625917;
    public static int design_layout_tab_text = 2131625918;
    public static int design_menu_item_action_area = 2131625919;
    public static int design_navigation_item = 2131625920;
    public static int design_navigation_item_header = 2131625921;
    public static int design_navigation_item_separator = 2131625922;
    public static int design_navigation_item_subheader = 2131625923;
    public static int design_navigation_menu = 2131625924;
    public static int design_navigation_menu_item = 2131625925;
    public static int design_text_input_end_icon = 2131625926;
    public static int design_text_input_start_icon = 2131625927;
    /**
     * discount_payers_ sorts before discounts_payers_ because the underscore precedes 's' at the
     * ninth character. From here through discounts_payers_vsp_tab_bar_container, 196 names hold
     * the unbroken range 2131625935 to 2131626130.
     */
    public static int discount_payers_congrats_slide_view = 2131625935;
    public static int discount_payers_store_activity = 2131625936;
    public static int discounts_payers_access_banner_container = 2131625937;
    public static int discounts_payers_access_banner_item = 2131625938;
    public static int discounts_payers_activity_checkout_waiting = 2131625939;
    public static int discounts_payers_addresses_hub_activity = 2131625940;
    public static int discounts_payers_addresses_hub_my_directions_skeleton = 2131625941;
    public static int discounts_payers_addresses_hub_row_skeleton = 2131625942;
    public static int discounts_payers_addresses_hub_skeleton = 2131625943;
    public static int discounts_payers_amount_view = 2131625944;
    public static int discounts_payers_banner_bottom_sheet_container = 2131625945;
    public static int discounts_payers_banner_bottom_sheet_item = 2131625946;
    public static int discounts_payers_banner_bottom_sheet_title = 2131625947;
    public static int discounts_payers_banner_tooltip_container = 2131625948;
    public static int discounts_payers_bottom_sheet_item = 2131625949;
    public static int discounts_payers_bottom_sheet_view = 2131625950;
    /**
     * carouse_list_skeleton is a distinct field at 2131625951. It is not the same as
     * discounts_payers_list_carousel_card_skeleton at 2131626025, so references must match the
     * spelling exactly.
     */
    public static int discounts_payers_carouse_list_skeleton = 2131625951;
    public static int discounts_payers_check_row = 2131625952;
    public static int discounts_payers_cluster_card = 2131625953;
    public static int discounts_payers_cluster_container = 2131625954;
    public static int discounts_payers_comments_view = 2131625955;
    public static int discounts_payers_confirm_shipping_activity = 2131625956;
    public static int discounts_payers_congrats_button_view = 2131625957;
    public static int discounts_payers_congrats_receipt_view = 2131625958;
    public static int discounts_payers_congrats_stack_view = 2131625959;
    public static int discounts_payers_corridor_item_skeleton = 2131625960;
    public static int discounts_payers_corridor_skeleton_with_catalog = 2131625961;
    public static int discounts_payers_custom_button_view = 2131625962;
    public static int discounts_payers_custom_filter_view = 2131625963;
    public static int discounts_payers_custom_header = 2131625964;
    public static int discounts_payers_custom_ranking_view = 2131625965;
    public static int discounts_payers_custom_search_view = 2131625966;
    public static int discounts_payers_detail_action = 2131625967;
    public static int discounts_payers_detail_action_skeleton = 2131625968;
    public static int discounts_payers_detail_action_view = 2131625969;
    public static int discounts_payers_detail_carousel_tags = 2131625970;
    public static int discounts_payers_detail_discount_group = 2131625971;
    public static int discounts_payers_detail_discount_message_row = 2131625972;
    public static int discounts_payers_detail_discount_view = 2131625973;
    public static int discounts_payers_detail_footer_section_view = 2131625974;
    public static int discounts_payers_detail_header = 2131625975;
    public static int discounts_payers_detail_header_skeleton = 2131625976;
    public static int discounts_payers_detail_howto = 2131625977;
    public static int discounts_payers_detail_howto_skeleton = 2131625978;
    public static int discounts_payers_detail_hybrid_carousel_view = 2131625979;
    public static int discounts_payers_detail_landing_view = 2131625980;
    public static int discounts_payers_detail_map = 2131625981;
    public static int discounts_payers_detail_map_skeleton = 2131625982;
    public static int discounts_payers_detail_message_row_container = 2131625983;
    public static int discounts_payers_detail_section_highlight = 2131625984;
    public static int discounts_payers_detail_section_scarcity = 2131625985;
    public static int discounts_payers_detail_separator_section_view = 2131625986;
    public static int discounts_payers_detail_share_delivery_view = 2131625987;
    public static int discounts_payers_detail_skeleton = 2131625988;
    public static int discounts_payers_detail_tier = 2131625989;
    public static int discounts_payers_detail_tier_row = 2131625990;
    public static int discounts_payers_detail_tier_skeleton = 2131625991;
    public static int discounts_payers_detail_title_section = 2131625992;
    public static int discounts_payers_discount_group_fragment = 2131625993;
    public static int discounts_payers_enable_location = 2131625994;
    public static int discounts_payers_fab = 2131625995;
    public static int discounts_payers_filter_component = 2131625996;
    public static int discounts_payers_filters_container = 2131625997;
    public static int discounts_payers_filters_l2_container = 2131625998;
    public static int discounts_payers_footer_view = 2131625999;
    public static int discounts_payers_fragment_custom_congrats_row = 2131626000;
    public static int discounts_payers_ftu_activity = 2131626001;
    public static int discounts_payers_headband_banner_container = 2131626002;
    public static int discounts_payers_headband_banner_view = 2131626003;
    public static int discounts_payers_header_labels = 2131626004;
    public static int discounts_payers_header_skeleton_v2 = 2131626005;
    public static int discounts_payers_history_item = 2131626006;
    public static int discounts_payers_home_activity = 2131626007;
    public static int discounts_payers_hybrid_gallery_skeleton = 2131626008;
    public static int discounts_payers_hybrid_last_viewed_card_view = 2131626009;
    public static int discounts_payers_hybrid_last_viewed_card_view_container = 2131626010;
    public static int discounts_payers_hybrid_last_viewed_container = 2131626011;
    public static int discounts_payers_hybrid_last_viewed_view = 2131626012;
    public static int discounts_payers_item_page = 2131626013;
    public static int discounts_payers_item_page_footer_skeleton = 2131626014;
    public static int discounts_payers_item_page_header_skeleton = 2131626015;
    public static int discounts_payers_item_page_input_section_skeleton = 2131626016;
    public static int discounts_payers_item_page_market = 2131626017;
    public static int discounts_payers_item_page_skeleton_with_cover = 2131626018;
    public static int discounts_payers_item_page_skeleton_without_cover = 2131626019;
    public static int discounts_payers_item_tag_container_view = 2131626020;
    /**
     * discounts_payers_item_tag_view (2131626021) and instore_ui_components_core_item_tag_view
     * (2131626802) are different numbers. The same holds for the two item_tag_container_view
     * names.
     */
    public static int discounts_payers_item_tag_view = 2131626021;
    public static int discounts_payers_landing_skeleton = 2131626022;
    public static int discounts_payers_list_action_bar_view = 2131626023;
    public static int discounts_payers_list_activity = 2131626024;
    public static int discounts_payers_list_carousel_card_skeleton = 2131626025;
    public static int discounts_payers_list_carousel_container = 2131626026;
    public static int discounts_payers_list_carousel_view = 2131626027;
    public static int discounts_payers_list_cover_carousel = 2131626028;
    public static int discounts_payers_list_cover_carousel_container = 2131626029;
    public static int discounts_payers_list_cover_carousel_container_skeleton = 2131626030;
    public static int discounts_payers_list_discounts_amount_container = 2131626031;
    public static int discounts_payers_list_discounts_amount_view = 2131626032;
    public static int discounts_payers_list_dynamic_cover_carousel = 2131626033;
    public static int discounts_payers_list_dynamic_cover_carousel_container = 2131626034;
    public static int discounts_payers_list_dynamic_cover_carousel_container_skeleton = 2131626035;
    public static int discounts_payers_list_filter_l1_row = 2131626036;
    public static int discounts_payers_list_grid_carousel_container = 2131626037;
    public static int discounts_payers_list_grid_carousel_wrapper = 2131626038;
    public static int discounts_payers_list_hybrid_carousel_container = 2131626039;
    public static int discounts_payers_list_hybrid_carousel_view = 2131626040;
    public static int discounts_payers_list_hybrid_gallery_container = 2131626041;
    public static int discounts_payers_list_hybrid_row_container = 2131626042;
    public static int discounts_payers_list_image_banner_container = 2131626043;
    public static int discounts_payers_list_image_banner_view = 2131626044;
    public static int discounts_payers_list_landing_container = 2131626045;
    public static int discounts_payers_list_landing_view = 2131626046;
    public static int discounts_payers_list_last_viewed_card_view = 2131626047;
    public static int discounts_payers_list_last_viewed_card_view_container = 2131626048;
    public static int discounts_payers_list_last_viewed_container = 2131626049;
    public static int discounts_payers_list_last_viewed_skeleton = 2131626050;
    public static int discounts_payers_list_last_viewed_view = 2131626051;
    public static int discounts_payers_list_main_action_view = 2131626052;
    public static int discounts_payers_list_main_action_view_container = 2131626053;
    public static int discounts_payers_list_main_actions = 2131626054;
    public static int discounts_payers_list_main_actions_container = 2131626055;
    public static int discounts_payers_list_main_slider_banner_container = 2131626056;
    public static int discounts_payers_list_main_slider_container = 2131626057;
    public static int discounts_payers_list_main_slider_view = 2131626058;
    public static int discounts_payers_list_row_container = 2131626059;
    public static int discounts_payers_list_row_skeleton = 2131626060;
    public static int discounts_payers_list_row_view = 2131626061;
    public static int discounts_payers_list_separator_container = 2131626062;
    public static int discounts_payers_menu_item = 2131626063;
    /**
     * merch_real_state_container here holds 2131626064.
     * merch_realestates_dismisscontent_bottomsheet_content further down holds 2131627105. The
     * spellings differ and the values are unrelated.
     */
    public static int discounts_payers_merch_real_state_container = 2131626064;
    public static int discounts_payers_modifier_section_view = 2131626065;
    public static int discounts_payers_multiple_row_container = 2131626066;
    public static int discounts_payers_multiple_row_item = 2131626067;
    public static int discounts_payers_multiple_row_skeleton = 2131626068;
    public static int discounts_payers_multiple_row_view = 2131626069;
    public static int discounts_payers_order_summary_activity = 2131626070;
    public static int discounts_payers_order_summary_custom_resume_skeleton = 2131626071;
    public static int discounts_payers_order_summary_custom_row_skeleton = 2131626072;
    public static int discounts_payers_order_summary_custom_row_view = 2131626073;
    public static int discounts_payers_order_summary_footer_collapsable_row_view = 2131626074;
    public static int discounts_payers_order_summary_footer_collapsable_view = 2131626075;
    public static int discounts_payers_order_summary_footer_fixed_row_view = 2131626076;
    public static int discounts_payers_order_summary_footer_fixed_view = 2131626077;
    public static int discounts_payers_order_summary_footer_skeleton = 2131626078;
    public static int discounts_payers_order_summary_footer_view = 2131626079;
    public static int discounts_payers_order_summary_options_card_layout = 2131626080;
    public static int discounts_payers_order_summary_options_carousel = 2131626081;
    public static int discounts_payers_order_summary_options_carousel_item_view = 2131626082;
    public static int discounts_payers_order_summary_pill_view = 2131626083;
    public static int discounts_payers_order_summary_row_view = 2131626084;
    public static int discounts_payers_order_summary_rows_skeleton = 2131626085;
    public static int discounts_payers_order_summary_skeleton = 2131626086;
    public static int discounts_payers_orders_carousel_layout = 2131626087;
    public static int discounts_payers_pill_view = 2131626088;
    public static int discounts_payers_purchase_carousel_layout = 2131626089;
    public static int discounts_payers_radio_row = 2131626090;
    public static int discounts_payers_search_activity = 2131626091;
    public static int discounts_payers_search_component = 2131626092;
    public static int discounts_payers_search_row_layout = 2131626093;
    public static int discounts_payers_section_info_skeleton = 2131626094;
    public static int discounts_payers_section_multiple_description = 2131626095;
    public static int discounts_payers_section_rating_top_seller_badge = 2131626096;
    public static int discounts_payers_skeleton_view = 2131626097;
    public static int discounts_payers_stepper_row = 2131626098;
    public static int discounts_payers_stepper_view = 2131626099;
    /**
     * discounts_payers_stepper_view_small (2131626100) and
     * instore_ui_components_core_stepper_view_small (2131626824) are separate fields. Within each
     * group, stepper_view sorts before stepper_view_small because it is a prefix.
     */
    public static int discounts_payers_stepper_view_small = 2131626100;
    public static int discounts_payers_store_catalog_item_skeleton = 2131626101;
    public static int discounts_payers_store_detail_header_v2 = 2131626102;
    public static int discounts_payers_store_header_skeleton = 2131626103;
    public static int discounts_payers_store_info_main_container = 2131626104;
    public static int discounts_payers_store_info_row = 2131626105;
    public static int discounts_payers_store_info_section = 2131626106;
    public static int discounts_payers_store_rating_v2 = 2131626107;
    public static int discounts_payers_store_skeleton_component_card = 2131626108;
    public static int discounts_payers_store_skeleton_component_header_without_picture = 2131626109;
    public static int discounts_payers_store_skeleton_detail = 2131626110;
    public static int discounts_payers_store_skeleton_with_catalog = 2131626111;
    public static int discounts_payers_store_skeleton_with_header_v2 = 2131626112;
    public static int discounts_payers_store_skeleton_without_catalog = 2131626113;
    public static int discounts_payers_store_tab_bar_skeleton = 2131626114;
    public static int discounts_payers_tab_bar_view = 2131626115;
    public static int discounts_payers_top_banner_skeleton = 2131626116;
    public static int discounts_payers_vsp_big_carousel_section = 2131626117;
    public static int discounts_payers_vsp_carousel_item_row = 2131626118;
    public static int discounts_payers_vsp_carousel_market_section = 2131626119;
    public static int discounts_payers_vsp_carousel_section = 2131626120;
    public static int discounts_payers_vsp_catalog_item_row = 2131626121;
    public static int discounts_payers_vsp_catalog_item_row_skeleton = 2131626122;
    public static int discounts_payers_vsp_catalog_section = 2131626123;
    public static int discounts_payers_vsp_catalog_view = 2131626124;
    public static int discounts_payers_vsp_empty_view = 2131626125;
    public static int discounts_payers_vsp_old_row = 2131626126;
    public static int discounts_payers_vsp_product_card_large_carousel_section = 2131626127;
    public static int discounts_payers_vsp_product_item_row_section = 2131626128;
    public static int discounts_payers_vsp_search_icon_view = 2131626129;
    public static int discounts_payers_vsp_tab_bar_container = 2131626130;
    /**
     * 11 above the last discounts_payers_ value. Since the fields are static and not final, an
     * assignment to any of them would change what every later reader in the program sees, so this
     * list should only be read.
     */
    public static int drawer_base_layout = 2131626141;
    /**
     * One value is skipped before the embedded_feedback_ names, which then take 2131626143 to
     * 2131626145. In character-code order, followup sorts before initial, and initial before
     * thank.
     */
    public static int embedded_feedback_followup_question = 2131626143;
    public static int embedded_feedback_initial_question = 2131626144;
    public static int embedded_feedback_thank_you_message = 2131626145;
    /**
     * The six error_handler_core_ names are consecutive, 2131626180 to 2131626185.
     * ui_components_errorhandler_error_view at 2131629121 is a different field.
     */
    public static int error_handler_core_activity_custom_screen_deeplink = 2131626180;
    public static int error_handler_core_activity_error_ux_deep_link = 2131626181;
    public static int error_handler_core_andes_x_view = 2131626182;
    public static int error_handler_core_error_view = 2131626183;
    public static int error_handler_core_failure_screen_simple_header = 2131626184;
    public static int error_handler_core_full_experience_waiting_screen_header = 2131626185;
    /**
     * The ten exo_ names take the unbroken range 2131626187 to 2131626196. exo_legacy sorts before
     * exo_list because 'e' precedes 'i' at the fifth character.
     */
    public static int exo_legacy_player_control_view = 2131626187;
    public static int exo_list_divider = 2131626188;
    public static int exo_player_control_ffwd_button = 2131626189;
    public static int exo_player_control_rewind_button = 2131626190;
    public static int exo_player_control_view = 2131626191;
    public static int exo_player_view = 2131626192;
    public static int exo_styled_settings_list = 2131626193;
    public static int exo_styled_settings_list_item = 2131626194;
    public static int exo_styled_sub_settings_list_item = 2131626195;
    public static int exo_track_selection_dialog = 2131626196;
    /**
     * 39 above the last exo_ value. fingerprint_dialog_layout stands alone, and flox_ begins three
     * higher.
     */
    public static int fingerprint_dialog_layout = 2131626235;
    /**
     * The nineteen flox_ names hold 2131626238 to 2131626256 with no skip. Other names containing
     * flox, such as addresses_flox_activity and navigation_menu_container_flox, sit elsewhere with
     * their own values.
     */
    public static int flox_activity_collapsable = 2131626238;
    public static int flox_activity_collapsable_andes_header = 2131626239;
    public static int flox_activity_melitoolbar = 2131626240;
    public static int flox_activity_no_collapsable = 2131626241;
    public static int flox_container_item_carousel = 2131626242;
    public static int flox_divider = 2131626243;
    public static int flox_flow_activity = 2131626244;
    public static int flox_flow_collapsed_header_fragment = 2131626245;
    public static int flox_flow_expanded_header_fragment = 2131626246;
    public static int flox_flow_fragment_container = 2131626247;
    public static int flox_fragment = 2131626248;
    public static int flox_header_view = 2131626249;
    public static int flox_modal_content_view = 2131626250;
    public static int flox_paginated_list_container = 2131626251;
    public static int flox_paginated_list_loading = 2131626252;
    public static int flox_scrollable_container = 2131626253;
    public static int flox_search_activity = 2131626254;
    public static int flox_search_view = 2131626255;
    public static int flox_swipeable_container = 2131626256;
    /**
     * The four fragment_ names are spaced unevenly: 2131626280, 2131626290, 2131626295 and
     * 2131626302. No step between them can be used to derive one from another.
     */
    public static int fragment_dialogable = 2131626280;
    public static int fragment_qp_error_webkit_page = 2131626290;
    public static int fragment_test = 2131626295;
    public static int fragment_webkit_page = 2131626302;
    /**
     * A jump of 316 from fragment_webkit_page (2131626618 minus 2131626302). hideable_layout
     * stands alone before the ime_ pair.
     */
    public static int hideable_layout = 2131626618;
    /**
     * ime_base_split_test_activity and ime_secondary_split_test_activity are consecutive,
     * 2131626632 and 2131626633. base sorts before secondary by first letter.
     */
    public static int ime_base_split_test_activity = 2131626632;
    public static int ime_secondary_split_test_activity = 2131626633;
    /**
     * The eighty-six instore_ui_components_core_ names hold the unbroken range 2131626741 to
     * 2131626826. Several share endings with discounts_payers_ names but carry their own numbers.
     */
    public static int instore_ui_components_core_actions_carousel_view = 2131626741;
    public static int instore_ui_components_core_amount_market_view = 2131626742;
    public static int instore_ui_components_core_amount_view = 2131626743;
    public static int instore_ui_components_core_banner_tooltip_view = 2131626744;
    public static int instore_ui_components_core_bottom_right_info_view = 2131626745;
    public static int instore_ui_components_core_bottom_sheet_item = 2131626746;
    public static int instore_ui_components_core_bottom_sheet_view = 2131626747;
    public static int instore_ui_components_core_card_layout = 2131626748;
    public static int instore_ui_components_core_card_product_large = 2131626749;
    public static int instore_ui_components_core_card_product_small = 2131626750;
    public static int instore_ui_components_core_carousel_corridor_item_row = 2131626751;
    public static int instore_ui_components_core_carousel_item_big_row = 2131626752;
    public static int instore_ui_components_core_carousel_item_default_view = 2131626753;
    public static int instore_ui_components_core_carousel_item_header = 2131626754;
    public static int instore_ui_components_core_carousel_item_large_row = 2131626755;
    public static int instore_ui_components_core_carousel_item_row = 2131626756;
    public static int instore_ui_components_core_carousel_item_stores_row = 2131626757;
    public static int instore_ui_components_core_carousel_layout = 2131626758;
    public static int instore_ui_components_core_carousel_market_item_row = 2131626759;
    public static int instore_ui_components_core_carousel_section = 2131626760;
    public static int instore_ui_components_core_carousel_view = 2131626761;
    public static int instore_ui_components_core_chip_icon_view = 2131626762;
    public static int instore_ui_components_core_chip_tag_view = 2131626763;
    public static int instore_ui_components_core_custom_button_view = 2131626764;
    public static int instore_ui_components_core_description_labels_text = 2131626765;
    public static int instore_ui_components_core_discount_grouper_view = 2131626766;
    public static int instore_ui_components_core_filter_bar = 2131626767;
    public static int instore_ui_components_core_filter_cell_box_layout = 2131626768;
    public static int instore_ui_components_core_filter_cell_box_view = 2131626769;
    public static int instore_ui_components_core_filter_cell_component_layout = 2131626770;
    public static int instore_ui_components_core_filter_cell_fragment_layout = 2131626771;
    public static int instore_ui_components_core_filter_cell_large_box_layout = 2131626772;
    public static int instore_ui_components_core_filter_cell_large_box_view = 2131626773;
    public static int instore_ui_components_core_filter_cell_rounded_layout = 2131626774;
    public static int instore_ui_components_core_filter_cell_small_box_layout = 2131626775;
    public static int instore_ui_components_core_filter_cell_small_box_view = 2131626776;
    public static int instore_ui_components_core_filter_cell_small_view_more_layout = 2131626777;
    public static int instore_ui_components_core_filter_cell_small_view_more_view = 2131626778;
    public static int instore_ui_components_core_filter_cell_switch_layout = 2131626779;
    public static int instore_ui_components_core_filter_cell_switch_view = 2131626780;
    public static int instore_ui_components_core_filter_cell_view = 2131626781;
    public static int instore_ui_components_core_filter_cell_view_more_layout = 2131626782;
    public static int instore_ui_components_core_filter_cell_view_more_modal = 2131626783;
    public static int instore_ui_components_core_filter_cell_view_more_modal_view = 2131626784;
    public static int instore_ui_components_core_filter_cell_view_more_view = 2131626785;
    public static int instore_ui_components_core_filter_modal_fragment_layout = 2131626786;
    public static int instore_ui_components_core_filter_modal_header_view_holder_layout = 2131626787;
    public static int instore_ui_components_core_filter_modal_switch_item = 2131626788;
    public static int instore_ui_components_core_filter_modal_view = 2131626789;
    public static int instore_ui_components_core_footer_view = 2131626790;
    public static int instore_ui_components_core_header_section_skeleton_view = 2131626791;
    public static int instore_ui_components_core_header_section_view = 2131626792;
    public static int instore_ui_components_core_header_view = 2131626793;
    public static int instore_ui_components_core_horizontal_item_filter_cell_view = 2131626794;
    public static int instore_ui_components_core_hybrid_carousel_default_card_container = 2131626795;
    public static int instore_ui_components_core_hybrid_carousel_default_card_view = 2131626796;
    public static int instore_ui_components_core_hybrid_carousel_view = 2131626797;
    public static int instore_ui_components_core_hybrid_carousel_view_more_card = 2131626798;
    public static int instore_ui_components_core_hybrid_carousel_view_more_card_container = 2131626799;
    public static int instore_ui_components_core_hybrid_galley_view = 2131626800;
    public static int instore_ui_components_core_item_tag_container_view = 2131626801;
    public static int instore_ui_components_core_item_tag_view = 2131626802;
    public static int instore_ui_components_core_last_whim = 2131626803;
    public static int instore_ui_components_core_main_description = 2131626804;
    public static int instore_ui_components_core_modal_grid_view_holder_layout = 2131626805;
    public static int instore_ui_components_core_modal_selection_group = 2131626806;
    public static int instore_ui_components_core_modal_selection_layout = 2131626807;
    public static int instore_ui_components_core_modal_selection_view = 2131626808;
    public static int instore_ui_components_core_modal_switch_view_holder_layout = 2131626809;
    public static int instore_ui_components_core_order_status_card_layout = 2131626810;
    public static int instore_ui_components_core_product_card_item_list_row = 2131626811;
    public static int instore_ui_components_core_purchase_status_card_layout = 2131626812;
    public static int instore_ui_components_core_rating_large_view = 2131626813;
    public static int instore_ui_components_core_rating_view = 2131626814;
    public static int instore_ui_components_core_row_description_labels_icon = 2131626815;
    public static int instore_ui_components_core_row_description_labels_text = 2131626816;
    public static int instore_ui_components_core_row_pickup_view = 2131626817;
    public static int instore_ui_components_core_row_pill_view = 2131626818;
    public static int instore_ui_components_core_row_skeleton = 2131626819;
    public static int instore_ui_components_core_row_view = 2131626820;
    public static int instore_ui_components_core_stepper_view = 2131626821;
    public static int instore_ui_components_core_stepper_view_collapsable = 2131626822;
    public static int instore_ui_components_core_stepper_view_collapsable_image_type = 2131626823;
    public static int instore_ui_components_core_stepper_view_small = 2131626824;
    public static int instore_ui_components_core_timer_small_view = 2131626825;
    public static int instore_ui_components_core_timer_view = 2131626826;
    /**
     * The three item_carousel names are consecutive, 2131626874 to 2131626876. item_carousel sorts
     * first because it is a prefix of item_carousel_more_items and item_carousel_row.
     */
    public static int item_carousel = 2131626874;
    public static int item_carousel_more_items = 2131626875;
    public static int item_carousel_row = 2131626876;
    /**
     * The six landing_ names take 2131626899 to 2131626904. landing_activity sorts before
     * landing_activity_webkit_landing because it is a prefix.
     */
    public static int landing_activity = 2131626899;
    public static int landing_activity_webkit_landing = 2131626900;
    public static int landing_activity_webkit_landing_error = 2131626901;
    public static int landing_fragment_webkit = 2131626902;
    public static int landing_fragment_webkit_error = 2131626903;
    public static int landing_fragment_webkit_landing = 2131626904;
    /**
     * list_preference_layout (2131626919) and preference_category (2131627940) are separate
     * entries, 1021 apart, because the list sorts by whole name and not by shared words.
     */
    public static int list_preference_layout = 2131626919;
    /**
     * loading_row sits at 2131626930, 11 above list_preference_layout, and the login_ names begin
     * directly after it at 2131626931.
     */
    public static int loading_row = 2131626930;
    /**
     * The fifteen login_ names cover 18 values, 2131626931 to 2131626948. The three unnamed values
     * fall after components_card_items and after screen_header.
     */
    public static int login_abstract_activity = 2131626931;
    public static int login_activity_phone_login = 2131626932;
    public static int login_completion_code_listener_activity = 2131626933;
    public static int login_components_card_items = 2131626934;
    public static int login_content_layout = 2131626937;
    public static int login_deep_link_activity = 2131626938;
    public static int login_error = 2131626939;
    public static int login_ev_magic_link_error_activity = 2131626940;
    public static int login_external_activity_layout = 2131626941;
    public static int login_green_check_sms_checked = 2131626942;
    public static int login_password = 2131626943;
    public static int login_phone_validation = 2131626944;
    public static int login_screen_header = 2131626945;
    public static int login_ui_layout_circle_progress_bar = 2131626947;
    public static int login_webkit_page_fragment = 2131626948;
    /**
     * loy_ sorts before loyalty_ because the underscore precedes 'a' at the fourth character.
     * loy_webview_interstitial holds 2131626951, and loyalty_ begins two higher.
     */
    public static int loy_webview_interstitial = 2131626951;
    /**
     * The thirty-nine loyalty_ui_components_ names spread over 78 values, 2131626953 to
     * 2131627030, with several skips. The largest, from flying_cards_section (2131626984) to
     * image_component (2131626999), is 15.
     */
    public static int loyalty_ui_components_base_modal_layout = 2131626953;
    public static int loyalty_ui_components_benefits_component_item = 2131626954;
    public static int loyalty_ui_components_benefits_container = 2131626955;
    public static int loyalty_ui_components_bottom_sheet = 2131626956;
    public static int loyalty_ui_components_bottom_sheet_container = 2131626957;
    public static int loyalty_ui_components_buy_level_widget = 2131626960;
    public static int loyalty_ui_components_buy_level_widget_body = 2131626961;
    public static int loyalty_ui_components_buy_level_widget_body_benefit = 2131626962;
    public static int loyalty_ui_components_buy_level_widget_header_pill = 2131626963;
    public static int loyalty_ui_components_card_item = 2131626965;
    public static int loyalty_ui_components_collapsible_card_component = 2131626972;
    public static int loyalty_ui_components_cross_selling_header_logo = 2131626973;
    public static int loyalty_ui_components_cross_selling_header_text = 2131626974;
    public static int loyalty_ui_components_cross_selling_item = 2131626975;
    public static int loyalty_ui_components_cross_selling_widget = 2131626976;
    public static int loyalty_ui_components_custom_widget = 2131626978;
    public static int loyalty_ui_components_flying_cards_carrousel = 2131626983;
    public static int loyalty_ui_components_flying_cards_section = 2131626984;
    public static int loyalty_ui_components_image_component = 2131626999;
    public static int loyalty_ui_components_level_booster_action = 2131627000;
    public static int loyalty_ui_components_level_booster_action_button = 2131627001;
    public static int loyalty_ui_components_level_booster_challenge = 2131627002;
    public static int loyalty_ui_components_level_booster_container_footer = 2131627004;
    public static int loyalty_ui_components_level_booster_cover_carousel_widget = 2131627005;
    public static int loyalty_ui_components_level_booster_cover_item_view = 2131627006;
    public static int loyalty_ui_components_level_booster_discount_footer = 2131627007;
    public static int loyalty_ui_components_level_booster_legacy_footer = 2131627008;
    public static int loyalty_ui_components_level_booster_widget = 2131627009;
    public static int loyalty_ui_components_logo_item = 2131627013;
    public static int loyalty_ui_components_offer_banner_layout = 2131627019;
    public static int loyalty_ui_components_partner_content = 2131627021;
    public static int loyalty_ui_components_pricing_component = 2131627022;
    public static int loyalty_ui_components_step_box = 2131627023;
    public static int loyalty_ui_components_step_box_item = 2131627024;
    public static int loyalty_ui_components_text_box = 2131627026;
    public static int loyalty_ui_components_widget_gradient = 2131627027;
    public static int loyalty_ui_components_widget_level_offers = 2131627028;
    public static int loyalty_ui_components_widget_level_offers_item = 2131627029;
    public static int loyalty_ui_components_widget_loyalty_button = 2131627030;
    /**
     * maps_ and material_ together take 36 unbroken values, 2131627032 to 2131627067: 22 maps_
     * names followed by 14 material_ names.
     */
    public static int maps_filters_bottom_sheet = 2131627032;
    public static int maps_filters_list = 2131627033;
    public static int maps_item_action = 2131627034;
    public static int maps_item_filter = 2131627035;
    public static int maps_item_filter_screen_section_row = 2131627036;
    public static int maps_item_filter_screen_section_title = 2131627037;
    public static int maps_item_filter_screen_title = 2131627038;
    public static int maps_item_selectable_card_additional_info_view = 2131627039;
    public static int maps_item_selectable_card_options_container_view = 2131627040;
    public static int maps_item_selectable_card_options_title_view = 2131627041;
    public static int maps_item_selectable_card_options_view = 2131627042;
    public static int maps_item_selectable_card_selection_view = 2131627043;
    public static int maps_item_selectable_card_view = 2131627044;
    public static int maps_item_selectable_divisor = 2131627045;
    public static int maps_map_view = 2131627046;
    public static int maps_no_results_view = 2131627047;
    public static int maps_price_marker = 2131627048;
    public static int maps_search_bar = 2131627049;
    public static int maps_search_bar_preview = 2131627050;
    public static int maps_search_bar_with_filters = 2131627051;
    public static int maps_search_dialog = 2131627052;
    public static int maps_search_result_row = 2131627053;
    /**
     * material_ sorts after maps_ because 't' comes after 'p' at the third character. The
     * material_clock names come before material_radial by the same character-code rule.
     */
    public static int material_chip_input_combo = 2131627054;
    public static int material_clock_display = 2131627055;
    public static int material_clock_display_divider = 2131627056;
    public static int material_clock_period_toggle = 2131627057;
    public static int material_clock_period_toggle_land = 2131627058;
    public static int material_clockface_textview = 2131627059;
    public static int material_clockface_view = 2131627060;
    public static int material_radial_view_group = 2131627061;
    public static int material_textinput_timepicker = 2131627062;
    public static int material_time_chip = 2131627063;
    public static int material_time_input = 2131627064;
    public static int material_timepicker = 2131627065;
    public static int material_timepicker_dialog = 2131627066;
    public static int material_timepicker_textinput_display = 2131627067;
    /**
     * 38 above material_timepicker_textinput_display. message_view follows at 2131627107, leaving
     * one value between them.
     */
    public static int merch_realestates_dismisscontent_bottomsheet_content = 2131627105;
    public static int message_view = 2131627107;
    /**
     * The nine milestone_tracker_ names are consecutive, 2131627108 to 2131627116. end sorts
     * before end_highlight, and middle before middle_highlight and middle_off.
     */
    public static int milestone_tracker_end = 2131627108;
    public static int milestone_tracker_end_highlight = 2131627109;
    public static int milestone_tracker_line = 2131627110;
    public static int milestone_tracker_middle = 2131627111;
    public static int milestone_tracker_middle_highlight = 2131627112;
    public static int milestone_tracker_middle_off = 2131627113;
    public static int milestone_tracker_start = 2131627114;
    public static int milestone_tracker_start_highlight = 2131627115;
    public static int milestone_tracker_status = 2131627116;
    /**
     * ml_qualtrics_ and ml_view_ come before mltable_ because the underscore precedes 't' at the
     * third character. The value climbs seven from 2131627117 to ml_view_action_card.
     */
    public static int ml_qualtrics_ui_floating_dialog = 2131627117;
    public static int ml_view_action_card = 2131627124;
    public static int ml_view_business_discount_box = 2131627125;
    public static int ml_view_business_discount_box_item = 2131627126;
    public static int ml_view_business_info = 2131627127;
    public static int ml_view_business_loyalty_congrats_card = 2131627128;
    public static int ml_view_business_loyalty_congrats_header = 2131627129;
    public static int ml_view_business_loyalty_header = 2131627130;
    public static int ml_view_business_loyalty_ring = 2131627131;
    public static int ml_view_business_offer_gradient = 2131627132;
    public static int ml_view_crossselling = 2131627133;
    public static int ml_view_download = 2131627134;
    public static int mltable_row_single_line = 2131627135;
    /**
     * mobile_actions_ and the three mobile_permissions_ names hold 2131627136 to 2131627139.
     * mobile_actions sorts first because 'a' precedes 'p'.
     */
    public static int mobile_actions_core_async_action_executor_activity = 2131627136;
    public static int mobile_permissions_explanatory_requester_activity = 2131627137;
    public static int mobile_permissions_forced_requester_activity = 2131627138;
    public static int mobile_permissions_full_screen_requester_view = 2131627139;
    /**
     * A jump of 430 from the last mobile_ entry (2131627569 minus 2131627139). The twenty-eight
     * mtrl_ names then run unbroken to 2131627596.
     */
    public static int mtrl_alert_dialog = 2131627569;
    public static int mtrl_alert_dialog_actions = 2131627570;
    public static int mtrl_alert_dialog_title = 2131627571;
    public static int mtrl_alert_select_dialog_item = 2131627572;
    public static int mtrl_alert_select_dialog_multichoice = 2131627573;
    public static int mtrl_alert_select_dialog_singlechoice = 2131627574;
    public static int mtrl_calendar_day = 2131627575;
    public static int mtrl_calendar_day_of_week = 2131627576;
    public static int mtrl_calendar_days_of_week = 2131627577;
    public static int mtrl_calendar_horizontal = 2131627578;
    public static int mtrl_calendar_month = 2131627579;
    public static int mtrl_calendar_month_labeled = 2131627580;
    public static int mtrl_calendar_month_navigation = 2131627581;
    public static int mtrl_calendar_months = 2131627582;
    public static int mtrl_calendar_vertical = 2131627583;
    public static int mtrl_calendar_year = 2131627584;
    public static int mtrl_layout_snackbar = 2131627585;
    public static int mtrl_layout_snackbar_include = 2131627586;
    public static int mtrl_picker_actions = 2131627587;
    public static int mtrl_picker_dialog = 2131627588;
    public static int mtrl_picker_fullscreen = 2131627589;
    public static int mtrl_picker_header_dialog = 2131627590;
    public static int mtrl_picker_header_fullscreen = 2131627591;
    public static int mtrl_picker_header_selection_text = 2131627592;
    public static int mtrl_picker_header_title_text = 2131627593;
    public static int mtrl_picker_header_toggle = 2131627594;
    public static int mtrl_picker_text_input_date = 2131627595;
    public static int mtrl_picker_text_input_date_range = 2131627596;
    /**
     * The three native_reauth_ names are consecutive, 2131627664 to 2131627666. native sorts
     * before navigation because 't' precedes 'v' at the third character.
     */
    public static int native_reauth_activity_reauth = 2131627664;
    public static int native_reauth_fragment_remote_traces = 2131627665;
    public static int native_reauth_fullscreen_loading_indicator = 2131627666;
    /**
     * From here through navigationcp_bar_v2, 21 names take 2131627669 to 2131627689 without a
     * skip. navigation_menu_ comes after navigation_manager_ because 'e' follows 'a' at the
     * twelfth character.
     */
    public static int navigation_manager_tabbar_awareness_red_dot = 2131627669;
    public static int navigation_manager_tabbar_badge = 2131627670;
    public static int navigation_manager_tabbar_bottombar_badge = 2131627671;
    public static int navigation_manager_tabbar_bottombar_broadcast_badge = 2131627672;
    public static int navigation_manager_tabbar_bottombar_default_tab = 2131627673;
    public static int navigation_manager_tabbar_bottombar_fab = 2131627674;
    public static int navigation_manager_tabbar_bottombar_highlight_cart = 2131627675;
    public static int navigation_manager_tabbar_bottombar_highlight_cart_constraint = 2131627676;
    public static int navigation_manager_tabbar_bottombar_highlight_qr = 2131627677;
    public static int navigation_manager_tabbar_bottombar_mp_center_tab = 2131627678;
    public static int navigation_manager_tabbar_bottombar_mp_default_tab = 2131627679;
    public static int navigation_manager_tabbar_top_divider = 2131627680;
    public static int navigation_menu_container_flox = 2131627681;
    public static int navigation_menu_drawer_base_layout = 2131627682;
    public static int navigation_menu_drawer_row_badge = 2131627683;
    public static int navigation_menu_drawer_row_crossselling = 2131627684;
    public static int navigation_menu_drawer_row_default = 2131627685;
    public static int navigation_menu_drawer_row_tag = 2131627686;
    public static int navigation_menu_loyalty_row = 2131627687;
    public static int navigation_menu_profile_drawer_row = 2131627688;
    /**
     * navigationcp_ sorts after every navigation_ name because the underscore precedes 'c'. It
     * holds 2131627689, the last value before notification_.
     */
    public static int navigationcp_bar_v2 = 2131627689;
    /**
     * The sixteen notification_ names take 2131627756 to 2131627771.
     * notification_template_big_media sorts before notification_template_big_media_custom and
     * _narrow because it is a prefix of both.
     */
    public static int notification_action = 2131627756;
    public static int notification_action_tombstone = 2131627757;
    public static int notification_badge_menu_item = 2131627758;
    public static int notification_media_action = 2131627759;
    public static int notification_media_cancel_action = 2131627760;
    public static int notification_template_big_media = 2131627761;
    public static int notification_template_big_media_custom = 2131627762;
    public static int notification_template_big_media_narrow = 2131627763;
    public static int notification_template_big_media_narrow_custom = 2131627764;
    public static int notification_template_custom_big = 2131627765;
    public static int notification_template_icon_group = 2131627766;
    public static int notification_template_lines_media = 2131627767;
    public static int notification_template_media = 2131627768;
    public static int notification_template_media_custom = 2131627769;
    public static int notification_template_part_chronometer = 2131627770;
    public static int notification_template_part_time = 2131627771;
    /**
     * A jump of 169 from the last notification_ entry. preference_category stands alone before the
     * px_ block, 118 below px_activity_checkout.
     */
    public static int preference_category = 2131627940;
    /**
     * The px_ names take two unbroken runs: 80 names from 2131628058 to 2131628137, then, after a
     * skip of four values, 31 names from 2131628142 to 2131628172.
     */
    public static int px_activity_checkout = 2131628058;
    public static int px_activity_error = 2131628059;
    public static int px_activity_payment_result = 2131628060;
    public static int px_activity_review_and_confirm = 2131628061;
    public static int px_activity_security_code_new = 2131628062;
    public static int px_activity_terms_and_conditions = 2131628063;
    public static int px_adn_component = 2131628064;
    public static int px_andes_layout_top_sheet = 2131628065;
    public static int px_badge_view = 2131628066;
    public static int px_bottom_info_component = 2131628067;
    public static int px_business_components = 2131628068;
    public static int px_card_label = 2131628069;
    public static int px_card_tag_bottom = 2131628070;
    public static int px_card_view = 2131628071;
    public static int px_card_view_low_res = 2131628072;
    public static int px_card_view_mini = 2131628073;
    public static int px_cc_drawer_small_tag = 2131628074;
    public static int px_cc_drawer_tag = 2131628075;
    public static int px_consumer_credits_bottom_label = 2131628076;
    public static int px_consumer_credits_card_view = 2131628077;
    public static int px_consumer_credits_card_view_low_res = 2131628078;
    public static int px_consumer_credits_card_view_mini = 2131628079;
    public static int px_consumer_credits_container_bottom_label = 2131628080;
    public static int px_custom_bottom_sheet = 2131628081;
    public static int px_dialog_detail_discount = 2131628082;
    public static int px_dialog_detail_payment_method_disable = 2131628083;
    public static int px_dialog_generic = 2131628084;
    public static int px_discounts_component = 2131628085;
    public static int px_edit_icon = 2131628086;
    public static int px_experiment_installments_default = 2131628087;
    public static int px_experiment_installments_scrolled = 2131628088;
    public static int px_experimental_force_installment_selection_text = 2131628089;
    public static int px_experimental_title_pager_pill = 2131628090;
    public static int px_fragment_card = 2131628091;
    public static int px_fragment_card_low_res = 2131628092;
    public static int px_fragment_card_medium = 2131628093;
    public static int px_fragment_card_mini = 2131628094;
    public static int px_fragment_confirm_button = 2131628095;
    public static int px_fragment_consumer_credits = 2131628096;
    public static int px_fragment_consumer_credits_low_res = 2131628097;
    public static int px_fragment_consumer_credits_medium = 2131628098;
    public static int px_fragment_consumer_credits_mini = 2131628099;
    public static int px_fragment_exploding = 2131628100;
    public static int px_fragment_feedback_bottom_sheet = 2131628101;
    public static int px_fragment_manual_coupon = 2131628102;
    public static int px_fragment_new_payment_method_bottom_sheet = 2131628103;
    public static int px_fragment_offline_methods = 2131628104;
    public static int px_fragment_one_tap_payment = 2131628105;
    public static int px_fragment_security_code = 2131628106;
    public static int px_fragment_security_code_lowres = 2131628107;
    public static int px_fragment_security_code_mediumres = 2131628108;
    public static int px_fragment_split_card = 2131628109;
    public static int px_fragment_split_payment_method = 2131628110;
    public static int px_fragment_split_payment_method_installments = 2131628111;
    public static int px_fragment_unified_installments = 2131628112;
    public static int px_highlight_pill_view = 2131628113;
    /**
     * px_hightlight_text, spelled as it stands, sorts after px_highlight_pill_view because 't'
     * follows 'l' at the eighth character. Its value, 2131628114, is one above that entry.
     */
    public static int px_hightlight_text = 2131628114;
    public static int px_hightlight_text_low_res = 2131628115;
    public static int px_hightlight_text_medium_res = 2131628116;
    public static int px_hoarding_advertising = 2131628117;
    public static int px_icon = 2131628118;
    public static int px_modal = 2131628119;
    public static int px_other_payment_method_card_view = 2131628120;
    public static int px_other_payment_method_card_view_low_res = 2131628121;
    public static int px_other_payment_method_card_view_medium_res = 2131628122;
    public static int px_payment_method_container = 2131628123;
    public static int px_payment_result_amount = 2131628124;
    public static int px_payment_result_body = 2131628125;
    public static int px_payment_result_body_custom_order = 2131628126;
    public static int px_payment_result_body_error = 2131628127;
    public static int px_payment_result_footer = 2131628128;
    public static int px_payment_result_header = 2131628129;
    public static int px_payment_result_help = 2131628130;
    public static int px_payment_result_instruction_interaction = 2131628131;
    public static int px_payment_result_instruction_reference = 2131628132;
    public static int px_payment_result_instructions = 2131628133;
    public static int px_payment_result_instructions_info = 2131628134;
    public static int px_payment_result_method = 2131628135;
    public static int px_payment_result_method_icon = 2131628136;
    public static int px_payment_result_receipt = 2131628137;
    /**
     * px_remedies sits at 2131628142, four values past px_payment_result_receipt at 2131628137.
     * The remedy_ names further down, starting at 2131628291, are separate fields.
     */
    public static int px_remedies = 2131628142;
    public static int px_remedies_cvv = 2131628143;
    public static int px_remedies_high_risk = 2131628144;
    public static int px_remedies_retry_payment = 2131628145;
    public static int px_sheet_option = 2131628146;
    public static int px_split_card_view = 2131628147;
    public static int px_split_payment_method_footer = 2131628148;
    public static int px_split_payment_method_footer_detail = 2131628149;
    public static int px_split_payment_method_installment_item = 2131628150;
    public static int px_split_payment_method_item = 2131628151;
    public static int px_split_selected_payment_method = 2131628152;
    public static int px_suggested_new_payment_method_card = 2131628153;
    public static int px_suggested_new_payment_method_card_low_res = 2131628154;
    public static int px_summary_content_view = 2131628155;
    public static int px_summary_footer_view = 2131628156;
    public static int px_summary_item = 2131628157;
    public static int px_summary_item_view = 2131628158;
    public static int px_summary_top_sheet_view = 2131628159;
    public static int px_taxes_view = 2131628160;
    public static int px_view_big_modal_title = 2131628161;
    public static int px_view_countdown = 2131628162;
    public static int px_view_discount_detail = 2131628163;
    public static int px_view_element_descriptor = 2131628164;
    public static int px_view_installments_header = 2131628165;
    public static int px_view_labeled_switch = 2131628166;
    public static int px_view_offline_item = 2131628167;
    public static int px_view_payer_cost_item = 2131628168;
    public static int px_view_payment_method_descriptor = 2131628169;
    public static int px_view_progress_bar = 2131628170;
    public static int px_view_separator = 2131628171;
    public static int px_view_title_pager = 2131628172;
    /**
     * The twenty-two rcm_ names take the unbroken range 2131628264 to 2131628285, 92 above the
     * last px_ value.
     */
    public static int rcm_carousel_atf_layout = 2131628264;
    public static int rcm_carousel_atf_view_more_card = 2131628265;
    public static int rcm_carousel_cheaper_card = 2131628266;
    public static int rcm_carousel_grid_card = 2131628267;
    public static int rcm_carousel_grid_layout = 2131628268;
    public static int rcm_carousel_horizontal_card = 2131628269;
    public static int rcm_carousel_layout = 2131628270;
    public static int rcm_carousel_portrait_card = 2131628271;
    public static int rcm_carousel_see_more_pdp = 2131628272;
    public static int rcm_carousel_view_more = 2131628273;
    /**
     * rcm_carrousel_layout (2131628274) and rcm_carousel_layout (2131628270) differ by one letter
     * and are separate fields. The carrousel spellings sort after every carousel name because 'r'
     * follows 'o'.
     */
    public static int rcm_carrousel_layout = 2131628274;
    public static int rcm_carrousel_portrait_card = 2131628275;
    public static int rcm_carrousel_view_more = 2131628276;
    public static int rcm_combo_item_description_row = 2131628277;
    public static int rcm_combo_item_image = 2131628278;
    public static int rcm_combo_layout = 2131628279;
    public static int rcm_custom_text_price = 2131628280;
    public static int rcm_footer_layout = 2131628281;
    public static int rcm_header_layout = 2131628282;
    public static int rcm_reviews_component = 2131628283;
    public static int rcm_value_propositions_container = 2131628284;
    public static int rcm_vertical_highlight_container = 2131628285;
    /**
     * The seventy-eight remedy_ names cover 80 values, 2131628291 to 2131628370. The unnamed
     * values lie after remedy_bullet_item and after remedy_challenge_tap_to_everything_activity.
     */
    public static int remedy_action_link_bottom_sheet = 2131628291;
    public static int remedy_action_list_item = 2131628292;
    public static int remedy_actions_bottom_sheet_item = 2131628293;
    public static int remedy_activity_base = 2131628294;
    public static int remedy_activity_challenge = 2131628295;
    public static int remedy_activity_dialog = 2131628296;
    public static int remedy_activity_dialog_ou_search = 2131628297;
    public static int remedy_activity_kyc_landing = 2131628298;
    public static int remedy_blank_modal_item = 2131628299;
    public static int remedy_bullet_item = 2131628300;
    public static int remedy_challenge_activity_three_domain_server = 2131628302;
    public static int remedy_challenge_tap_to_everything_activity = 2131628303;
    public static int remedy_checkbox_list_item = 2131628305;
    public static int remedy_component_kyc_text_field = 2131628306;
    public static int remedy_component_text_field = 2131628307;
    public static int remedy_component_text_field_with_prefix = 2131628308;
    public static int remedy_congrats_no_style = 2131628309;
    public static int remedy_dropdown_row = 2131628310;
    public static int remedy_dropdown_selected_row = 2131628311;
    public static int remedy_feedback_fragment_container = 2131628312;
    public static int remedy_footer = 2131628313;
    public static int remedy_fragment_blankmodal = 2131628314;
    public static int remedy_fragment_blocker = 2131628315;
    public static int remedy_fragment_blocker_legacy = 2131628316;
    public static int remedy_fragment_cardlist_challenge = 2131628317;
    public static int remedy_fragment_confirmation_dialog = 2131628318;
    public static int remedy_fragment_dialog_input_form = 2131628319;
    public static int remedy_fragment_empty_challenge = 2131628320;
    public static int remedy_fragment_grouplist = 2131628321;
    public static int remedy_fragment_input_form = 2131628322;
    public static int remedy_fragment_input_list_form = 2131628323;
    public static int remedy_fragment_item_manual_input = 2131628324;
    public static int remedy_fragment_kyc_option_list = 2131628325;
    public static int remedy_fragment_manual_input = 2131628326;
    public static int remedy_fragment_multi_list = 2131628327;
    public static int remedy_fragment_multiple_options = 2131628328;
    public static int remedy_fragment_option = 2131628329;
    public static int remedy_fragment_option_list = 2131628330;
    public static int remedy_fragment_option_ranked = 2131628331;
    public static int remedy_fragment_review_and_confirm = 2131628332;
    public static int remedy_fragment_review_data = 2131628333;
    public static int remedy_fragment_review_info = 2131628334;
    public static int remedy_fragment_rrn_dialog = 2131628335;
    public static int remedy_fragment_select_flow_level = 2131628336;
    public static int remedy_fragment_tyc_v2 = 2131628337;
    public static int remedy_fragment_upload_file = 2131628338;
    public static int remedy_header = 2131628339;
    public static int remedy_icon_item = 2131628340;
    public static int remedy_input_form_action_link = 2131628341;
    public static int remedy_input_form_dropdown = 2131628342;
    public static int remedy_item_andes_icon_button = 2131628343;
    public static int remedy_item_checkbox_action = 2131628344;
    public static int remedy_item_divider = 2131628345;
    public static int remedy_item_fileupload = 2131628346;
    public static int remedy_item_footer_checkbox = 2131628347;
    public static int remedy_item_footer_linkable = 2131628348;
    public static int remedy_item_footer_spinner = 2131628349;
    public static int remedy_item_footer_text = 2131628350;
    public static int remedy_item_groupitem_primary = 2131628351;
    public static int remedy_item_groupitem_secondary = 2131628352;
    public static int remedy_item_input_form_list = 2131628353;
    public static int remedy_item_kyc_option_update = 2131628354;
    public static int remedy_item_linktext = 2131628355;
    public static int remedy_item_list = 2131628356;
    public static int remedy_item_melibutton = 2131628357;
    public static int remedy_item_multiple_options_check = 2131628358;
    public static int remedy_item_multiple_options_header = 2131628359;
    public static int remedy_item_option = 2131628360;
    public static int remedy_item_option_melibutton = 2131628361;
    public static int remedy_item_option_update = 2131628362;
    public static int remedy_multiple_options_action_list_item = 2131628363;
    public static int remedy_progress_button = 2131628364;
    public static int remedy_radiobutton_list_item = 2131628365;
    public static int remedy_row_text_item = 2131628366;
    public static int remedy_subtitle_item = 2131628367;
    public static int remedy_view_text_field_options = 2131628368;
    public static int remedy_widget_page_circle_indicator = 2131628369;
    public static int remedy_widget_page_indicator = 2131628370;
    /**
     * A jump of 508 from the last remedy_ value (2131628878 minus 2131628370). row_pill_view is
     * distinct from discounts_payers_pill_view and instore_ui_components_core_row_pill_view.
     */
    public static int row_pill_view = 2131628878;
    /**
     * screenshots_, sections_ and the first secure_ name climb by one from 2131628891 to
     * 2131628896. screenshots sorts before sections because 'r' precedes 'e'? No: both start with
     * 's', then 'c' and 'e' decide it.
     */
    public static int screenshots_manager_core_activity_asimple_feature = 2131628891;
    public static int sections_menu_header_avatar = 2131628892;
    public static int sections_menu_header_loyalty_avatar = 2131628893;
    public static int sections_menu_header_loyalty_pill = 2131628894;
    public static int sections_menu_profile_row = 2131628895;
    /**
     * secure_inputs_code_andes is 2131628896 and secure_inputs_text_field is 2131628898, so one
     * value is skipped between the pair.
     */
    public static int secure_inputs_code_andes = 2131628896;
    public static int secure_inputs_text_field = 2131628898;
    /**
     * The eleven security_ names spread over 16 values, 2131628902 to 2131628917. Three skips
     * break them into runs of one, four, five and one.
     */
    public static int security_preferences_challenge_activity = 2131628902;
    public static int security_two_fa_totp_activity_test = 2131628906;
    public static int security_two_fa_totpinapp_activity_enrollment_token = 2131628907;
    public static int security_two_fa_totpinapp_activity_qr_conformity = 2131628908;
    public static int security_two_fa_totpinapp_activity_qr_conformity_success = 2131628909;
    public static int security_two_fa_totpinapp_activity_qr_enrollment = 2131628911;
    public static int security_two_fa_totpinapp_activity_qr_enrollment_error = 2131628912;
    public static int security_two_fa_totpinapp_activity_qr_enrollment_success = 2131628913;
    public static int security_two_fa_totpinapp_activity_qr_error = 2131628914;
    public static int security_two_fa_totpinapp_activity_qr_native_cam = 2131628915;
    public static int security_two_fa_totpinapp_activity_test = 2131628917;
    /**
     * select_dialog_item_material (2131628935) is separate from abc_select_dialog_material
     * (2131623962). The three select_dialog_ names here are consecutive.
     */
    public static int select_dialog_item_material = 2131628935;
    public static int select_dialog_multichoice_material = 2131628936;
    public static int select_dialog_singlechoice_material = 2131628937;
    public static int seller_more_items = 2131628938;
    /**
     * skeleton_webview is 2131628949, and the four smart_tokenization_ names follow as 2131628950,
     * 2131628951, 2131628953 and 2131628954, with one value skipped before the security_code
     * entries.
     */
    public static int skeleton_webview = 2131628949;
    public static int smart_tokenization_button_progress = 2131628950;
    public static int smart_tokenization_card = 2131628951;
    public static int smart_tokenization_security_code_activity = 2131628953;
    public static int smart_tokenization_security_code_fragment = 2131628954;
    /**
     * support_simple_spinner_dropdown_item stands alone, 29 above the last smart_tokenization_
     * value.
     */
    public static int support_simple_spinner_dropdown_item = 2131628983;
    /**
     * terms_and_conditions (2131629004) differs from px_activity_terms_and_conditions
     * (2131628063). terms sorts before test because 'r' precedes 's' at the third character.
     */
    public static int terms_and_conditions = 2131629004;
    /**
     * The ten test_ names span 11 values, 2131629006 to 2131629016, with one value skipped between
     * test_mlimage_fragment and test_reflow_chipgroup.
     */
    public static int test_action_chip = 2131629006;
    public static int test_chip_zero_corner_radius = 2131629007;
    public static int test_design_checkbox = 2131629008;
    public static int test_design_radiobutton = 2131629009;
    public static int test_mlimage_fragment = 2131629010;
    public static int test_reflow_chipgroup = 2131629012;
    public static int test_toolbar = 2131629013;
    public static int test_toolbar_custom_background = 2131629014;
    public static int test_toolbar_elevation = 2131629015;
    public static int test_toolbar_surface = 2131629016;
    /**
     * The five text_view_ names are consecutive, 2131629017 to 2131629021. text_view_with_ sorts
     * before text_view_without_ because the underscore precedes 'o'.
     */
    public static int text_view_with_line_height_from_appearance = 2131629017;
    public static int text_view_with_line_height_from_layout = 2131629018;
    public static int text_view_with_line_height_from_style = 2131629019;
    public static int text_view_with_theme_line_height = 2131629020;
    public static int text_view_without_line_height = 2131629021;
    /**
     * The three topbar_ names take 2131629027 to 2131629029. The twenty-seven touchpoint_ names
     * then continue unbroken from 2131629030 to 2131629056.
     */
    public static int topbar_menu_item_layout = 2131629027;
    public static int topbar_selector_container_layout = 2131629028;
    public static int topbar_selector_row_layout = 2131629029;
    public static int touchpoint_carousel_card_full_view = 2131629030;
    public static int touchpoint_carousel_card_full_view_container = 2131629031;
    public static int touchpoint_carousel_card_view = 2131629032;
    public static int touchpoint_carousel_card_view_container = 2131629033;
    public static int touchpoint_carousel_view = 2131629034;
    public static int touchpoint_cover_carousel_card_view = 2131629035;
    public static int touchpoint_cover_carousel_skeleton = 2131629036;
    public static int touchpoint_cover_carousel_view = 2131629037;
    public static int touchpoint_dynamic_cover_carousel_card_view = 2131629038;
    public static int touchpoint_dynamic_cover_carousel_card_view_extended = 2131629039;
    public static int touchpoint_dynamic_cover_carousel_card_view_shortened = 2131629040;
    public static int touchpoint_dynamic_cover_carousel_card_view_super = 2131629041;
    public static int touchpoint_dynamic_cover_carousel_skeleton = 2131629042;
    public static int touchpoint_dynamic_cover_carousel_view = 2131629043;
    public static int touchpoint_dynamic_pill_view = 2131629044;
    public static int touchpoint_flex_cover_carousel_card_view = 2131629045;
    public static int touchpoint_flex_cover_carousel_skeleton = 2131629046;
    public static int touchpoint_flex_cover_carousel_view = 2131629047;
    public static int touchpoint_grid_view = 2131629048;
    public static int touchpoint_hybrid_carousel_default_card_container = 2131629049;
    public static int touchpoint_hybrid_carousel_default_card_view = 2131629050;
    public static int touchpoint_hybrid_carousel_view = 2131629051;
    public static int touchpoint_hybrid_carousel_view_more_card_container = 2131629052;
    public static int touchpoint_hybrid_carousel_view_more_card_view = 2131629053;
    public static int touchpoint_pick_up_view = 2131629054;
    public static int touchpoint_row_skeleton = 2131629055;
    public static int touchpoint_row_view = 2131629056;
    /**
     * 48 above the last touchpoint_ value. The six tte_ names are consecutive, and ui_components_
     * continues directly at 2131629110.
     */
    public static int tte_attestation_fragment = 2131629104;
    public static int tte_base_activity = 2131629105;
    public static int tte_content_fragment = 2131629106;
    public static int tte_custom_modal_view = 2131629107;
    public static int tte_fragment_card_reader = 2131629108;
    public static int tte_install_module_fragment = 2131629109;
    public static int ui_components_action_bar_header_view = 2131629110;
    public static int ui_components_action_bar_search_view = 2131629111;
    public static int ui_components_action_bar_shadow = 2131629112;
    public static int ui_components_action_bar_view = 2131629113;
    /**
     * Seven above ui_components_action_bar_view. From here to ui_widget_usermessage, 38 names
     * cover 40 values; the two unnamed values fall just before ui_components_pdf_viewer_.
     */
    public static int ui_components_errorhandler_error_view = 2131629121;
    public static int ui_components_pdf_viewer_activity_pdf_viewer = 2131629124;
    public static int ui_components_pdf_viewer_standard_dialog = 2131629125;
    public static int ui_components_permissions_dialog_permissions_extended = 2131629126;
    public static int ui_components_permissions_loading = 2131629127;
    public static int ui_components_toolbar_search = 2131629128;
    public static int ui_layout_contextual_menu_icon = 2131629129;
    public static int ui_layout_errorview = 2131629130;
    public static int ui_layout_fullscreenmodal = 2131629131;
    public static int ui_layout_melidialog = 2131629132;
    public static int ui_layout_melidialog_test = 2131629133;
    public static int ui_layout_progress_bar = 2131629134;
    public static int ui_layout_spinner = 2131629135;
    public static int ui_layout_tag = 2131629136;
    public static int ui_layout_textfield = 2131629137;
    public static int ui_sections_badge_layout = 2131629138;
    public static int ui_sections_brick_toolbar = 2131629139;
    public static int ui_sections_color_separator = 2131629140;
    public static int ui_sections_menu_container_flox = 2131629141;
    public static int ui_sections_menu_row_badge = 2131629142;
    public static int ui_sections_menu_row_crossselling = 2131629143;
    public static int ui_sections_menu_row_default = 2131629144;
    public static int ui_sections_menu_row_header_account = 2131629145;
    public static int ui_sections_menu_row_mercado_coin = 2131629146;
    public static int ui_sections_menu_row_mercado_coin_card_coin = 2131629147;
    public static int ui_sections_menu_row_mercado_coin_footer = 2131629148;
    public static int ui_sections_menu_row_mercado_coin_header = 2131629149;
    public static int ui_sections_menu_row_tag = 2131629150;
    public static int ui_sections_nav_menu = 2131629151;
    public static int ui_sections_padding_row = 2131629152;
    public static int ui_sections_sc_orders_secondary_action_row = 2131629153;
    public static int ui_sections_separator_row = 2131629154;
    public static int ui_sections_single_selection_row = 2131629155;
    public static int ui_sections_view_header_navigation = 2131629156;
    public static int ui_view_feedback = 2131629157;
    public static int ui_view_feedback_container = 2131629158;
    public static int ui_widget_banner_officialstore = 2131629159;
    public static int ui_widget_usermessage = 2131629160;
    /**
     * user_blocker_ sorts before userbiometrics_ because the underscore precedes 'b'. The four
     * names run unbroken from 2131629164 to 2131629167.
     */
    public static int user_blocker_base_activity = 2131629164;
    public static int user_blocker_item_link = 2131629165;
    public static int user_blocker_shield_activity = 2131629166;
    public static int userbiometrics_core_view_bottom_sheet = 2131629167;
    /**
     * The thirteen var_ names take 2131629171 to 2131629183 without a skip. var_layout_quantity
     * sorts before var_layout_quantity_header because it is a prefix.
     */
    public static int var_attribute_dialog = 2131629171;
    public static int var_attribute_row = 2131629172;
    public static int var_attribute_value_row = 2131629173;
    public static int var_item_view = 2131629174;
    public static int var_layout_quantity = 2131629175;
    public static int var_layout_quantity_header = 2131629176;
    public static int var_layout_quantity_list_fragment = 2131629177;
    public static int var_layout_quantity_row = 2131629178;
    public static int var_quantity_custom_input_fragment = 2131629179;
    public static int var_review_attribute_list_content = 2131629180;
    public static int var_row_divider = 2131629181;
    public static int var_title_view = 2131629182;
    public static int var_variation_activity = 2131629183;
    /**
     * The six view_ names are spaced unevenly: 2131629184, 2131629186, 2131629192, 2131629195,
     * 2131629196 and 2131629199.
     */
    public static int view_button_link = 2131629184;
    public static int view_color_options = 2131629186;
    public static int view_error_feedback_webkit_page = 2131629192;
    public static int view_mlprice = 2131629195;
    public static int view_mlpricewithdiscount_vip = 2131629196;
    public static int view_qp_info_container = 2131629199;
    /**
     * The three wallet_api_ names are consecutive, 2131629202 to 2131629204.
     */
    public static int wallet_api_card_with_background_preview = 2131629202;
    public static int wallet_api_generic_carousel = 2131629203;
    public static int wallet_api_sections_badge_pill_view = 2131629204;
    /**
     * A jump of 122 from the last wallet_api_ value. web_fragment sorts before
     * webkit_activity_web_view because the underscore precedes 'k'.
     */
    public static int web_fragment = 2131629326;
    public static int webkit_activity_web_view = 2131629327;
    /**
     * The three wh_ names take 2131629328 to 2131629330. wh sorts after webkit because 'h' comes
     * after 'e' at the second character.
     */
    public static int wh_gift_registry_activity = 2131629328;
    public static int wh_progress_indeterminate_label_layout = 2131629329;
    public static int wh_wishlists_bs_activity = 2131629330;
    /**
     * The three xprod_ names close the list at 2131629331 to 2131629333, continuing by one from
     * the wh_ names.
     */
    public static int xprod_flox_components_core_card_with_thumbnails = 2131629331;
    public static int xprod_flox_components_core_horizontal_card_with_thumbnails_layout = 2131629332;
    /**
     * The highest value in the list. It leaves 15854314 of headroom below Integer.MAX_VALUE, which
     * limits any arithmetic that adds to these values.
     */
    public static int xprod_flox_components_core_separator = 2131629333;

    /**
     * The only constructor is private and has an empty body, so no code outside the class can
     * create an instance. Nothing inside the class calls it either, which leaves the static fields
     * as the whole usable surface.
     */
    private DiscountsPayersLayouts() {
    }
}
