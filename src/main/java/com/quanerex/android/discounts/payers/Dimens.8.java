package com.quanerex.android.discounts.payers;

/**
 * Dimension resource identifiers.
 */
public final class Dimens {

    /**
     * Each field holds a packed Android resource identifier, not a size. Resolve it through
     * Resources (getDimension, getDimensionPixelSize or getDimensionPixelOffset) so the current
     * configuration picks the measurement. Arithmetic on these ints yields nothing meaningful, and
     * an identifier of 0 matches no resource, so lookups with it throw
     * Resources.NotFoundException.
     */
    public static int notification_content_margin_start = 0x7f071117;

    /**
     * The fields are static but not final, so they are not compile-time constants. Java cannot use
     * them as case labels in a switch, and it does not inline them into other classes. Every read
     * goes through the field, so assigning a new value changes what all later readers in the same
     * class loader get.
     */
    public static int notification_large_icon_height = 0x7f071118;

    public static int notification_large_icon_width = 0x7f071119;

    public static int notification_main_column_padding_top = 0x7f07111a;

    public static int notification_media_narrow_margin = 0x7f07111b;

    public static int notification_right_icon_size = 0x7f07111c;

    public static int notification_right_side_padding_top = 0x7f07111d;

    /**
     * The payment_generic_* entries are split across two places: the card widths and max heights
     * are here, and the logo height and tag paddings follow further down. Search the whole class
     * before adding a payment_generic_* field, or a second field could end up with the same name.
     */
    public static int payment_generic_card_base_width = 0x7f071142;

    public static int payment_generic_card_large_max_height = 0x7f071143;

    /**
     * Medium max height uses 0x7f071145 rather than 0x7f071144, because 0x7f071144 belongs to
     * payment_generic_card_logo_height further down. Identifiers are unique, not consecutive per
     * group, so a neighbour's value cannot be derived by adding or subtracting one.
     */
    public static int payment_generic_card_medium_max_height = 0x7f071145;

    public static int payment_generic_card_small_max_height = 0x7f071146;

    public static int payment_method_info_card_base_width = 0x7f07114f;

    public static int payment_method_info_card_large_max_height = 0x7f071150;

    public static int payment_method_info_card_medium_max_height = 0x7f071151;

    public static int payment_method_info_card_small_max_height = 0x7f071152;

    public static int pulseRadius = 0x7f071241;

    public static int pulseStrokeWidth = 0x7f071242;

    public static int px_appbar_height = 0x7f071260;

    public static int px_badge_size = 0x7f071262;

    public static int px_big_text = 0x7f071263;

    public static int px_box_default_stroke = 0x7f071265;

    public static int px_button_height = 0x7f071266;

    /**
     * This "no_border" width is a separate identifier from px_card_size_big_width (0x7f07126c)
     * further down. Both are read independently, and editing one resource leaves the other
     * untouched.
     */
    public static int px_card_size_big_height = 0x7f07126a;

    public static int px_card_size_big_shadow_width = 0x7f07126b;

    public static int px_card_size_big_width_no_border = 0x7f07126d;

    public static int px_card_size_medium_height = 0x7f071270;

    public static int px_card_size_medium_height_no_border = 0x7f071271;

    public static int px_card_size_medium_width = 0x7f071272;

    /**
     * The digit in px_padding_3, and in px_padding_5 and px_padding_7 below, is only part of the
     * name. The field value is an identifier, and the resolved padding comes from the resource
     * tables, not from the suffix.
     */
    public static int px_padding_3 = 0x7f071299;

    public static int px_padding_hlf = 0x7f07129c;

    public static int rcm_default_width_cheaper_card = 0x7f071313;

    public static int rcm_discount_rate_text_view_margin_left = 0x7f071314;

    public static int rcm_highlight_view_padding_drawable = 0x7f07132b;

    public static int rcm_margin_top_recycler_atf = 0x7f071338;

    public static int rcm_view_padding_drawable = 0x7f071354;

    public static int realestate_andes_card_corner_radius = 0x7f071355;

    public static int realestate_banner_front_image_base_size = 0x7f071356;

    public static int realestate_banner_front_image_vertical_margin = 0x7f071357;

