/*
 * Holds a table of named int values, one public static field per name, in a class that cannot be
 * instantiated. Field names are in alphabetical order and the values rise with them, from
 * 2130771968 up to 2130772456, so every value is distinct. Runs of adjacent values alternate with
 * skipped ranges. The whole range lies below every value in AnimatorRes, IntegerRes, StringRes and
 * RawRes, so no value here matches one in those classes.
 */
package com.mercadopago.android.px;

/**
 * Final, with only static fields, so callers reach it through the class name and cannot subclass
 * it.
 */
public final class AnimRes {

    /**
     * The first run is consecutive: twelve fields from abc_fade_in at 2130771968 to
     * abc_tooltip_exit at 2130771979, since 2130771979 - 2130771968 = 11.
     */
    public static int abc_fade_in = 2130771968;

    /**
     * Like every field here it is static but not final. Any code can assign a new value at run
     * time and later readers see that value. It is also not a constant expression, so it cannot
     * serve as a case label in a switch.
     */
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
     * The difference from the previous field is 13, leaving 2130771980 through 2130771991 unused
     * in this class.
     */
    public static int advertising_adn_lib_component_fade_in = 2130771992;

    public static int advertising_adn_lib_component_fade_out = 2130771993;

    /**
     * One value, 2130771994, is passed over between this field and the one above it.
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
     * Jumps from 2130772006 above to 2130772028, leaving twenty-one values, 2130772007 to
     * 2130772027, unused in this class.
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

    public static int card_drawer_accelerate_interpolator = 2130772041;

    public static int card_drawer_anticipate_overshoot_interpolator = 2130772042;

    public static int card_drawer_decelerate_interpolator = 2130772043;

    public static int card_drawer_fade_in = 2130772044;

    public static int card_drawer_fade_out = 2130772045;

    public static int card_drawer_slide_down_out = 2130772046;

    public static int card_drawer_slide_up_in = 2130772047;

    public static int cardform_fade_in = 2130772048;

    public static int cardform_fade_out = 2130772049;

    public static int cardform_fake_in = 2130772050;

    public static int cardform_fake_out = 2130772051;

    public static int cardform_gone = 2130772052;

    public static int cardform_push_down_in = 2130772053;

    public static int cardform_push_down_out = 2130772054;

    public static int cardform_push_up_in = 2130772055;

    public static int cardform_slide_left_in = 2130772056;

    public static int cardform_slide_left_out = 2130772057;

    public static int cardform_slide_left_to_right_in = 2130772058;

    public static int cardform_slide_left_to_right_out = 2130772059;

    public static int cardform_slide_right_in = 2130772060;

    public static int cardform_slide_right_out = 2130772061;

    public static int cardform_slide_right_to_left_in = 2130772062;

    public static int cardform_slide_right_to_left_out = 2130772063;

    /**
     * The widest jump in the class: cardform_slide_right_to_left_out ends at 2130772063 and
     * design_bottom_sheet_slide_in starts at 2130772135, a difference of 72.
     */
    public static int design_bottom_sheet_slide_in = 2130772135;

    public static int design_bottom_sheet_slide_out = 2130772136;

    public static int design_snackbar_in = 2130772137;

    public static int design_snackbar_out = 2130772138;

    public static int error_handler_core_text_fade_in_animation = 2130772163;

    /**
     * These unprefixed fade_in and fade_out sit at 2130772184 and 2130772185, while px_fade_in is
     * 2130772380, so similar-looking names resolve to different values and the exact name matters.
     */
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

    public static int notifcenter_activity_fade_out = 2130772348;

    public static int notifcenter_activity_slide_in_right = 2130772349;

    public static int present_in = 2130772370;

    public static int present_out = 2130772371;

    /**
     * Starts the longest unbroken run: thirty-four px_ fields from 2130772375 to 2130772408, where
     * 2130772408 - 2130772375 = 33, so each step adds exactly one.
     */
    public static int px_anim_collapse = 2130772375;

    public static int px_anim_expand = 2130772376;

    public static int px_anticipate_overshoot_interpolator = 2130772377;

    public static int px_coupon_fade_in = 2130772378;

    public static int px_coupon_fade_out = 2130772379;

    public static int px_fade_in = 2130772380;

    public static int px_fade_in_dissolve = 2130772381;

    public static int px_fade_in_seamless = 2130772382;

    public static int px_fade_out = 2130772383;

    public static int px_fade_out_dissolve = 2130772384;

    public static int px_fade_out_seamless = 2130772385;

    public static int px_no_change_animation = 2130772386;

    public static int px_rotate_down = 2130772387;

    public static int px_rotate_up = 2130772388;

    public static int px_slide_down_and_fade = 2130772389;

    public static int px_slide_down_out = 2130772390;

    public static int px_slide_left_to_right_in = 2130772391;

    public static int px_slide_left_to_right_out = 2130772392;

    public static int px_slide_right_to_left_in = 2130772393;

    public static int px_slide_right_to_left_out = 2130772394;

    public static int px_slide_up_and_fade = 2130772395;

    public static int px_slide_up_in = 2130772396;

    public static int px_summary_logo_appear = 2130772397;

    public static int px_summary_logo_disappear = 2130772398;

    public static int px_summary_slide_down_in = 2130772399;

    public static int px_summary_slide_down_out = 2130772400;

    public static int px_summary_slide_left_in = 2130772401;

    public static int px_summary_slide_right_in = 2130772402;

    public static int px_summary_slide_up_in = 2130772403;

    public static int px_summary_slide_up_out = 2130772404;

    public static int px_summary_translate_in = 2130772405;

    public static int px_summary_translate_out = 2130772406;

    public static int px_toolbar_appear = 2130772407;

    public static int px_toolbar_disappear = 2130772408;

    public static int remedy_fade_in = 2130772414;

    public static int remedy_trans_no_move = 2130772415;

    public static int remedy_trans_slide_up_in = 2130772416;

    public static int remedy_trans_slide_up_out = 2130772417;

    /**
     * slide_in and slide_out differ by 3, 2130772424 and 2130772427, even though no field sits
     * between them.
     */
    public static int slide_in = 2130772424;

    public static int slide_out = 2130772427;

    /**
     * The final run of eight fields is consecutive, 2130772449 to 2130772456, and 2130772456 is
     * the largest value in the class.
     */
    public static int ui_components_transitions_activity_fade_in = 2130772449;

    public static int ui_components_transitions_activity_fade_out = 2130772450;

    public static int ui_components_transitions_activity_slide_in_right = 2130772451;

    public static int ui_components_transitions_activity_slide_out_right = 2130772452;

    public static int ui_fullscreenmodal_in = 2130772453;

    public static int ui_fullscreenmodal_out = 2130772454;

    public static int userbiometrics_core_slide_in = 2130772455;

    public static int userbiometrics_core_slide_out = 2130772456;

    /**
     * The private constructor keeps the class from being instantiated, so all access goes through
     * the static fields.
     */
    private AnimRes() {
    }
}
