package com.quanerex.android.cart.layout;

/**
 * Easy access to dimension ids used in this application.
 */
public final class DimenIds {

    /**
     * Each field holds a resource id, not a size. Pass it to Resources.getDimension,
     * getDimensionPixelSize or getDimensionPixelOffset to get the value in pixels; using the int
     * directly as a length gives a meaningless number.
     */
    public static int tooltip_precise_anchor_threshold = 2131170393;

    /**
     * These fields are static but not final, so assigning one changes the id every later reader
     * sees. Because they are not constant expressions, they also cannot be used as switch case
     * labels.
     */
    public static int tooltip_vertical_padding = 2131170394;

    /**
     * An id only means something against the resources it was generated with. A stale or
     * hand-edited value resolves to a different dimension, or makes the Resources getters throw
     * Resources.NotFoundException.
     */
    public static int tooltip_y_offset_non_touch = 2131170395;

    public static int tooltip_y_offset_touch = 2131170396;

    public static int ui_0125m = 2131170478;

    public static int ui_025m = 2131170479;

    public static int ui_050m = 2131170480;

    public static int ui_075m = 2131170481;

    public static int ui_10m = 2131170482;

    /**
     * Fields are listed in name order and the ids rise with that order, but not in steps of one.
     * For example, ui_10m is 2131170482 and the next field, ui_1_25m, is 2131170486, so never
     * derive one id from another by adding an offset.
     */
    public static int ui_1_25m = 2131170486;

    public static int ui_1_5m = 2131170487;

    public static int ui_1_75m = 2131170488;

    public static int ui_1m = 2131170489;

    public static int ui_2_5m = 2131170491;

    public static int ui_2m = 2131170492;

    public static int ui_3_5m = 2131170493;

    public static int ui_3m = 2131170494;

    public static int ui_4m = 2131170497;

    public static int ui_5m = 2131170499;

    public static int ui_6_25m = 2131170500;

    public static int ui_6_5m = 2131170501;

    public static int ui_6m = 2131170502;

    public static int ui_7m = 2131170503;

    public static int ui_8m = 2131170506;

    public static int ui_9m = 2131170507;

    public static int ui_button_checkbox_margin = 2131170508;

    public static int ui_button_checkbox_size = 2131170509;

    public static int ui_button_corner_radius = 2131170510;

    public static int ui_button_height = 2131170511;

    public static int ui_button_padding = 2131170512;

    public static int ui_components_action_bar_ic_search_size = 2131170513;

    public static int ui_components_action_bar_ic_toolbar_search_size = 2131170514;

    public static int ui_components_action_bar_search_field_ic_margin_end = 2131170515;

    public static int ui_components_action_bar_search_field_ic_margin_start = 2131170516;

    public static int ui_components_action_bar_search_field_text_margin_horizontal = 2131170517;

    public static int ui_components_action_bar_search_field_text_margin_vertical = 2131170518;

    public static int ui_components_action_bar_search_icon_size = 2131170519;

    public static int ui_components_action_bar_search_margin_horizontal = 2131170520;

    public static int ui_components_action_bar_shadow_height = 2131170521;

    public static int ui_components_action_bar_text_size = 2131170522;

    public static int ui_components_action_bar_toolbar_bg_radius = 2131170523;

    public static int ui_components_pdf_viewer_image_top = 2131170524;

    public static int ui_components_pdf_viewer_standard_dialog_content_margin = 2131170525;

    public static int ui_components_permissions_extended_dialog_content_margin = 2131170526;

    public static int ui_components_permissions_extended_dialog_text_vertical_margin = 2131170527;

    public static int ui_components_toolbar_bg_radius = 2131170531;

    public static int ui_components_toolbar_ic_search_size = 2131170532;

    public static int ui_components_toolbar_ic_toolbar_search_size = 2131170533;

    public static int ui_components_toolbar_search_by_image_container_width = 2131170534;

    public static int ui_components_toolbar_search_by_image_thumbnail_margin = 2131170535;

    public static int ui_components_toolbar_search_by_image_thumbnail_size = 2131170536;

    public static int ui_components_toolbar_search_field_ic_margin_end = 2131170537;

    public static int ui_components_toolbar_search_field_ic_margin_start = 2131170538;

    public static int ui_components_toolbar_search_field_text_margin_horizontal = 2131170539;

    public static int ui_components_toolbar_search_field_text_margin_vertical = 2131170540;

    public static int ui_components_toolbar_search_icon_size = 2131170541;

    public static int ui_components_toolbar_search_margin_horizontal = 2131170542;