    public static int realestate_banner_height = 0x7f071358;

    public static int realestate_banner_item_dismiss_horizontal_padding = 0x7f071359;

    public static int realestate_banner_item_elevation = 0x7f07135a;

    public static int realestate_banner_item_padding = 0x7f07135b;

    public static int realestate_banner_item_text_horizontal_padding = 0x7f07135c;

    public static int realestate_banner_offset_margin_vertical = 0x7f07135d;

    public static int realestate_banner_offset_padding_horizontal = 0x7f07135e;

    public static int realestate_banner_offset_single_padding_horizontal = 0x7f07135f;

    public static int realestate_banner_padding_horizontal = 0x7f071360;

    public static int realestate_card_asset = 0x7f071361;

    public static int realestate_card_corner_radius = 0x7f071362;

    public static int realestate_card_elevation = 0x7f071363;

    public static int realestate_card_margin_horizontal = 0x7f071364;

    public static int realestate_card_margin_horizontal_default = 0x7f071365;

    public static int realestate_card_margin_vertical = 0x7f071366;

    public static int realestate_card_margin_vertical_default = 0x7f071367;

    public static int realestate_carousel_card_margin_16 = 0x7f071368;

    public static int realestate_carousel_card_margin_6 = 0x7f071369;

    public static int realestate_carousel_card_margin_8 = 0x7f07136a;

    public static int realestate_carousel_title_start = 0x7f07136b;

    /**
     * Field names must be used exactly as spelled here, including "heigth". A differently spelled
     * reference names a field that this class does not declare and will not compile.
     */
    public static int realestate_skeleton_webview_heigth_divider = 0x7f07136c;

    public static int realestate_skeleton_webview_heigth_header = 0x7f07136d;

    public static int realestate_skeleton_webview_heigth_line_big = 0x7f07136e;

    public static int realestate_skeleton_webview_heigth_line_medium = 0x7f07136f;

    public static int realestate_skeleton_webview_heigth_line_small = 0x7f071370;

    public static int realestate_skeleton_webview_heigth_margin_top_divider = 0x7f071371;

    public static int realestate_skeleton_webview_image_size = 0x7f071372;

    public static int realestate_skeleton_webview_margin_horizontal_l = 0x7f071373;

    public static int realestate_skeleton_webview_margin_horizontal_m = 0x7f071374;

    public static int realestate_skeleton_webview_margin_horizontal_xl = 0x7f071375;

    public static int realestate_skeleton_webview_margin_vertical_l = 0x7f071376;

    public static int realestate_skeleton_webview_margin_vertical_m = 0x7f071377;

    public static int realestate_skeleton_webview_margin_vertical_xl = 0x7f071378;

    public static int remedy_ou_explanation_banner_height = 0x7f07137d;

    public static int remedy_ou_explanation_banner_width = 0x7f07137e;

    public static int remedy_ou_logo_width = 0x7f07137f;

    public static int remedy_ou_map_height = 0x7f071380;

    public static int remedy_ou_search_empty_message_label_padding_top = 0x7f071381;

    public static int right_bottom_info_padding_top = 0x7f0713bc;

    /**
     * In the smart_tokenization_margin_N and smart_tokenization_text_size_N names, N is not the
     * value these fields hold. For example, smart_tokenization_margin_16 holds 0x7f0713f8, and the
     * measurement behind it is only known after resolution.
     */
    public static int smart_tokenization_margin_12 = 0x7f0713f7;

    public static int smart_tokenization_margin_16 = 0x7f0713f8;

    public static int smart_tokenization_margin_20 = 0x7f0713f9;

    public static int smart_tokenization_margin_30 = 0x7f0713fa;

    public static int smart_tokenization_margin_4 = 0x7f0713fb;

    public static int smart_tokenization_margin_48 = 0x7f0713fc;

    public static int smart_tokenization_text_size_18 = 0x7f0713fd;

    public static int smart_tokenization_text_size_24 = 0x7f0713fe;

    /**
     * splash_with_fb and splash_with_no_fb are two distinct identifiers with adjacent values,
     * 0x7f071424 and 0x7f071425. Code choosing between them must pass the field itself, not a
     * computed neighbour.
     */
    public static int splash_with_fb = 0x7f071424;

