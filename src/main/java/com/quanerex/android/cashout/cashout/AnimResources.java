/*
 * Holds named int ids for animation-style resources as public static fields, so code can refer to
 * each id by name. The class carries no logic: the private constructor blocks instances, and every
 * value is set once in its field initializer when the class loads.
 */
package com.quanerex.android.cashout.cashout;

/**
 * The fields are not final, so an assignment anywhere would change the value every later reader
 * sees for the rest of the process. They are also not compile-time constants, so code that reads
 * them gets the current value rather than a copy inlined at build time.
 */
public final class AnimResources {

    /**
     * The twelve abc_ entries take consecutive values from 2130771968 to 2130771979, one apart in
     * declaration order.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    /**
     * Values are not contiguous across groups: abc_tooltip_exit is 2130771979 and the next id,
     * andes_dots_paginator_anim, is 2130771995, a gap of 16. An id therefore cannot be derived
     * from a neighbour by adding an offset.
     */
    public static int andes_dots_paginator_anim = 2130771995;
    public static int andes_floatingmenu_bottom_in_animation = 2130771996;
    public static int andes_floatingmenu_bottom_out_animation = 2130771997;
    public static int andes_floatingmenu_top_in_animation = 2130771998;
    public static int andes_floatingmenu_top_out_animation = 2130771999;
    public static int andes_snackbar_slide_animation = 2130772000;
    public static int andes_tooltip_fade_in_anim = 2130772001;
    public static int andes_tooltip_fade_out_anim = 2130772002;
    public static int anim_trans_no_move = 2130772004;
    public static int anim_trans_slide_up_in = 2130772005;
    public static int anim_trans_slide_up_out = 2130772006;
    /**
     * The checkbox and radio entries run from 2130772028 to 2130772039 without a gap, one value
     * per name.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130772028;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772029;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130772030;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772031;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772032;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772033;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772034;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772035;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772036;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772037;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772038;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772039;
    /**
     * The cash_rails_commons_ and cashout_ groups use the same four suffixes but hold different
     * values. For example, cash_rails_commons_shake is 2130772081 while cashout_shake is
     * 2130772091, so swapping one prefix for the other selects a different resource.
     */
    public static int cash_rails_commons_amount_scale = 2130772078;
    public static int cash_rails_commons_cycle_7 = 2130772079;
    public static int cash_rails_commons_cycle_interpolator_amount = 2130772080;
    public static int cash_rails_commons_shake = 2130772081;
    public static int cash_rails_ui_component_fade_in_with_opacity = 2130772084;
    public static int cash_rails_ui_component_fade_out_with_opacity = 2130772085;
    public static int cash_rails_ui_component_slide_down = 2130772086;
    public static int cash_rails_ui_component_slide_up = 2130772087;
    public static int cashout_amount_scale = 2130772088;
    public static int cashout_cycle_7 = 2130772089;
    public static int cashout_cycle_interpolator_amount = 2130772090;
    public static int cashout_shake = 2130772091;
    public static int design_bottom_sheet_slide_in = 2130772135;
    public static int design_bottom_sheet_slide_out = 2130772136;
    public static int design_snackbar_in = 2130772137;
    public static int design_snackbar_out = 2130772138;
    public static int error_handler_core_text_fade_in_animation = 2130772163;
    public static int fade_in = 2130772184;
    public static int fade_out = 2130772185;
    public static int flox_slide_in_right = 2130772190;
    public static int flox_slide_in_up = 2130772191;
    public static int flox_slide_out_down = 2130772192;
    public static int flox_slide_out_left = 2130772193;
    public static int flox_stay = 2130772194;
    public static int fragment_fast_out_extra_slow_in = 2130772195;
    public static int landing_fade_in = 2130772234;
    public static int landing_slide_out_right = 2130772235;
    public static int maps_slide_down = 2130772251;
    public static int maps_slide_in_from_right = 2130772252;
    public static int maps_slide_out_to_right = 2130772253;
    public static int maps_slide_up = 2130772254;
    public static int mtrl_bottom_sheet_slide_in = 2130772313;
    public static int mtrl_bottom_sheet_slide_out = 2130772314;
    public static int mtrl_card_lowers_interpolator = 2130772315;
    public static int navigation_manager_custom_fade_in = 2130772328;
    public static int navigation_manager_custom_fade_out = 2130772329;
    public static int navigation_manager_custom_slide_in = 2130772330;
    public static int navigation_manager_custom_slide_out = 2130772331;
    public static int present_in = 2130772370;
    public static int present_out = 2130772371;
    public static int remedy_fade_in = 2130772414;
    public static int remedy_trans_no_move = 2130772415;
    public static int remedy_trans_slide_up_in = 2130772416;
    public static int remedy_trans_slide_up_out = 2130772417;
    /**
     * slide_in and slide_out are not adjacent: 2130772424 and 2130772427 differ by 3.
     */
    public static int slide_in = 2130772424;
    public static int slide_out = 2130772427;
    public static int ui_components_transitions_activity_fade_in = 2130772449;
    public static int ui_components_transitions_activity_fade_out = 2130772450;
    public static int ui_components_transitions_activity_slide_in_right = 2130772451;
    public static int ui_components_transitions_activity_slide_out_right = 2130772452;
    public static int ui_fullscreenmodal_in = 2130772453;
    public static int ui_fullscreenmodal_out = 2130772454;
    public static int userbiometrics_core_slide_in = 2130772455;
    /**
     * This is the highest value in the class. From the first field down to here each value is
     * larger than the one before it, matching the alphabetical order of the names.
     */
    public static int userbiometrics_core_slide_out = 2130772456;

    /**
     * Private and empty, so the class serves only as a holder for its static fields.
     */
    private AnimResources() {
    }
}