    public static int ui_components_toolbar_shadow_height = 2131170543;

    public static int ui_components_toolbar_text_size = 2131170544;

    public static int ui_components_toolbar_toolbar_bg_radius = 2131170545;

    public static int ui_contextual_menu_child_size = 2131170546;

    public static int ui_contextual_menu_icon_diameter = 2131170547;

    public static int ui_contextual_menu_radius = 2131170548;

    public static int ui_contextual_menu_text_size = 2131170549;

    public static int ui_contextual_menu_tooltip_horizontal_padding = 2131170550;

    public static int ui_contextual_menu_tooltip_lower_text_padding = 2131170551;

    public static int ui_contextual_menu_tooltip_margin = 2131170552;

    public static int ui_contextual_menu_tooltip_upper_text_padding = 2131170553;

    public static int ui_dialog_bottom_padding_with_keyboard = 2131170554;

    public static int ui_dialog_bottom_padding_with_keyboard_and_secondary_exit = 2131170555;

    public static int ui_dialog_bottom_padding_with_secondary_exit = 2131170556;

    public static int ui_dialog_max_width = 2131170557;

    public static int ui_dialog_side_padding = 2131170558;

    public static int ui_dialog_title_height = 2131170559;

    public static int ui_dialog_title_linespacing = 2131170560;

    public static int ui_dialog_vertical_padding = 2131170561;

    public static int ui_dialog_y_translation = 2131170562;

    public static int ui_error_view_button_margin = 2131170563;

    public static int ui_error_view_image_margin = 2131170564;

    public static int ui_error_view_padding = 2131170565;

    public static int ui_error_view_subtitle_margin = 2131170566;

    public static int ui_fab_border_width = 2131170568;

    public static int ui_fab_elevation = 2131170569;

    public static int ui_feedback_button_margin_top = 2131170570;

    public static int ui_feedback_image_size = 2131170571;

    public static int ui_feedback_image_size_big = 2131170572;

    public static int ui_feedback_margin_horizontal = 2131170573;

    public static int ui_feedback_margin_vertical = 2131170574;

    public static int ui_feedback_title_margin_bottom = 2131170575;

    public static int ui_feedback_title_margin_top = 2131170576;

    public static int ui_fontsize_large = 2131170579;

    public static int ui_fontsize_medium = 2131170580;

    public static int ui_fontsize_small = 2131170581;

    public static int ui_fontsize_xlarge = 2131170582;

    public static int ui_fontsize_xsmall = 2131170583;

    public static int ui_fontsize_xxlarge = 2131170584;

    public static int ui_fontsize_xxsmall = 2131170585;

    public static int ui_fullscreenmodal_appbarlayout_height = 2131170586;

    public static int ui_fullscreenmodal_content_padding_bottom = 2131170587;

    public static int ui_fullscreenmodal_secondary_exit_margin_top = 2131170588;

    public static int ui_fullscreenmodal_secondary_internal_padding = 2131170589;

    public static int ui_fullscreenmodal_toolbar_expanded_margin_end = 2131170590;

    public static int ui_fullscreenmodal_toolbar_expanded_margin_start = 2131170591;

    public static int ui_linespacing_large = 2131170593;

    public static int ui_linespacing_medium = 2131170594;

    public static int ui_linespacing_small = 2131170595;

    public static int ui_linespacing_xlarge = 2131170596;

    public static int ui_linespacing_xsmall = 2131170597;

    public static int ui_linespacing_xxlarge = 2131170598;

    public static int ui_linespacing_xxsmall = 2131170599;

    public static int ui_progress_bar_height = 2131170600;

    public static int ui_progress_bar_radius = 2131170601;

    public static int ui_sections_fontsize_xxxsmall = 2131170602;

    public static int ui_sections_menu_crossselling_padding_end = 2131170603;

    public static int ui_sections_menu_drawer_ring_stroke = 2131170604;

    public static int ui_sections_menu_menu_bar_length = 2131170605;

    public static int ui_sections_menu_menu_bar_stroke = 2131170606;

    public static int ui_sections_menu_menu_bars_gap = 2131170607;

    public static int ui_sections_menu_navigation_row_separator_height_unit = 2131170608;

    public static int ui_sections_menu_navigation_section_badge_margin_right = 2131170609;

    public static int ui_sections_menu_navigation_section_badge_min_size = 2131170610;

    public static int ui_sections_menu_navigation_section_badge_text_size = 2131170611;

    public static int ui_sections_menu_navigation_section_height = 2131170612;