    public static int splash_with_no_fb = 0x7f071425;

    /**
     * Declaration order does not follow value order. This second run starts again at 0x7f071116,
     * below the first field above. Do not rely on field order, or on the last field holding the
     * largest value, when scanning the class by reflection.
     */
    public static int notification_big_circle_margin = 0x7f071116;

    public static int notification_small_icon_background_padding = 0x7f07111e;

    public static int notification_small_icon_size_as_large = 0x7f07111f;

    public static int notification_subtext_size = 0x7f071120;

    public static int notification_top_pad = 0x7f071121;

    public static int notification_top_pad_large_text = 0x7f071122;

    public static int notifications_helpers_badge_badge_size = 0x7f071123;

    public static int notifications_helpers_badge_badge_size_large = 0x7f071124;

    public static int notifications_helpers_badge_badge_size_medium = 0x7f071125;

    public static int notifications_helpers_badge_container_size = 0x7f071126;

    public static int notifications_helpers_badge_image_size = 0x7f071127;

    public static int notifications_helpers_badge_margin_bottom = 0x7f071128;

    public static int notifications_helpers_badge_margin_start = 0x7f071129;

    public static int notifications_helpers_badge_margin_start_large = 0x7f07112a;

    public static int notifications_helpers_badge_margin_start_zero = 0x7f07112b;

    public static int notifications_helpers_broadcast_badge_margin_start = 0x7f07112c;

    public static int payment_generic_card_logo_height = 0x7f071144;

    /**
     * payment_generic_tag_bottom_padding and payment_generic_tag_padding_bottom (0x7f071149,
     * below) are different identifiers. So are the horizontal and vertical paddings and the _left,
     * _top and _end variants. Each caller resolves only the one it names.
     */
    public static int payment_generic_tag_bottom_padding = 0x7f071147;

    public static int payment_generic_tag_horizontal_padding = 0x7f071148;

    public static int payment_generic_tag_padding_bottom = 0x7f071149;

    public static int payment_generic_tag_padding_end = 0x7f07114a;

    public static int payment_generic_tag_padding_left = 0x7f07114b;

    public static int payment_generic_tag_padding_top = 0x7f07114c;

    public static int payment_generic_tag_text_size = 0x7f07114d;

    public static int payment_generic_tag_vertical_padding = 0x7f07114e;

    public static int px_badge_offset = 0x7f071261;

    public static int px_bigger_badge_size = 0x7f071264;

    public static int px_camera_distance = 0x7f071267;

    public static int px_card_background_height = 0x7f071268;

    public static int px_card_camera_distance = 0x7f071269;

    public static int px_card_size_big_width = 0x7f07126c;

    public static int px_card_size_extra_big_height = 0x7f07126e;

    public static int px_card_size_extra_big_width = 0x7f07126f;

    public static int px_card_view_corner_radius = 0x7f071273;

    public static int px_card_view_elevation = 0x7f071274;

    public static int px_card_view_stroke_dash_gap = 0x7f071276;

    public static int px_card_view_stroke_dash_width = 0x7f071277;

    public static int px_card_view_stroke_width = 0x7f071278;

    public static int px_check_mark_padding = 0x7f071279;

    public static int px_edit_icon_background_size = 0x7f07127a;

    public static int px_edit_icon_container_size = 0x7f07127b;

    public static int px_edit_icon_padding = 0x7f07127c;

    public static int px_edit_icon_size = 0x7f07127d;

    public static int px_exploding_fragment_text_size = 0x7f07127e;

    public static int px_highlight_pill_background_corner_radius = 0x7f07127f;

    public static int px_highlight_pill_default_margin = 0x7f071280;

    public static int px_highlight_pill_height = 0x7f071281;

    public static int px_highlight_pill_icon_margin_end = 0x7f071282;

    public static int px_highlight_pill_margin_vertical = 0x7f071283;

    public static int px_highlight_pill_padding_horizontal = 0x7f071284;

    public static int px_highlight_pill_padding_vertical = 0x7f071285;

