/*
 * Holds named int identifiers as public static fields, one per name, with no logic of its own.
 * Nothing here reads the fields, and the private constructor stops the class from being
 * instantiated. The names run in alphabetical order, and the values rise in the same order with
 * gaps between some neighbours; for example, 0x7f0c0001 is followed by 0x7f0c000b.
 */
package com.quanerex.android.nfcpushprovisioning.flows;

public final class FlowResourceIds {

    /**
     * Every field is public, static and not final, so any code can reassign one at run time and
     * all later readers see the new value. Each literal appears only once in this list.
     */
    public static int abc_config_activityDefaultDur = 0x7f0c0000;
    public static int abc_config_activityShortDur = 0x7f0c0001;
    public static int andes_components_window_layout_in_display_cutout_mode = 0x7f0c000b;
    public static int app_bar_elevation_anim_duration = 0x7f0c000c;
    public static int bottom_sheet_slide_duration = 0x7f0c000d;
    public static int cancel_button_image_alpha = 0x7f0c000e;
    public static int config_tooltipAnimTime = 0x7f0c0023;
    public static int default_circle_indicator_orientation = 0x7f0c0035;
    public static int default_title_indicator_footer_indicator_style = 0x7f0c0037;
    public static int default_title_indicator_line_position = 0x7f0c0038;
    public static int default_underline_indicator_fade_delay = 0x7f0c0039;
    public static int default_underline_indicator_fade_length = 0x7f0c003a;
    public static int design_snackbar_text_max_lines = 0x7f0c003b;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0c003c;
    /**
     * Values jump here from 0x7f0c003c to 0x7f0c0042, so identifiers are not contiguous and must
     * never be computed from one another by offset.
     */
    public static int google_play_services_version = 0x7f0c0042;
    public static int hide_password_duration = 0x7f0c0043;
    public static int maps_card_info_description_initial_max_lines = 0x7f0c004f;
    public static int maps_cards_animation_delay_ms = 0x7f0c0050;
    public static int maps_cards_animation_ms = 0x7f0c0051;
    public static int maps_geo_pulse_alpha = 0x7f0c0052;
    public static int maps_geo_pulse_animation_ms = 0x7f0c0053;
    public static int maps_meli_animation_duration_pin_selected = 0x7f0c0054;
    public static int maps_meli_chip_anim_fade_chip = 0x7f0c0055;
    public static int maps_meli_chip_anim_init_second_anim = 0x7f0c0056;
    public static int maps_meli_chip_anim_one_ms = 0x7f0c0057;
    public static int maps_meli_chip_anim_size_up = 0x7f0c0058;
    public static int maps_meli_chip_anim_time_line_rotate = 0x7f0c0059;
    public static int maps_meli_viewport_height = 0x7f0c005a;
    public static int maps_meli_viewport_width = 0x7f0c005b;
    public static int maps_search_results_window_animation_duration = 0x7f0c005c;
    public static int mtrl_badge_max_character_count = 0x7f0c0065;
    public static int mtrl_btn_anim_delay_ms = 0x7f0c0066;
    public static int mtrl_btn_anim_duration_ms = 0x7f0c0067;
    public static int mtrl_calendar_header_orientation = 0x7f0c0068;
    public static int mtrl_calendar_selection_text_lines = 0x7f0c0069;
    public static int mtrl_calendar_year_selector_span = 0x7f0c006a;
    public static int mtrl_card_anim_delay_ms = 0x7f0c006b;
    public static int mtrl_card_anim_duration_ms = 0x7f0c006c;
    public static int mtrl_chip_anim_duration = 0x7f0c006d;
    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0c006e;
    public static int on_demand_density_value = 0x7f0c0075;
    public static int security_preferences_default_applock_millis = 0x7f0c0092;
    public static int show_password_duration = 0x7f0c0094;
    public static int status_bar_notification_info_maxnum = 0x7f0c0097;
    public static int ui_fullscreenmodal_anim_time = 0x7f0c0098;
    public static int ui_spinner_rotation_time = 0x7f0c0099;
    public static int ui_spinner_spinning_time = 0x7f0c009a;
    public static int webkit_page_configurator_catcher_priority = 0x7f0c009c;
    public static int webkit_priority_minus_one = 0x7f0c009d;

    /**
     * The private constructor keeps this a holder of static fields only, never instantiated from
     * outside.
     */
    private FlowResourceIds() {
    }
}