    public static int ui_sections_menu_navigation_section_icon_size = 2131170613;

    public static int ui_sections_menu_navigation_section_icon_size_large = 2131170614;

    public static int ui_sections_menu_navigation_section_icon_size_small = 2131170615;

    public static int ui_sections_menu_navigation_section_margin_left = 2131170616;

    public static int ui_sections_menu_navigation_section_margin_left_large = 2131170617;

    public static int ui_sections_menu_navigation_section_marginleft_small = 2131170618;

    public static int ui_sections_menu_navigation_section_marginright = 2131170619;

    public static int ui_sections_menu_navigation_section_marginright_large = 2131170620;

    public static int ui_sections_menu_navigation_section_marginright_small = 2131170621;

    public static int ui_sections_menu_navigation_section_textsize = 2131170622;

    public static int ui_sections_menu_navigation_section_textsize_large = 2131170623;

    public static int ui_sections_menu_navigation_section_textsize_small = 2131170624;

    public static int ui_sections_menu_profile_chevron_height = 2131170625;

    public static int ui_sections_menu_profile_header_action_btn_bottom = 2131170626;

    public static int ui_sections_menu_profile_header_action_btn_top = 2131170627;

    public static int ui_sections_menu_profile_header_action_padding = 2131170628;

    public static int ui_sections_menu_profile_header_action_size = 2131170629;

    public static int ui_sections_menu_profile_header_bottom = 2131170630;

    public static int ui_sections_menu_profile_header_horizontal = 2131170631;

    public static int ui_sections_menu_profile_header_horizontal_ext = 2131170632;

    public static int ui_sections_menu_profile_header_left_padding = 2131170633;

    public static int ui_sections_menu_profile_header_photo_container = 2131170634;

    public static int ui_sections_menu_profile_header_photo_size = 2131170635;

    public static int ui_sections_menu_profile_header_right_padding = 2131170636;

    public static int ui_sections_menu_profile_header_spinner = 2131170637;

    public static int ui_sections_menu_profile_header_subtitle_lineextra = 2131170638;

    public static int ui_sections_menu_profile_header_subtitle_space = 2131170639;

    public static int ui_sections_menu_profile_header_subtitle_textsize = 2131170640;

    public static int ui_sections_menu_profile_header_title_textsize = 2131170641;

    public static int ui_sections_menu_profile_header_vertical = 2131170642;

    public static int ui_sections_menu_profile_logged_in_profile_left_margin = 2131170643;

    public static int ui_sections_menu_profile_subtitle_line_height = 2131170644;

    public static int ui_sections_menu_profile_subtitle_size = 2131170645;

    public static int ui_sections_menu_profile_text_container_padding = 2131170646;

    public static int ui_sections_menu_profile_title_size = 2131170647;

    public static int ui_sections_menu_profile_without_loyal_profile_left_margin = 2131170648;

    public static int ui_sections_menu_separator_height = 2131170649;

    public static int ui_sections_menu_separator_left_margin = 2131170650;

    public static int ui_sections_menu_separator_right_margin = 2131170651;

    public static int ui_sections_menu_separator_vertical_margin = 2131170652;

    public static int ui_sections_menu_view_section_elevation_unit = 2131170653;

    public static int ui_sections_menu_view_width = 2131170654;

    public static int ui_sections_mercado_coin_card_corner_radius = 2131170655;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_height = 2131170656;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_bottom = 2131170657;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_end = 2131170658;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_margin_top = 2131170659;

    public static int ui_sections_mercado_coin_card_footer_image_view_chevron_width = 2131170660;

    public static int ui_sections_mercado_coin_card_footer_separator_height = 2131170661;

    public static int ui_sections_mercado_coin_card_footer_title_margin_bottom = 2131170662;

    public static int ui_sections_mercado_coin_card_footer_title_margin_start = 2131170663;

    public static int ui_sections_mercado_coin_card_footer_title_margin_top = 2131170664;

    public static int ui_sections_mercado_coin_card_header_ = 2131170665;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_height = 2131170666;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_margin_end = 2131170667;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_margin_vertical = 2131170668;

    public static int ui_sections_mercado_coin_card_header_image_view_chevron_width = 2131170669;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_height = 2131170670;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_margin_start = 2131170671;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_margin_vertical = 2131170672;

    public static int ui_sections_mercado_coin_card_header_image_view_icon_width = 2131170673;

    public static int ui_sections_mercado_coin_card_header_text_view_title_margin_start = 2131170674;

    public static int ui_sections_mercado_coin_card_header_text_view_title_margin_vertical = 2131170675;