    public static int px_installments_onboard_emphasis_frame_horizontal_margin = 0x7f071286;

    public static int px_l_alternative_1_text = 0x7f071287;

    public static int px_l_alternative_height = 0x7f071288;

    public static int px_l_alternative_margin = 0x7f071289;

    public static int px_l_height = 0x7f07128a;

    public static int px_l_margin = 0x7f07128b;

    public static int px_l_text = 0x7f07128c;

    public static int px_large_text = 0x7f07128d;

    public static int px_list_item_height = 0x7f07128e;

    public static int px_list_item_height_large = 0x7f07128f;

    public static int px_m_alternative_1_margin = 0x7f071290;

    public static int px_m_alternative_2_margin = 0x7f071291;

    public static int px_m_alternative_margin = 0x7f071292;

    public static int px_m_height = 0x7f071293;

    public static int px_m_margin = 0x7f071294;

    public static int px_m_text = 0x7f071295;

    public static int px_medium_text = 0x7f071296;

    public static int px_onetap_pager_item_padding = 0x7f071297;

    public static int px_onetap_pager_item_padding_animation = 0x7f071298;

    public static int px_padding_5 = 0x7f07129a;

    public static int px_padding_7 = 0x7f07129b;

    public static int px_payer_cost_small_text = 0x7f07129d;

    public static int px_payer_cost_total_small_text = 0x7f07129e;

    public static int px_payer_information_background_height = 0x7f07129f;

    public static int px_promotion_logo_width = 0x7f0712c1;

    public static int px_regular_text = 0x7f0712c2;

    public static int px_s_alternative_1_margin = 0x7f0712c3;

    public static int px_s_alternative_margin = 0x7f0712c4;

    public static int px_s_height = 0x7f0712c5;

    public static int px_s_margin = 0x7f0712c6;

    public static int px_s_text = 0x7f0712c7;

    public static int px_sm_margin = 0x7f0712c8;

    public static int px_small_text = 0x7f0712c9;

    public static int px_smaller_text = 0x7f0712ca;

    public static int px_split_hub_card_elevation = 0x7f0712cb;

    public static int px_split_hub_card_radius = 0x7f0712cc;

    public static int px_summary_item_view_start_margin = 0x7f0712cd;

    public static int px_summary_item_view_vertical_margin = 0x7f0712ce;

    public static int px_title_text = 0x7f0712cf;

    public static int px_toolbar_height = 0x7f0712d0;

    public static int px_xl_alternative_margin = 0x7f0712d2;

    public static int px_xl_height = 0x7f0712d3;

    public static int px_xl_margin = 0x7f0712d4;

    public static int px_xl_text = 0x7f0712d5;

    public static int px_xs_alternative_1_margin = 0x7f0712d6;

    public static int px_xs_height = 0x7f0712d7;

    public static int px_xs_margin = 0x7f0712d8;

    public static int px_xs_text = 0x7f0712d9;

    public static int px_xxl_height = 0x7f0712da;

    public static int px_xxl_margin = 0x7f0712db;

    public static int px_xxl_text = 0x7f0712dc;

    public static int px_xxs_alternative_margin = 0x7f0712dd;

    public static int px_xxs_margin = 0x7f0712de;

    public static int px_xxs_text = 0x7f0712df;

    public static int px_xxxl_alternative_1_height = 0x7f0712e0;

    public static int px_xxxl_height = 0x7f0712e1;

    public static int px_xxxl_margin = 0x7f0712e2;

    public static int px_xxxl_text = 0x7f0712e3;

    public static int px_xxxs_alternative_1_margin = 0x7f0712e4;

    public static int px_xxxs_alternative_margin = 0x7f0712e5;

    public static int px_xxxs_height = 0x7f0712e6;

    public static int px_xxxs_margin = 0x7f0712e7;

    public static int px_xxxs_text = 0x7f0712e8;

    public static int px_xxxxs_margin = 0x7f0712e9;

    /**
     * px_zero_height, px_zero_margin and px_zero_width hold nonzero identifiers. The "zero" is in
     * the name only, and a caller that needs a literal 0 cannot pass these fields in its place.
     */
    public static int px_zero_height = 0x7f0712ea;

