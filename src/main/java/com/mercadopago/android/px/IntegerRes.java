/*
 * Holds named int values as public static fields of a final class that cannot be instantiated, in
 * the same layout as the other tables: alphabetical names with values rising from 2131492864 to
 * 2131493021. Many names mention durations, counts or limits, yet each field stores only the large
 * int written beside it. For example, abc_config_activityDefaultDur is 2131492864, which read as
 * milliseconds would exceed 24 days. The range lies above AnimatorRes and below StringRes, sharing
 * no value with either.
 */
package com.mercadopago.android.px;

public final class IntegerRes {

    /**
     * The first two values are adjacent, 2131492864 and 2131492865, and the next field jumps to
     * 2131492871.
     */
    public static int abc_config_activityDefaultDur = 2131492864;

    /**
     * Non-final like its neighbours, so it can be reassigned at run time and is not a compile-time
     * constant.
     */
    public static int abc_config_activityShortDur = 2131492865;

    /**
     * Sixteen fields run consecutively from here, 2131492871 to 2131492886, a difference of 15.
     */
    public static int advertising_adn_cards_error_fade_in_duration = 2131492871;

    public static int advertising_adn_cards_gallery_span_count = 2131492872;

    public static int advertising_adn_cards_grid_span_count = 2131492873;

    public static int advertising_adn_cards_image_fade_duration = 2131492874;

    public static int andes_components_window_layout_in_display_cutout_mode = 2131492875;

    public static int app_bar_elevation_anim_duration = 2131492876;

    public static int bottom_sheet_slide_duration = 2131492877;

    public static int cancel_button_image_alpha = 2131492878;

    public static int card_drawer_card_flip_time_full = 2131492879;

    public static int card_drawer_card_flip_time_half = 2131492880;

    public static int card_drawer_default_animation_offset = 2131492881;

    public static int card_drawer_long_animation_time = 2131492882;

    public static int card_drawer_medium_animation_time = 2131492883;

    public static int card_drawer_paint_animation_time = 2131492884;

    public static int card_drawer_short_animation_time = 2131492885;

    public static int cardform_anim_duration = 2131492886;

    /**
     * One value, 2131492887, is skipped before this field.
     */
    public static int ccap_commons_button_animation_time_exploding = 2131492888;

    public static int ccap_commons_button_animation_time_filling = 2131492889;

    public static int ccap_commons_button_animation_time_turning_into_circle = 2131492890;

    /**
     * Jumps by 9 from 2131492890 to 2131492899, and the next field jumps again by 18, to
     * 2131492917.
     */
    public static int config_tooltipAnimTime = 2131492899;

    public static int default_circle_indicator_orientation = 2131492917;

    public static int default_title_indicator_footer_indicator_style = 2131492919;

    public static int default_title_indicator_line_position = 2131492920;

    public static int default_underline_indicator_fade_delay = 2131492921;

    public static int default_underline_indicator_fade_length = 2131492922;

    public static int design_snackbar_text_max_lines = 2131492923;

    public static int design_tab_indicator_anim_duration_ms = 2131492924;

    /**
     * The two exo_ fields are adjacent, 2131492927 and 2131492928, after two values are skipped
     * above 2131492924.
     */
    public static int exo_media_button_opacity_percentage_disabled = 2131492927;

    public static int exo_media_button_opacity_percentage_enabled = 2131492928;

    public static int google_play_services_version = 2131492930;

    public static int hide_password_duration = 2131492931;

    /**
     * Fourteen maps_ fields run without gaps from 2131492943 to 2131492956, since 2131492956 -
     * 2131492943 = 13.
     */
    public static int maps_card_info_description_initial_max_lines = 2131492943;

    public static int maps_cards_animation_delay_ms = 2131492944;

    public static int maps_cards_animation_ms = 2131492945;

    public static int maps_geo_pulse_alpha = 2131492946;

    public static int maps_geo_pulse_animation_ms = 2131492947;

    public static int maps_meli_animation_duration_pin_selected = 2131492948;

    public static int maps_meli_chip_anim_fade_chip = 2131492949;

    public static int maps_meli_chip_anim_init_second_anim = 2131492950;

    public static int maps_meli_chip_anim_one_ms = 2131492951;

    public static int maps_meli_chip_anim_size_up = 2131492952;

    public static int maps_meli_chip_anim_time_line_rotate = 2131492953;

    public static int maps_meli_viewport_height = 2131492954;

    public static int maps_meli_viewport_width = 2131492955;

    public static int maps_search_results_window_animation_duration = 2131492956;

    /**
     * Jumps by 9 from 2131492956 to 2131492965, and ten mtrl_ fields, this one included, then run
     * one apart to 2131492974.
     */
    public static int mtrl_badge_max_character_count = 2131492965;

    public static int mtrl_btn_anim_delay_ms = 2131492966;

    public static int mtrl_btn_anim_duration_ms = 2131492967;

    public static int mtrl_calendar_header_orientation = 2131492968;

    public static int mtrl_calendar_selection_text_lines = 2131492969;

    public static int mtrl_calendar_year_selector_span = 2131492970;

    public static int mtrl_card_anim_delay_ms = 2131492971;

    public static int mtrl_card_anim_duration_ms = 2131492972;

    public static int mtrl_chip_anim_duration = 2131492973;

    public static int mtrl_tab_indicator_anim_duration_ms = 2131492974;

    public static int notifcenter_priority_minus_one = 2131492977;

    public static int notifcenter_slidein_timeout = 2131492978;

    public static int notifcenter_slideout_timeout = 2131492979;

    public static int notifcenter_twitter_scroll_dy = 2131492980;

    public static int on_demand_density_value = 2131492981;

    /**
     * Thirteen px_ fields from here run one apart, 2131492988 to 2131493000, before
     * px_short_animation_time skips ahead.
     */
    public static int px_button_animation_time_appearing_icon = 2131492988;

    public static int px_button_animation_time_exploding = 2131492989;

    public static int px_button_animation_time_filling = 2131492990;

    public static int px_button_animation_time_turning_into_circle = 2131492991;

    public static int px_card_flip_time_full = 2131492992;

    public static int px_card_flip_time_half = 2131492993;

    public static int px_card_form_animation_offset = 2131492994;

    public static int px_card_form_animation_offset_small = 2131492995;

    public static int px_card_form_animation_time = 2131492996;

    public static int px_consumer_credits_margin_left = 2131492997;

    public static int px_default_animation_time = 2131492998;

    public static int px_document_anim_time = 2131492999;

    public static int px_long_animation_time = 2131493000;

    /**
     * Three values, 2131493001 to 2131493003, go unused between px_long_animation_time and this
     * field.
     */
    public static int px_short_animation_time = 2131493004;

    public static int px_shorter_animation_time = 2131493005;

    public static int px_shortest_animation_time = 2131493006;

    /**
     * The tail alternates small gaps: 2131493010, 2131493012, 2131493015, then 2131493016 to
     * 2131493018, 2131493020 and finally 2131493021, the largest value here.
     */
    public static int security_preferences_default_applock_millis = 2131493010;

    public static int show_password_duration = 2131493012;

    public static int status_bar_notification_info_maxnum = 2131493015;

    public static int ui_fullscreenmodal_anim_time = 2131493016;

    public static int ui_spinner_rotation_time = 2131493017;

    public static int ui_spinner_spinning_time = 2131493018;

    public static int webkit_page_configurator_catcher_priority = 2131493020;

    public static int webkit_priority_minus_one = 2131493021;

    /**
     * The private constructor blocks instantiation, so the fields are reached only through the
     * class name.
     */
    private IntegerRes() {
    }
}