    public static int ui_sections_mercado_coin_card_margin = 2131170676;

    public static int ui_sections_mercado_coin_card_row_image_view_chevron_height = 2131170677;

    public static int ui_sections_mercado_coin_card_row_image_view_chevron_margin_end = 2131170678;

    public static int ui_sections_mercado_coin_card_row_image_view_chevron_width = 2131170679;

    public static int ui_sections_mercado_coin_card_row_image_view_gone_margin_bottom = 2131170680;

    public static int ui_sections_mercado_coin_card_row_image_view_height = 2131170681;

    public static int ui_sections_mercado_coin_card_row_image_view_margin_start = 2131170682;

    public static int ui_sections_mercado_coin_card_row_image_view_margin_top = 2131170683;

    public static int ui_sections_mercado_coin_card_row_image_view_width = 2131170684;

    public static int ui_sections_mercado_coin_card_row_money_amount_balance_gone_margin_end = 2131170685;

    public static int ui_sections_mercado_coin_card_row_money_amount_balance_margin_end = 2131170686;

    public static int ui_sections_mercado_coin_card_row_money_amount_exchange_rate_text_margin_bottom = 2131170687;

    public static int ui_sections_mercado_coin_card_row_money_amount_exchange_rate_text_margin_top = 2131170688;

    public static int ui_sections_mercado_coin_card_row_text_view_title_margin_start = 2131170689;

    public static int ui_sections_mercado_coin_card_row_text_view_title_margin_top = 2131170690;

    public static int ui_sections_mercado_coin_card_row_variation_badge_layout_height = 2131170691;

    public static int ui_sections_mercado_coin_card_row_variation_badge_margin_start = 2131170692;

    public static int ui_sections_mercado_coin_subtitule_width = 2131170693;

    public static int ui_sections_navigation_sp_11 = 2131170694;

    public static int ui_sections_navigation_sp_12 = 2131170695;

    public static int ui_sections_navigation_sp_14 = 2131170696;

    public static int ui_sections_navigation_sp_18 = 2131170697;

    /**
     * The numbers in these names do not supply the size. The resolved value comes only from the
     * resource behind the id, so a name and its value can drift apart without any error here.
     */
    public static int ui_sections_sc_orders_dp_0 = 2131170698;

    public static int ui_sections_sc_orders_dp_12 = 2131170699;

    public static int ui_sections_sc_orders_dp_14 = 2131170700;

    public static int ui_sections_sc_orders_dp_16 = 2131170701;

    public static int ui_sections_sc_orders_dp_24 = 2131170702;

    public static int ui_sections_sc_orders_dp_26 = 2131170703;

    public static int ui_sections_sc_orders_dp_46 = 2131170704;

    public static int ui_sections_sc_orders_dp_5 = 2131170705;

    public static int ui_sections_sc_orders_dp_52 = 2131170706;

    public static int ui_sections_sc_orders_dp_8 = 2131170707;

    public static int ui_sections_sc_orders_dp_80 = 2131170708;

    public static int ui_sections_sc_orders_dp_84 = 2131170709;

    public static int ui_small_button_height = 2131170710;

    public static int ui_snackbar_padding = 2131170711;

    public static int ui_snackbar_text_linespacing = 2131170712;

    public static int ui_spinner_size = 2131170713;

    public static int ui_spinner_small_size = 2131170714;

    public static int ui_spinner_small_stroke = 2131170715;

    public static int ui_spinner_stroke = 2131170716;

    public static int ui_spinner_text_margin = 2131170717;

    public static int ui_tag_background_height = 2131170718;

    public static int ui_tag_background_margin = 2131170719;

    public static int ui_tag_background_radius = 2131170720;

    public static int ui_tag_background_stroke = 2131170721;

    public static int ui_tag_close_button_padding = 2131170722;

    public static int ui_tag_close_button_size = 2131170723;

    public static int ui_tag_text_margin = 2131170724;

    public static int ui_tag_thumbnail_margin = 2131170725;

    public static int ui_tag_thumbnail_size = 2131170726;

    public static int ui_textfield_label_margin_left = 2131170728;

    /**
     * Despite alpha in its name, this is still a dimension id like the rest. Its value has to be
     * read through the dimension getters before it can be used as anything; the same holds for
     * var_attribute_value_row_image_alpha_disabled.
     */
    public static int ui_widget_banner_background_alpha = 2131170734;

    public static int ui_widget_banner_officialstore_logo_height = 2131170735;

    public static int ui_widget_banner_officialstore_logo_width = 2131170736;