    public static int px_zero_margin = 0x7f0712eb;

    public static int px_zero_width = 0x7f0712ec;

    public static int rcm_card_horizontal_margin = 0x7f0712f2;

    public static int rcm_card_info_container_padding = 0x7f0712f3;

    public static int rcm_card_placeholder_padding = 0x7f0712f4;

    public static int rcm_card_suffix_line_spacing_extra = 0x7f0712f5;

    public static int rcm_card_suffix_margin_end = 0x7f0712f6;

    public static int rcm_card_suffix_margin_top = 0x7f0712f7;

    public static int rcm_card_suffix_textSize = 0x7f0712f8;

    public static int rcm_card_vertical_margin = 0x7f0712f9;

    public static int rcm_card_view_corner_radius = 0x7f0712fa;

    public static int rcm_card_view_elevation = 0x7f0712fb;

    public static int rcm_cards_elevation = 0x7f0712fc;

    public static int rcm_cards_radius = 0x7f0712fd;

    public static int rcm_carousel_attributes_margin_top = 0x7f0712fe;

    public static int rcm_carousel_installment_options_margin_bottom = 0x7f0712ff;

    /**
     * rcm_carousel_title_padding (0x7f071300) and rcm_carrousel_title_padding (0x7f071301) on the
     * next field are two separate entries. Changing the resource behind one does not affect views
     * that read the other.
     */
    public static int rcm_carousel_title_padding = 0x7f071300;

    public static int rcm_carrousel_title_padding = 0x7f071301;

    public static int rcm_cell_installments_decimals_margin_left = 0x7f071302;

    public static int rcm_cell_rating_bar_stars_height = 0x7f071303;

    public static int rcm_cheaper_card_carousel_horizontal_margin = 0x7f071304;

    public static int rcm_cheaper_card_core_extra_info_text_size = 0x7f071305;

    public static int rcm_cheaper_card_height = 0x7f071306;

    public static int rcm_cheaper_card_info_container_padding = 0x7f071307;

    public static int rcm_cheaper_card_placeholder_padding = 0x7f071308;

    public static int rcm_cheaper_card_thumbnail_height = 0x7f071309;

    public static int rcm_cheaper_card_thumbnail_margin_bottom = 0x7f07130a;

    public static int rcm_cheaper_card_thumbnail_width = 0x7f07130b;

    public static int rcm_cheaper_card_width = 0x7f07130c;

    public static int rcm_cheaper_carousel_height = 0x7f07130d;

    public static int rcm_cheaper_carousel_margin_end = 0x7f07130e;

    public static int rcm_cheaper_carousel_vertical_margin = 0x7f07130f;

    public static int rcm_cheaper_layout_container_card_height = 0x7f071310;

    public static int rcm_combo_item_image_height = 0x7f071311;

    public static int rcm_combo_item_image_width = 0x7f071312;

    public static int rcm_fav_container_height = 0x7f071315;

    public static int rcm_fav_container_margin_right = 0x7f071316;

    public static int rcm_fav_container_margin_top = 0x7f071317;

    public static int rcm_fav_container_width = 0x7f071318;

    public static int rcm_fav_image_height = 0x7f071319;

    public static int rcm_fav_image_margin_left = 0x7f07131a;

    public static int rcm_fav_image_margin_top = 0x7f07131b;

    public static int rcm_fav_image_width = 0x7f07131c;

    public static int rcm_grid_add_to_cart_padding_bottom = 0x7f07131d;

    public static int rcm_grid_add_to_cart_padding_top = 0x7f07131e;

    public static int rcm_grid_card_attributes_line_spacing = 0x7f07131f;

    public static int rcm_grid_card_attributes_margin_top = 0x7f071320;

    public static int rcm_grid_card_border = 0x7f071321;

    public static int rcm_grid_card_description_line_spacing_extra = 0x7f071322;

    public static int rcm_grid_card_description_margin_top = 0x7f071323;

    public static int rcm_grid_card_info_container_horizontal_padding = 0x7f071324;

    public static int rcm_grid_card_info_container_vertical_padding = 0x7f071325;

    public static int rcm_grid_card_thumbnail_height = 0x7f071326;

