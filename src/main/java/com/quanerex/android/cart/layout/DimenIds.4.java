package com.quanerex.android.cart.layout;

/**
 * Holds only static int fields, each binding a name to one 32-bit value. Nothing here computes
 * anything, so each value must stay equal to what the rest of the program expects for that name.
 * Values rise strictly in field order, and the fields are sorted by name, so no two fields share a
 * value and a field's position follows from its name alone. The class is final but declares no
 * private constructor, so instances can still be created; they carry no state of their own.
 */
public final class DimenIds {
	/**
	 * These fields are not final, so Java does not treat them as compile-time constants. Each read
	 * fetches the current value at run time, and any assignment made elsewhere is seen by every
	 * later reader in the process. For the same reason they cannot be used as case labels in a
	 * switch statement; compare with if/else or look them up in a map instead.
	 */
	public static int cardview_default_radius = 2131166951;
	public static int cardwidget_badge_margin = 2131166952;
	public static int cardwidget_card_height = 2131166953;
	public static int cardwidget_carousel_test = 2131166954;
	public static int cardwidget_padding = 2131166955;
	public static int cardwidget_padding_end = 2131166956;
	public static int cardwidget_single_line_end_padding = 2131166957;
	public static int cardwidget_ui_1_625m = 2131166958;
	public static int cardwidget_ui_fontsize_xxxsmall = 2131166959;
	/**
	 * The sequence skips 2131166960 between the previous field (2131166959) and this one. It skips
	 * 2131166970 again before cart_card_item_benefits_text_view_margin_right (2131166971). Values
	 * are therefore not contiguous, so never derive one field's value by adding an offset to a
	 * neighbour's.
	 */
	public static int cart_advertise_border_size = 2131166961;
	public static int cart_advertise_card_height = 2131166962;
	public static int cart_advertise_line_space_extra_main_title_advertise = 2131166963;
	public static int cart_advertise_main_title_size = 2131166964;
	public static int cart_advertise_margin_horizontal_container = 2131166965;
	public static int cart_advertise_margin_top_container = 2131166966;
	public static int cart_advertise_margin_top_viewpager_container = 2131166967;
	public static int cart_advertise_size = 2131166968;
	public static int cart_advertise_text_padding_top = 2131166969;
	public static int cart_card_item_benefits_text_view_margin_right = 2131166971;
	public static int cart_card_item_stock_text_view_margin_right = 2131166972;
	public static int cart_confirm_activity_layout_padding = 2131166973;
	public static int cart_confirm_zip_code_primary_action_horizontal_margin = 2131166974;
	public static int cart_confirm_zip_code_primary_action_top_margin = 2131166975;
	public static int cart_confirmation_block_height = 2131166976;
	public static int cart_confirmation_block_margin_top = 2131166977;
	public static int cart_confirmation_block_padding = 2131166978;
	public static int cart_confirmation_block_shipping_action_label_margin_right = 2131166979;
	public static int cart_confirmation_block_shipping_label_margin_bottom = 2131166980;
	public static int cart_confirmation_block_shipping_price_margin_bottom = 2131166981;
	public static int cart_congrats_combo_padding = 2131166982;
	public static int cart_congrats_congrats_view_padding_extra = 2131166983;
	public static int cart_congrats_congrats_view_padding_height = 2131166984;
	public static int cart_congrats_congrats_view_padding_side = 2131166985;
	public static int cart_congrats_notification = 2131166986;
	public static int cart_congrats_picture_big_size = 2131166987;
	public static int cart_congrats_picture_big_small = 2131166988;
	public static int cart_congrats_subtitle = 2131166989;
	public static int cart_congrats_title = 2131166990;
	public static int cart_disclaimer_container_padding = 2131166991;
	public static int cart_disclaimer_tooltip_body_padding = 2131166992;
	public static int cart_disclaimer_tooltip_close_padding = 2131166993;
	public static int cart_disclaimer_tooltip_close_size = 2131166994;
	public static int cart_disclaimer_tooltip_container_elevation = 2131166995;
	public static int cart_disclaimer_tooltip_container_margin_bottom = 2131166996;
	public static int cart_disclaimer_tooltip_container_margin_top = 2131166997;
	public static int cart_disclaimer_tooltip_footer_padding_top = 2131166998;
	public static int cart_disclaimer_tooltip_margin = 2131166999;
	public static int cart_free_shipping_progress_container_height = 2131167000;
	public static int cart_free_shipping_progress_container_padding = 2131167001;
	public static int cart_free_shipping_progress_container_padding_bottom = 2131167002;
	public static int cart_ic_disclaimer_size = 2131167003;
	public static int cart_image_view_margin_right = 2131167004;
	public static int cart_item_card_corner_radius = 2131167005;
	public static int cart_item_card_elevation = 2131167006;
	public static int cart_item_card_horizontal_padding = 2131167007;
	public static int cart_item_card_horizontal_padding_right = 2131167008;
	public static int cart_item_card_no_stock_label_padding_left = 2131167009;
	public static int cart_item_card_no_stock_section_margin_bottom = 2131167010;
	public static int cart_item_card_notification_close_icon_size = 2131167011;
	public static int cart_item_card_notification_icon_margin_left = 2131167012;
	public static int cart_item_card_notification_icon_padding = 2131167013;
	public static int cart_item_card_notification_text_content_line_spacing = 2131167014;
	public static int cart_item_card_payment_label_margin_left = 2131167015;
	public static int cart_item_card_payment_label_text_size = 2131167016;
	public static int cart_item_card_payment_shipping_container_padding_left = 2131167017;
	public static int cart_item_card_payment_shipping_section_margin_bottom = 2131167018;
	public static int cart_item_card_secondary_action_text_view_margin_left = 2131167019;
	public static int cart_item_card_secondary_action_text_view_padding = 2131167020;
	public static int cart_item_card_secondary_actions_divider_height = 2131167021;
	public static int cart_item_card_secondary_actions_divider_margin_bottom = 2131167022;
	public static int cart_item_card_secondary_actions_margin_bottom = 2131167023;
	public static int cart_item_card_shipping_label_margin_left = 2131167024;
	public static int cart_item_card_shipping_label_text_size = 2131167025;
	public static int cart_item_card_shipping_stock_label_text_size = 2131167026;
	public static int cart_item_card_title_section_margin_bottom = 2131167027;
	public static int cart_item_card_title_section_padding_left = 2131167028;
	public static int cart_item_card_vertical_padding = 2131167029;
	public static int cart_item_card_vertical_padding_bottom = 2131167030;
	public static int cart_item_discount_original_price_block_margin_bottom = 2131167031;
	public static int cart_item_discount_rate_text_view_margin_right = 2131167032;
	public static int cart_item_discount_rate_text_view_padding_left = 2131167033;
	public static int cart_item_discount_rate_text_view_padding_right = 2131167034;
	public static int cart_item_image_view_border_radius = 2131167035;
	public static int cart_item_information_margin_left = 2131167036;
	public static int cart_item_no_stock_actions_text_size = 2131167037;
	public static int cart_item_notification_panel_padding = 2131167038;
	public static int cart_item_notification_panel_padding_right = 2131167039;
	public static int cart_item_options_icon_height = 2131167040;
	public static int cart_item_options_icon_width = 2131167041;
	public static int cart_item_options_padding_bottom = 2131167042;
	public static int cart_item_options_padding_left = 2131167043;
	public static int cart_item_options_padding_right = 2131167044;
	public static int cart_item_options_padding_top = 2131167045;
	public static int cart_item_picture_size = 2131167046;
	public static int cart_item_price_description_text_size = 2131167047;
	public static int cart_item_price_epigraph_text_size = 2131167048;
	public static int cart_item_price_text_size = 2131167049;
	public static int cart_item_pricebox_total_label = 2131167050;
	public static int cart_item_quantity_price_container_height = 2131167051;
	public static int cart_item_quantity_price_container_margin_bottom = 2131167052;
	public static int cart_item_quantity_price_container_max_width = 2131167053;
	public static int cart_item_quantity_price_container_width = 2131167054;
	public static int cart_item_quantity_text_size = 2131167055;
	public static int cart_item_quantity_text_view_drawable_padding = 2131167056;
	public static int cart_item_quantity_text_view_padding_left_right = 2131167057;
	public static int cart_item_quantity_text_view_padding_top_bottom = 2131167058;
	public static int cart_item_shipping_label_skeleton = 2131167059;
	public static int cart_item_subtitle_skeleton = 2131167060;
	public static int cart_item_subtitle_text_size = 2131167061;
	public static int cart_item_text_skeleton = 2131167062;
	public static int cart_item_title_margin_right = 2131167063;
	public static int cart_item_title_skeleton = 2131167064;
	public static int cart_item_title_text_size = 2131167065;
	public static int cart_layout_adress_row_text_size = 2131167066;
	public static int cart_layout_cp_row_text_size = 2131167067;
	public static int cart_layout_quantity_row_text_size = 2131167068;
	public static int cart_list_divider_height = 2131167069;
	public static int cart_manager_cart_badge_margin_left = 2131167070;
	public static int cart_manager_cart_badge_text_margin_left = 2131167071;
	public static int cart_manager_cart_badge_text_padding_top = 2131167072;
	public static int cart_manager_cart_badge_text_size = 2131167073;
	public static int cart_manager_cart_badge_text_width = 2131167074;
	public static int cart_manager_cart_icon_container_cart_manager_padding_right = 2131167075;
	public static int cart_manager_cart_icon_container_height = 2131167076;
	public static int cart_manager_cart_icon_container_margin_right = 2131167077;
	public static int cart_manager_cart_icon_container_width = 2131167078;
	public static int cart_manager_cart_icon_height = 2131167079;
	public static int cart_manager_cart_icon_margin_left = 2131167080;
	public static int cart_manager_cart_icon_size = 2131167081;
	public static int cart_manager_cart_icon_width = 2131167082;
	public static int cart_manager_circle_drawable_height = 2131167083;
	public static int cart_manager_circle_drawable_margin_left = 2131167084;
	public static int cart_manager_circle_drawable_margin_right = 2131167085;
	public static int cart_manager_circle_drawable_margin_top = 2131167086;
	public static int cart_manager_icon_badge_text_margin_left = 2131167087;
	public static int cart_manager_icon_badge_text_margin_top = 2131167088;
	public static int cart_manager_menu_item_min_width = 2131167089;
	public static int cart_manager_menu_item_padding_bottom = 2131167090;
	public static int cart_manager_menu_item_padding_top = 2131167091;
	public static int cart_no_items_holder_description_text_size = 2131167092;
	public static int cart_no_items_holder_horizontal_margin = 2131167093;
	public static int cart_no_items_holder_title_text_size = 2131167094;
	public static int cart_no_items_holder_vertical_margin = 2131167095;
	public static int cart_progress_bar_widget_text_size_default = 2131167096;
	public static int cart_quantity_custom_container_padding = 2131167097;
	public static int cart_quantity_extra_button_margin_top = 2131167098;
	public static int cart_quantity_header_padding_bottom = 2131167099;
	public static int cart_quantity_header_padding_top = 2131167100;
	public static int cart_quantity_row_default_padding = 2131167101;
	public static int cart_quantity_validation_text_margin_left = 2131167102;
	public static int cart_secondary_tooltip_close_button_padding_left_right = 2131167103;
	public static int cart_secondary_tooltip_close_button_padding_top = 2131167104;
	public static int cart_secondary_tooltip_text_margin_bottom = 2131167105;
	public static int cart_secondary_tooltip_text_margin_left = 2131167106;
	public static int cart_secondary_tooltip_text_margin_right = 2131167107;
	public static int cart_secondary_tooltip_width = 2131167108;
	public static int cart_supermarket_promotion_root_margin_bottom = 2131167109;
	public static int cart_supermarket_promotion_root_margin_top = 2131167110;
	public static int cart_supermarket_promotion_text_margin_end = 2131167111;
	public static int cart_supermarket_promotion_text_margin_start = 2131167112;
	public static int cart_zip_code_confirm_other_location_margin_top = 2131167113;
	public static int cart_zip_code_input_secondary_action_margin_top = 2131167114;
	public static int cart_zip_code_input_text_field_height = 2131167115;
	public static int cart_zip_code_input_text_field_margin_top = 2131167116;
	/**
	 * The value jumps here from 2131167116 to 2131167277, a gap of 161. This is the largest break
	 * in the sequence so far and another reason not to compute values from their neighbours. A
	 * number absent from this class says nothing about whether it is free.
	 */
	public static int clock_face_margin_start = 2131167277;
	public static int compat_button_inset_horizontal_material = 2131167323;
	public static int compat_button_inset_vertical_material = 2131167324;
	public static int compat_button_padding_horizontal_material = 2131167325;
	public static int compat_button_padding_vertical_material = 2131167326;
	public static int compat_control_corner_material = 2131167327;
	public static int compat_notification_large_icon_max_height = 2131167328;
	public static int compat_notification_large_icon_max_width = 2131167329;
	/**
	 * The number inside names such as cpg_ui_components_0dp is not the stored value. This field
	 * holds 2131167368, not 0, and cpg_ui_components_10dp holds 2131167370, not 10. Passing one of
	 * these fields straight to code that expects a length would use the large number itself as the
	 * length.
	 */
	public static int cpg_ui_components_0dp = 2131167368;
	/**
	 * Order is by character, not by the numeric part of the name. Since '2' sorts before 'd',
	 * cpg_ui_components_102dp (2131167369) comes before cpg_ui_components_10dp (2131167370), and
	 * cpg_ui_components_350dp (2131167381) before cpg_ui_components_35dp (2131167382). Any added
	 * entry has to respect the same string order for the values to keep rising.
	 */
	public static int cpg_ui_components_102dp = 2131167369;
	public static int cpg_ui_components_10dp = 2131167370;
	public static int cpg_ui_components_120dp = 2131167371;
	public static int cpg_ui_components_12dp = 2131167372;
	public static int cpg_ui_components_14dp = 2131167373;
	public static int cpg_ui_components_16dp = 2131167374;
	public static int cpg_ui_components_18dp = 2131167375;
	public static int cpg_ui_components_1dp = 2131167376;
	public static int cpg_ui_components_20dp = 2131167377;
	public static int cpg_ui_components_24dp = 2131167378;
	public static int cpg_ui_components_25dp = 2131167379;
	public static int cpg_ui_components_29dp = 2131167380;
	public static int cpg_ui_components_350dp = 2131167381;
	public static int cpg_ui_components_35dp = 2131167382;
	public static int cpg_ui_components_36dp = 2131167383;
	public static int cpg_ui_components_3dp = 2131167384;
	public static int cpg_ui_components_40dp = 2131167385;
	public static int cpg_ui_components_4dp = 2131167386;
	public static int cpg_ui_components_5dp = 2131167387;
	public static int cpg_ui_components_65dp = 2131167388;
	public static int cpg_ui_components_70dp = 2131167389;
	public static int cpg_ui_components_7dp = 2131167390;
	public static int cpg_ui_components_86dp = 2131167391;
	public static int cpg_ui_components_8dp = 2131167392;
	public static int cpg_ui_components_carousel_generic_card_height = 2131167393;
	public static int cpg_ui_components_carousel_generic_card_width = 2131167394;
	public static int cpg_ui_components_carousel_item_card_discount_margin = 2131167395;
	public static int cpg_ui_components_carousel_item_card_image_height = 2131167396;
	public static int cpg_ui_components_carousel_item_card_image_width = 2131167397;
	public static int cpg_ui_components_carousel_item_card_info_margin_start = 2131167398;
	public static int cpg_ui_components_carousel_item_card_info_margin_top = 2131167399;
	public static int cpg_ui_components_carousel_item_card_original_price_margin = 2131167400;
	public static int cpg_ui_components_carousel_item_card_padding = 2131167401;
	public static int cpg_ui_components_carousel_item_card_price_margin = 2131167402;
	public static int cpg_ui_components_carousel_item_card_price_margin_no_discount = 2131167403;
	public static int cpg_ui_components_carousel_items_margin = 2131167404;
	public static int cpg_ui_components_carousel_items_margin_first_last = 2131167405;
	public static int cpg_ui_components_carousel_main_card_description_margin = 2131167406;
	public static int cpg_ui_components_carousel_main_card_image_height = 2131167407;
	public static int cpg_ui_components_carousel_main_card_image_width = 2131167408;
	public static int cpg_ui_components_carousel_main_card_info_margin = 2131167409;
	public static int cpg_ui_components_carousel_main_card_link_drawable_padding = 2131167410;
	public static int cpg_ui_components_carousel_main_card_link_margin = 2131167411;
	public static int cpg_ui_components_carousel_main_card_padding = 2131167412;
	public static int cpg_ui_components_carousel_main_card_padding_bottom = 2131167413;
	public static int cpg_ui_components_carousel_main_card_subtitle_height = 2131167414;
	public static int cpg_ui_components_carousel_main_card_title_height = 2131167415;
	public static int cpg_ui_components_carousel_main_card_width = 2131167416;
	public static int cpg_ui_components_carousel_view_all_card_action_margin_bottom = 2131167417;
	public static int cpg_ui_components_carousel_view_all_card_action_margin_top = 2131167418;
	public static int cpg_ui_components_carousel_view_all_card_height = 2131167419;
	public static int cpg_ui_components_carousel_view_all_card_image_height = 2131167420;
	public static int cpg_ui_components_carousel_view_all_card_image_margin_top = 2131167421;
	public static int cpg_ui_components_carousel_view_all_card_image_width = 2131167422;
	public static int cpg_ui_components_carousel_view_all_card_width = 2131167423;
	public static int cpg_ui_components_department_card_height = 2131167424;
	public static int cpg_ui_components_department_card_image_height = 2131167425;
	public static int cpg_ui_components_department_card_image_width = 2131167426;
	public static int cpg_ui_components_department_card_width = 2131167427;
	public static int cpg_ui_components_department_discovery_navigation_departments_margin = 2131167428;
	public static int cpg_ui_components_department_discovery_navigation_padding = 2131167429;
	public static int cpg_ui_components_department_discovery_navigation_padding_left = 2131167430;
	public static int cpg_ui_components_department_header_navigation_padding = 2131167431;
	public static int cpg_ui_components_department_row_height = 2131167432;
	public static int cpg_ui_components_department_row_selected_indicator_width = 2131167433;
	public static int cpg_ui_components_navigation_discovery_regular_size = 2131167434;
	public static int cpg_ui_components_navigation_header_height = 2131167435;
	public static int cpg_ui_components_navigation_header_regular_size = 2131167436;
	public static int cpg_ui_components_navigation_header_skeleton_margin_top = 2131167437;
	public static int cpg_ui_components_navigation_header_subtitle_skeleton_height = 2131167438;
	public static int cpg_ui_components_navigation_header_subtitle_skeleton_width = 2131167439;
	public static int cpg_ui_components_navigation_header_title_skeleton_height = 2131167440;
	public static int cpg_ui_components_navigation_header_title_skeleton_width = 2131167441;
	public static int cpg_ui_components_rounded_skeleton_radius = 2131167442;
	/**
	 * Another gap: this field is 2131167755 and the next is 2131167757, so 2131167756 is not used
	 * in this class. default_dimension (2131167760) likewise follows with 2131167758 and
	 * 2131167759 skipped.
	 */
	public static int default_circle_indicator_radius = 2131167755;
	public static int default_circle_indicator_stroke_width = 2131167757;
	public static int default_dimension = 2131167760;
	public static int default_line_indicator_gap_width = 2131167761;
	public static int default_line_indicator_line_width = 2131167762;
	public static int default_line_indicator_stroke_width = 2131167763;
	public static int default_margin_bottom = 2131167764;
	public static int default_margin_left = 2131167765;
	public static int default_margin_right = 2131167766;
	public static int default_margin_top = 2131167767;
	public static int default_title_indicator_clip_padding = 2131167768;
	public static int default_title_indicator_footer_indicator_height = 2131167769;
	public static int default_title_indicator_footer_indicator_underline_padding = 2131167770;
	public static int default_title_indicator_footer_line_height = 2131167771;
	public static int default_title_indicator_footer_padding = 2131167772;
	public static int default_title_indicator_text_size = 2131167773;
	public static int default_title_indicator_title_padding = 2131167774;
	public static int default_title_indicator_top_padding = 2131167775;
	public static int design_appbar_elevation = 2131167776;
	public static int design_bottom_navigation_active_item_max_width = 2131167777;
	public static int design_bottom_navigation_active_item_min_width = 2131167778;
	public static int design_bottom_navigation_active_text_size = 2131167779;
	public static int design_bottom_navigation_elevation = 2131167780;
	public static int design_bottom_navigation_height = 2131167781;
	public static int design_bottom_navigation_icon_size = 2131167782;
	public static int design_bottom_navigation_item_max_width = 2131167783;
	public static int design_bottom_navigation_item_min_width = 2131167784;
	public static int design_bottom_navigation_label_padding = 2131167785;
	public static int design_bottom_navigation_margin = 2131167786;
	public static int design_bottom_navigation_shadow_height = 2131167787;
	public static int design_bottom_navigation_text_size = 2131167788;
	public static int design_bottom_sheet_elevation = 2131167789;
	public static int design_bottom_sheet_modal_elevation = 2131167790;
	public static int design_bottom_sheet_peek_height_min = 2131167791;
	public static int design_fab_border_width = 2131167792;
	public static int design_fab_elevation = 2131167793;
	public static int design_fab_image_size = 2131167794;
	public static int design_fab_size_mini = 2131167795;
	public static int design_fab_size_normal = 2131167796;
	public static int design_fab_translation_z_hovered_focused = 2131167797;
	public static int design_fab_translation_z_pressed = 2131167798;
	public static int design_navigation_elevation = 2131167799;
	public static int design_navigation_icon_padding = 2131167800;
	public static int design_navigation_icon_size = 2131167801;
	public static int design_navigation_item_horizontal_padding = 2131167802;
	public static int design_navigation_item_icon_padding = 2131167803;
	public static int design_navigation_max_width = 2131167804;
	public static int design_navigation_padding_bottom = 2131167805;
	public static int design_navigation_separator_vertical_padding = 2131167806;
	public static int design_snackbar_action_inline_max_width = 2131167807;
	public static int design_snackbar_action_text_color_alpha = 2131167808;
	public static int design_snackbar_background_corner_radius = 2131167809;
	public static int design_snackbar_elevation = 2131167810;
	public static int design_snackbar_extra_spacing_horizontal = 2131167811;
	public static int design_snackbar_max_width = 2131167812;
	public static int design_snackbar_min_width = 2131167813;
	public static int design_snackbar_padding_horizontal = 2131167814;
	public static int design_snackbar_padding_vertical = 2131167815;
	public static int design_snackbar_padding_vertical_2lines = 2131167816;
	public static int design_snackbar_text_size = 2131167817;
	public static int design_tab_max_width = 2131167818;
	public static int design_tab_scrollable_min_width = 2131167819;
	public static int design_tab_text_size = 2131167820;
	public static int design_tab_text_size_2line = 2131167821;
	public static int design_textinput_caption_translate_y = 2131167822;
	/**
	 * This name ends in "sp" while the rest of this group ends in "dp". The field is still a plain
	 * int like every other here, holding 2131167882, so nothing in this class records or checks a
	 * unit. Only the name differs.
	 */
	public static int dimens_size_12sp = 2131167882;
	public static int dimens_size_15dp = 2131167883;
	public static int dimens_size_16dp = 2131167884;
	public static int dimens_size_17dp = 2131167885;
	public static int dimens_size_24dp = 2131167886;
	public static int dimens_size_49dp = 2131167887;
	public static int dimens_size_4dp = 2131167888;
	public static int dimens_size_50dp = 2131167889;
	public static int dimens_size_5dp = 2131167890;
	/**
	 * This is the last and largest value, 2131167891. It is below Integer.MAX_VALUE (2147483647),
	 * and the smallest value is 2131166951, so every field is a positive int. Code that uses 0 or
	 * a negative number to mean "no value" can never collide with a field from this class.
	 */
	public static int dimens_size_68dp = 2131167891;
}
