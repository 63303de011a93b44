/*
 * Copies ids from R.anim into public static int fields of a class that cannot be instantiated, so
 * other code can name animation resources through this one class. Each field is set from its
 * R.anim counterpart once, when the class is first initialized, and no field depends on another.
 * The fields are not final, so a later assignment changes what every later reader of that field
 * sees but leaves the R.anim entry untouched.
 */
package com.quanerex.android.singleplayer.billpayments;

public final class AnimationResources {
    /**
     * Private and empty so the class is used only through its static fields; no instance is ever
     * created.
     */
    private AnimationResources() {}

    /**
     * Entries run in ASCII order of their names. Because '_' sorts before lower-case letters, the
     * card_drawer_ names come before the cardform_ ones.
     */
    public static int abc_fade_in = R.anim.abc_fade_in;
    public static int abc_fade_out = R.anim.abc_fade_out;
    public static int abc_grow_fade_in_from_bottom = R.anim.abc_grow_fade_in_from_bottom;
    public static int abc_popup_enter = R.anim.abc_popup_enter;
    public static int abc_popup_exit = R.anim.abc_popup_exit;
    public static int abc_shrink_fade_out_from_bottom = R.anim.abc_shrink_fade_out_from_bottom;
    public static int abc_slide_in_bottom = R.anim.abc_slide_in_bottom;
    public static int abc_slide_in_top = R.anim.abc_slide_in_top;
    public static int abc_slide_out_bottom = R.anim.abc_slide_out_bottom;
    public static int abc_slide_out_top = R.anim.abc_slide_out_top;
    public static int abc_tooltip_enter = R.anim.abc_tooltip_enter;
    public static int abc_tooltip_exit = R.anim.abc_tooltip_exit;
    /**
     * Each value is an int id for calls that take an animation resource, for example
     * AnimationUtils.loadAnimation(context, id) or Activity.overridePendingTransition(enterId,
     * exitId).
     */
    public static int advertising_adn_lib_component_fade_in = R.anim.advertising_adn_lib_component_fade_in;
    public static int advertising_adn_lib_component_fade_out = R.anim.advertising_adn_lib_component_fade_out;
    public static int andes_dots_paginator_anim = R.anim.andes_dots_paginator_anim;
    public static int andes_floatingmenu_bottom_in_animation = R.anim.andes_floatingmenu_bottom_in_animation;
    public static int andes_floatingmenu_bottom_out_animation = R.anim.andes_floatingmenu_bottom_out_animation;
    public static int andes_floatingmenu_top_in_animation = R.anim.andes_floatingmenu_top_in_animation;
    public static int andes_floatingmenu_top_out_animation = R.anim.andes_floatingmenu_top_out_animation;
    public static int andes_snackbar_slide_animation = R.anim.andes_snackbar_slide_animation;
    public static int andes_tooltip_fade_in_anim = R.anim.andes_tooltip_fade_in_anim;
    public static int andes_tooltip_fade_out_anim = R.anim.andes_tooltip_fade_out_anim;
    public static int anim_trans_no_move = R.anim.anim_trans_no_move;
    public static int anim_trans_slide_up_in = R.anim.anim_trans_slide_up_in;
    public static int anim_trans_slide_up_out = R.anim.anim_trans_slide_up_out;
    public static int billpayments_animation_none = R.anim.billpayments_animation_none;
    public static int billpayments_design_trans_slide_in_from_left = R.anim.billpayments_design_trans_slide_in_from_left;
    public static int billpayments_design_trans_slide_in_from_right = R.anim.billpayments_design_trans_slide_in_from_right;
    public static int billpayments_design_trans_slide_out_to_left = R.anim.billpayments_design_trans_slide_out_to_left;
    public static int billpayments_design_trans_slide_out_to_right = R.anim.billpayments_design_trans_slide_out_to_right;
    public static int billpayments_ltr = R.anim.billpayments_ltr;
    public static int billpayments_none = R.anim.billpayments_none;
    public static int billpayments_rtl = R.anim.billpayments_rtl;
    public static int billpayments_slide_down = R.anim.billpayments_slide_down;
    public static int billpayments_slide_up = R.anim.billpayments_slide_up;
    /**
     * These fields are not constant variables, so the compiler does not copy their values into
     * callers. Every use reads the field at run time, which means an assignment here reaches all
     * callers.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
    public static int btn_checkbox_to_checked_icon_null_animation = R.anim.btn_checkbox_to_checked_icon_null_animation;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
    public static int btn_checkbox_to_unchecked_icon_null_animation = R.anim.btn_checkbox_to_unchecked_icon_null_animation;
    public static int btn_radio_to_off_mtrl_dot_group_animation = R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static int btn_radio_to_on_mtrl_dot_group_animation = R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
    /**
     * Entries whose names end in _interpolator still come from R.anim, so they sit here with the
     * animations. A caller loading one as an interpolator passes the id unchanged, for example to
     * AnimationUtils.loadInterpolator(context, id).
     */
    public static int card_drawer_accelerate_interpolator = R.anim.card_drawer_accelerate_interpolator;
    public static int card_drawer_anticipate_overshoot_interpolator = R.anim.card_drawer_anticipate_overshoot_interpolator;
    public static int card_drawer_decelerate_interpolator = R.anim.card_drawer_decelerate_interpolator;
    public static int card_drawer_fade_in = R.anim.card_drawer_fade_in;
    public static int card_drawer_fade_out = R.anim.card_drawer_fade_out;
    public static int card_drawer_slide_down_out = R.anim.card_drawer_slide_down_out;
    public static int card_drawer_slide_up_in = R.anim.card_drawer_slide_up_in;
    public static int cardform_fade_in = R.anim.cardform_fade_in;
    public static int cardform_fade_out = R.anim.cardform_fade_out;
    public static int cardform_fake_in = R.anim.cardform_fake_in;
    public static int cardform_fake_out = R.anim.cardform_fake_out;
    public static int cardform_gone = R.anim.cardform_gone;
    public static int cardform_push_down_in = R.anim.cardform_push_down_in;
    public static int cardform_push_down_out = R.anim.cardform_push_down_out;
    public static int cardform_push_up_in = R.anim.cardform_push_up_in;
    public static int cardform_slide_left_in = R.anim.cardform_slide_left_in;
    public static int cardform_slide_left_out = R.anim.cardform_slide_left_out;
    public static int cardform_slide_left_to_right_in = R.anim.cardform_slide_left_to_right_in;
    public static int cardform_slide_left_to_right_out = R.anim.cardform_slide_left_to_right_out;
    public static int cardform_slide_right_in = R.anim.cardform_slide_right_in;
    public static int cardform_slide_right_out = R.anim.cardform_slide_right_out;
    public static int cardform_slide_right_to_left_in = R.anim.cardform_slide_right_to_left_in;
    public static int cardform_slide_right_to_left_out = R.anim.cardform_slide_right_to_left_out;
    public static int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;
    public static int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;
    public static int design_snackbar_in = R.anim.design_snackbar_in;
    public static int design_snackbar_out = R.anim.design_snackbar_out;
    public static int error_handler_core_text_fade_in_animation = R.anim.error_handler_core_text_fade_in_animation;
    /**
     * Names without a prefix, like fade_in here and slide_in further down, share R.anim's single
     * namespace with all the others. R.anim holds one id per name, so any field reading the same
     * name gets the same value.
     */
    public static int fade_in = R.anim.fade_in;
    public static int fade_out = R.anim.fade_out;
    public static int flox_slide_in_right = R.anim.flox_slide_in_right;
    public static int flox_slide_in_up = R.anim.flox_slide_in_up;
    public static int flox_slide_out_down = R.anim.flox_slide_out_down;
    public static int flox_slide_out_left = R.anim.flox_slide_out_left;
    public static int flox_stay = R.anim.flox_stay;
    public static int fragment_fast_out_extra_slow_in = R.anim.fragment_fast_out_extra_slow_in;
    public static int landing_fade_in = R.anim.landing_fade_in;
    public static int landing_slide_out_right = R.anim.landing_slide_out_right;
    public static int maps_slide_down = R.anim.maps_slide_down;
    public static int maps_slide_in_from_right = R.anim.maps_slide_in_from_right;
    public static int maps_slide_out_to_right = R.anim.maps_slide_out_to_right;
    public static int maps_slide_up = R.anim.maps_slide_up;
    public static int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;
    public static int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;
    public static int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;
    public static int navigation_manager_custom_fade_in = R.anim.navigation_manager_custom_fade_in;
    public static int navigation_manager_custom_fade_out = R.anim.navigation_manager_custom_fade_out;
    public static int navigation_manager_custom_slide_in = R.anim.navigation_manager_custom_slide_in;
    public static int navigation_manager_custom_slide_out = R.anim.navigation_manager_custom_slide_out;
    public static int notifcenter_activity_fade_out = R.anim.notifcenter_activity_fade_out;
    public static int notifcenter_activity_slide_in_right = R.anim.notifcenter_activity_slide_in_right;
    public static int present_in = R.anim.present_in;
    public static int present_out = R.anim.present_out;
    /**
     * Resource ids are assigned at build time, so these values mean something only within the
     * build they came from and should not be stored for later runs.
     */
    public static int px_anim_collapse = R.anim.px_anim_collapse;
    public static int px_anim_expand = R.anim.px_anim_expand;
    public static int px_anticipate_overshoot_interpolator = R.anim.px_anticipate_overshoot_interpolator;
    public static int px_coupon_fade_in = R.anim.px_coupon_fade_in;
    public static int px_coupon_fade_out = R.anim.px_coupon_fade_out;
    public static int px_fade_in = R.anim.px_fade_in;
    public static int px_fade_in_dissolve = R.anim.px_fade_in_dissolve;
    public static int px_fade_in_seamless = R.anim.px_fade_in_seamless;
    public static int px_fade_out = R.anim.px_fade_out;
    public static int px_fade_out_dissolve = R.anim.px_fade_out_dissolve;
    public static int px_fade_out_seamless = R.anim.px_fade_out_seamless;
    public static int px_no_change_animation = R.anim.px_no_change_animation;
    public static int px_rotate_down = R.anim.px_rotate_down;
    public static int px_rotate_up = R.anim.px_rotate_up;
    public static int px_slide_down_and_fade = R.anim.px_slide_down_and_fade;
    public static int px_slide_down_out = R.anim.px_slide_down_out;
    public static int px_slide_left_to_right_in = R.anim.px_slide_left_to_right_in;
    public static int px_slide_left_to_right_out = R.anim.px_slide_left_to_right_out;
    public static int px_slide_right_to_left_in = R.anim.px_slide_right_to_left_in;
    public static int px_slide_right_to_left_out = R.anim.px_slide_right_to_left_out;
    public static int px_slide_up_and_fade = R.anim.px_slide_up_and_fade;
    public static int px_slide_up_in = R.anim.px_slide_up_in;
    public static int px_summary_logo_appear = R.anim.px_summary_logo_appear;
    public static int px_summary_logo_disappear = R.anim.px_summary_logo_disappear;
    public static int px_summary_slide_down_in = R.anim.px_summary_slide_down_in;
    public static int px_summary_slide_down_out = R.anim.px_summary_slide_down_out;
    public static int px_summary_slide_left_in = R.anim.px_summary_slide_left_in;
    public static int px_summary_slide_right_in = R.anim.px_summary_slide_right_in;
    public static int px_summary_slide_up_in = R.anim.px_summary_slide_up_in;
    public static int px_summary_slide_up_out = R.anim.px_summary_slide_up_out;
    public static int px_summary_translate_in = R.anim.px_summary_translate_in;
    public static int px_summary_translate_out = R.anim.px_summary_translate_out;
    public static int px_toolbar_appear = R.anim.px_toolbar_appear;
    public static int px_toolbar_disappear = R.anim.px_toolbar_disappear;
    public static int remedy_fade_in = R.anim.remedy_fade_in;
    public static int remedy_trans_no_move = R.anim.remedy_trans_no_move;
    public static int remedy_trans_slide_up_in = R.anim.remedy_trans_slide_up_in;
    public static int remedy_trans_slide_up_out = R.anim.remedy_trans_slide_up_out;
    public static int slide_in = R.anim.slide_in;
    public static int slide_out = R.anim.slide_out;
    public static int ui_components_transitions_activity_fade_in = R.anim.ui_components_transitions_activity_fade_in;
    public static int ui_components_transitions_activity_fade_out = R.anim.ui_components_transitions_activity_fade_out;
    public static int ui_components_transitions_activity_slide_in_right = R.anim.ui_components_transitions_activity_slide_in_right;
    public static int ui_components_transitions_activity_slide_out_right = R.anim.ui_components_transitions_activity_slide_out_right;
    public static int ui_fullscreenmodal_in = R.anim.ui_fullscreenmodal_in;
    public static int ui_fullscreenmodal_out = R.anim.ui_fullscreenmodal_out;
    public static int userbiometrics_core_slide_in = R.anim.userbiometrics_core_slide_in;
    public static int userbiometrics_core_slide_out = R.anim.userbiometrics_core_slide_out;
}