    public static int rcm_grid_card_thumbnail_width = 0x7f071327;

    public static int rcm_grid_highlight_description_margin_top = 0x7f071328;

    public static int rcm_grid_highlight_image_margin_top = 0x7f071329;

    public static int rcm_grid_title_card_text_size = 0x7f07132a;

    public static int rcm_horizontal_andes_moneyamount_padding_top = 0x7f07132c;

    public static int rcm_horizontal_card_add_to_cart_image_height = 0x7f07132d;

    public static int rcm_horizontal_card_add_to_cart_image_width = 0x7f07132e;

    public static int rcm_horizontal_card_container_padding = 0x7f07132f;

    public static int rcm_horizontal_card_core_discount_text_size = 0x7f071330;

    public static int rcm_horizontal_card_core_extra_info_text_size = 0x7f071331;

    public static int rcm_horizontal_card_core_price_text_size = 0x7f071332;

    public static int rcm_horizontal_card_thumbnail_height = 0x7f071333;

    /**
     * The _112dp suffix is part of the name. The identifier carries no size, so the displayed
     * thumbnail size is whatever this resource resolves to for the running configuration.
     */
    public static int rcm_horizontal_card_thumbnail_height_112dp = 0x7f071334;

    public static int rcm_horizontal_card_thumbnail_width = 0x7f071335;

    public static int rcm_horizontal_card_thumbnail_width_112dp = 0x7f071336;

    public static int rcm_line_rectangle = 0x7f071337;

    public static int rcm_new_buyer_cheaper_margin = 0x7f071339;

    public static int rcm_new_buyer_grid_margin = 0x7f07133a;

    public static int rcm_new_buyer_horizontal_margin = 0x7f07133b;

    public static int rcm_new_buyer_portrait_margin = 0x7f07133c;

    public static int rcm_pdp_button_bottom_margin = 0x7f07133d;

    public static int rcm_pdp_button_top_margin = 0x7f07133e;

    public static int rcm_pdp_chevron_right_margin = 0x7f07133f;

    public static int rcm_pdp_horizontal_margin = 0x7f071340;

    public static int rcm_pdp_right_margin = 0x7f071341;

    public static int rcm_portrait_card_description_line_spacing_extra = 0x7f071342;

    public static int rcm_portrait_card_description_margin_top = 0x7f071343;

    public static int rcm_portrait_card_subtitle_margin_bottom = 0x7f071344;

    public static int rcm_portrait_card_subtitle_margin_left = 0x7f071345;

    public static int rcm_portrait_card_subtitle_margin_right = 0x7f071346;

    public static int rcm_portrait_card_width = 0x7f071347;

    /**
     * rcm_portrat_add_to_cart_padding_bottom and _top are referenced by these exact names. They
     * are separate from the rcm_grid_add_to_cart paddings (0x7f07131d and 0x7f07131e) even though
     * the roles in the names match.
     */
    public static int rcm_portrat_add_to_cart_padding_bottom = 0x7f071348;

    public static int rcm_portrat_add_to_cart_padding_top = 0x7f071349;

    public static int rcm_ui_fontsize_xxxsmall = 0x7f07134a;

    public static int rcm_vertical_card_attributes_line_spacing = 0x7f07134b;

    public static int rcm_vertical_card_attributes_margin_top = 0x7f07134c;

    public static int rcm_vertical_card_thumbnail_height = 0x7f07134d;

    public static int rcm_vertical_card_thumbnail_width = 0x7f07134e;

    public static int rcm_vertical_highlight_description_margin_top = 0x7f07134f;

    public static int rcm_vertical_highlight_image_margin_top = 0x7f071350;

    public static int rcm_view_corner_radius = 0x7f071351;

    public static int rcm_view_more_container_margin_left = 0x7f071352;

    public static int rcm_view_more_container_margin_right = 0x7f071353;

    public static int sections_fontsize_xxxsmall = 0x7f0713c1;

    public static int small_grid_static_height = 0x7f0713f5;

    public static int syi_listing_type_error_padding = 0x7f07142e;

    public static int test_mtrl_calendar_day_cornerSize = 0x7f071451;