    public static int ui_widget_banner_officialstore_verified_icon_padding = 2131170737;

    public static int ui_widget_banner_root_layout_padding = 2131170738;

    public static int ui_widget_banner_subtitle_text_size = 2131170739;

    public static int ui_widget_banner_title_text_size = 2131170740;

    public static int ui_widget_usermessage_height = 2131170741;

    public static int ui_widget_usermessage_icon_margintop = 2131170742;

    public static int ui_widget_usermessage_message_marginleft = 2131170743;

    public static int ui_widget_usermessage_padding = 2131170744;

    public static int ui_widget_usermessage_textsize = 2131170745;

    public static int ui_widget_usermessage_width = 2131170746;

    public static int userbiometrics_core_biometric_bottom_sheet_padding = 2131170749;

    public static int userbiometrics_core_biometric_fingerprint_image_size = 2131170750;

    public static int userbiometrics_core_biometric_layout_default_padding_size = 2131170751;

    public static int userbiometrics_core_margin = 2131170752;

    public static int userbiometrics_core_margin_2x = 2131170753;

    public static int userbiometrics_core_margin_3x = 2131170754;

    public static int userbiometrics_core_margin_4x = 2131170755;

    public static int var_attribute_dialog_bottom_padding = 2131170756;

    public static int var_attribute_value_row_image_alpha_disabled = 2131170757;

    public static int var_attribute_value_row_text_size_number = 2131170758;

    public static int var_attribute_value_row_thumbnail_size = 2131170759;

    public static int var_default_padding = 2131170760;

    public static int var_row_top_margin = 2131170761;

    public static int var_small_padding = 2131170762;

    public static int var_title_text_size = 2131170763;

    public static int vip_color_picker_border = 2131170764;

    public static int vip_color_picker_second_border = 2131170765;

    public static int vip_color_picker_size = 2131170766;

    public static int vip_color_picker_vip_size = 2131170767;

    public static int vip_size_picker_fontsize = 2131170768;

    public static int vip_template_gallery_height = 2131170769;

    public static int wallet_api_carousel_section_layout_corner_radius = 2131170770;

    public static int wallet_api_carousel_section_layout_offset_bottom = 2131170771;

    public static int wallet_api_carousel_section_layout_offset_left_right = 2131170772;

    public static int wallet_api_carousel_section_layout_offset_top = 2131170773;

    public static int wallet_api_section_layout_corner_radius = 2131170774;

    public static int wallet_api_section_layout_offset_bottom = 2131170775;

    public static int wallet_api_section_layout_offset_left_right = 2131170776;

    public static int wallet_api_section_layout_offset_top = 2131170777;

    public static int webkit_alt_close_button_margin = 2131170885;

    public static int webkit_alt_close_button_size = 2131170886;

    public static int webkit_container_margin_horizontal = 2131170887;

    public static int webkit_container_margin_vertical = 2131170888;

    public static int webkit_image_margin_bottom = 2131170889;

    public static int webkit_image_size = 2131170890;

    public static int webkit_layout_translation = 2131170891;

    public static int webkit_page_native_actions_toolbar_elevation = 2131170892;

    public static int webkit_scroll_margin_horizontal = 2131170893;

    public static int webkit_text_margin_bottom = 2131170894;

    public static int webkit_text_margin_horizontal = 2131170895;

    public static int webkit_text_margin_top = 2131170896;

    public static int webkit_text_padding_top = 2131170897;

    public static int webkit_title_margin_bottom = 2131170898;

    public static int wh_collapsed_touchpoint_icon_container_size = 2131170900;

    public static int wh_collapsed_touchpoint_icon_margin_12dp = 2131170901;

    public static int wh_collapsed_touchpoint_icon_margin_4dp = 2131170902;

    public static int wh_collapsed_touchpoint_icon_margin_6dp = 2131170903;

    public static int wh_collapsed_touchpoint_icon_size = 2131170904;

    public static int wh_expanded_touchpoint_container_padding_horizontal = 2131170905;

    public static int wh_expanded_touchpoint_container_padding_vertical = 2131170906;

    public static int wh_expanded_touchpoint_icon_container_size = 2131170907;

    public static int wh_expanded_touchpoint_icon_size = 2131170908;

    public static int wh_expanded_touchpoint_label_margin_start = 2131170909;

    public static int wh_progress_label_margin_bottom = 2131170910;

    public static int wh_progress_label_margin_top = 2131170911;

    /**
     * The private constructor keeps this class a holder of static ids that is never instantiated.
     */
    private DimenIds() {

    }
}
