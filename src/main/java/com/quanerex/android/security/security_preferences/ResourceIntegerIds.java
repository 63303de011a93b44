/*
 * Holds integer identifiers of integer resources as static fields, for lookups through
 * Resources.getInteger; the private constructor blocks instantiation.
 */
package com.quanerex.android.security.security_preferences;

final public class ResourceIntegerIds {
    private ResourceIntegerIds() {
    }

    /**
     * The fields are static but not final, so they are not compile-time constants. Readers get the
     * current field value at run time instead of a value inlined into their own code.
     */
    public static int abc_config_activityDefaultDur = 2131492864;
    public static int abc_config_activityShortDur = 2131492865;
    public static int andes_components_window_layout_in_display_cutout_mode = 2131492875;
    public static int app_bar_elevation_anim_duration = 2131492876;
    public static int bottom_sheet_slide_duration = 2131492877;
    public static int cancel_button_image_alpha = 2131492878;
    public static int config_tooltipAnimTime = 2131492899;
    public static int default_circle_indicator_orientation = 2131492917;
    public static int default_title_indicator_footer_indicator_style = 2131492919;
    public static int default_title_indicator_line_position = 2131492920;
    public static int default_underline_indicator_fade_delay = 2131492921;
    public static int default_underline_indicator_fade_length = 2131492922;
    public static int design_snackbar_text_max_lines = 2131492923;
    public static int design_tab_indicator_anim_duration_ms = 2131492924;
    /**
     * Every value here must match a resource in the packaged app. Otherwise, Resources.getInteger
     * returns the wrong resource or throws Resources.NotFoundException.
     */
    public static int google_play_services_version = 2131492930;
    public static int hide_password_duration = 2131492931;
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
    public static int on_demand_density_value = 2131492981;
    /**
     * FingerprintPreferences reads this with getResources().getInteger to fill
     * defaultAppLockMillis. That value becomes the fallback app lock time for users with none
     * stored.
     */
    public static int security_preferences_default_applock_millis = 2131493010;
    public static int show_password_duration = 2131493012;
    public static int status_bar_notification_info_maxnum = 2131493015;
    public static int ui_fullscreenmodal_anim_time = 2131493016;
    public static int ui_spinner_rotation_time = 2131493017;
    public static int ui_spinner_spinning_time = 2131493018;
    public static int webkit_page_configurator_catcher_priority = 2131493020;
    public static int webkit_priority_minus_one = 2131493021;
}