    public static int tooltip_corner_radius = 0x7f071455;

    public static int tooltip_horizontal_padding = 0x7f071456;

    public static int tooltip_margin = 0x7f071457;

    public static int tooltip_precise_anchor_extra_offset = 0x7f071458;

    public static int tooltip_precise_anchor_threshold = 0x7f071459;

    public static int tooltip_vertical_padding = 0x7f07145a;

    public static int tooltip_y_offset_non_touch = 0x7f07145b;

    public static int tooltip_y_offset_touch = 0x7f07145c;

    public static int touchpoint_card_full_view_border_width = 0x7f07145d;

    public static int touchpoint_card_full_view_elevation = 0x7f07145e;

    public static int touchpoint_card_full_view_height = 0x7f07145f;

    public static int touchpoint_card_full_view_margin_bottom = 0x7f071460;

    public static int touchpoint_card_full_view_max_width = 0x7f071461;

    public static int touchpoint_card_full_view_radius_border = 0x7f071462;

    public static int touchpoint_card_full_view_width = 0x7f071463;

    public static int touchpoint_cover_carousel_card_defau = 0x7f071464;

    public static int touchpoint_cover_carousel_card_image_height = 0x7f071465;

    public static int touchpoint_cover_carousel_card_image_skeleton_width = 0x7f071466;

    public static int touchpoint_cover_carousel_full_view_elevation = 0x7f071467;

    public static int touchpoint_cover_carousel_header_skeleton_width = 0x7f071468;

    public static int touchpoint_flex_cover_carousel_description_bottom_margin = 0x7f071469;

    public static int touchpoint_flex_cover_carousel_logo_border = 0x7f07146a;

    public static int touchpoint_flex_cover_carousel_logo_height = 0x7f07146b;

    public static int touchpoint_flex_cover_carousel_logo_margin_start = 0x7f07146c;

    public static int touchpoint_flex_cover_carousel_logo_margin_top = 0x7f07146d;

    public static int touchpoint_flex_cover_carousel_logo_margin_with_another = 0x7f07146e;

    public static int touchpoint_flex_cover_carousel_logo_width = 0x7f07146f;

    public static int touchpoint_flex_cover_carousel_skeleton_layout_margin_top = 0x7f071470;

    public static int touchpoint_flex_cover_carousel_skeleton_logo_margin_top = 0x7f071471;

    public static int touchpoint_flex_cover_carousel_skeleton_margin_bottom_view = 0x7f071472;

    public static int touchpoint_flex_cover_carousel_skeleton_margin_end_view = 0x7f071473;

    public static int touchpoint_flex_cover_carousel_skeleton_margin_start_view = 0x7f071474;

    public static int touchpoint_flex_cover_carousel_skeleton_padding_vertical = 0x7f071475;

    public static int touchpoint_flex_cover_carousel_skeleton_radius = 0x7f071476;

    public static int touchpoint_flex_cover_carousel_skeleton_view1_height = 0x7f071477;

    public static int touchpoint_flex_cover_carousel_skeleton_view1_width = 0x7f071478;

    public static int touchpoint_flex_cover_carousel_skeleton_view2_height = 0x7f071479;

    public static int touchpoint_flex_cover_carousel_skeleton_view3_height = 0x7f07147a;

    public static int touchpoint_flex_cover_carousel_skeleton_view3_width = 0x7f07147b;

    public static int touchpoint_flex_cover_carousel_skeleton_view_margin_top = 0x7f07147c;

    public static int touchpoint_flex_cover_carousel_skeleton_view_pill_height = 0x7f07147d;

    /**
     * In the tte_N_size names, N is part of the name, not the value. Here tte_10_size holds
     * 0x7f0714a2, and 0x7f0714a6 and 0x7f0714a7 do not appear in this class. A missing tte_* field
     * cannot be reached by stepping through the numeric range.
     */
    public static int tte_10_size = 0x7f0714a2;

    public static int tte_160_size = 0x7f0714a3;

    public static int tte_250_size = 0x7f0714a4;

    public static int tte_320_size = 0x7f0714a5;

    public static int tte_45_size = 0x7f0714a8;

}
