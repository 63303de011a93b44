/*
 * Mirrors the R.anim animation resource ids as public static int fields so other code can reach
 * them through this class. Each field is copied from R.anim once, when the class is initialized.
 * The fields are not final, so a later assignment changes the value every reader sees from then
 * on. The private constructor means the class only ever serves as a holder of ids.
 */
package com.quanerex.android.autosuggest;

/**
 * Collection of animations available in the project.
 */
public final class AnimationResources {

    /**
     * Fields are listed alphabetically by name. Each holds the same int as the R.anim entry of the
     * same name, so passing it to an animation API loads that resource.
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
     * The andes_ ids cover the dots paginator, the floating menu's in and out motion from both top
     * and bottom, the snackbar slide, and tooltip fades, with one id per resource.
     */
    public static int andes_dots_paginator_anim = R.anim.andes_dots_paginator_anim;

    public static int andes_floatingmenu_bottom_in_animation = R.anim.andes_floatingmenu_bottom_in_animation;

    public static int andes_floatingmenu_bottom_out_animation = R.anim.andes_floatingmenu_bottom_out_animation;

    public static int andes_floatingmenu_top_in_animation = R.anim.andes_floatingmenu_top_in_animation;

    public static int andes_floatingmenu_top_out_animation = R.anim.andes_floatingmenu_top_out_animation;

    public static int andes_snackbar_slide_animation = R.anim.andes_snackbar_slide_animation;

    public static int andes_tooltip_fade_in_anim = R.anim.andes_tooltip_fade_in_anim;

    public static int andes_tooltip_fade_out_anim = R.anim.andes_tooltip_fade_out_anim;

    /**
     * anim_trans_no_move and its two slide-up ids are distinct resources from the similarly named
     * remedy_trans_ trio further down, so each name keeps its own id.
     */
    public static int anim_trans_no_move = R.anim.anim_trans_no_move;

    public static int anim_trans_slide_up_in = R.anim.anim_trans_slide_up_in;

    public static int anim_trans_slide_up_out = R.anim.anim_trans_slide_up_out;

    /**
     * The checkbox sets are not mirror images. to_checked has box inner, box outer and icon
     * entries, while to_unchecked has box inner, check path and icon entries, so a caller cannot
     * swap one set for the other part by part.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;

    public static int btn_checkbox_to_checked_icon_null_animation = R.anim.btn_checkbox_to_checked_icon_null_animation;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;

    public static int btn_checkbox_to_unchecked_icon_null_animation = R.anim.btn_checkbox_to_unchecked_icon_null_animation;

    /**
     * The radio button ids come as matching off and on sets, each with dot group, ring outer and
     * ring outer path entries.
     */
    public static int btn_radio_to_off_mtrl_dot_group_animation = R.anim.btn_radio_to_off_mtrl_dot_group_animation;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;

    public static int btn_radio_to_on_mtrl_dot_group_animation = R.anim.btn_radio_to_on_mtrl_dot_group_animation;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;

    /**
     * The design_ and mtrl_ ids cover bottom sheet and snackbar motion.
     * mtrl_card_lowers_interpolator is stored under R.anim too, even though its name calls it an
     * interpolator.
     */
    public static int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;

    public static int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;

    public static int design_snackbar_in = R.anim.design_snackbar_in;

    public static int design_snackbar_out = R.anim.design_snackbar_out;

    public static int error_handler_core_text_fade_in_animation = R.anim.error_handler_core_text_fade_in_animation;

    /**
     * fade_in, fade_out, slide_in and slide_out carry no module prefix, so they sit apart from the
     * prefixed groups in the alphabetical order.
     */
    public static int fade_in = R.anim.fade_in;

    public static int fade_out = R.anim.fade_out;

    public static int flox_slide_in_right = R.anim.flox_slide_in_right;

    public static int flox_slide_in_up = R.anim.flox_slide_in_up;

    public static int flox_slide_out_down = R.anim.flox_slide_out_down;

    public static int flox_slide_out_left = R.anim.flox_slide_out_left;

    public static int flox_stay = R.anim.flox_stay;

    public static int fragment_fast_out_extra_slow_in = R.anim.fragment_fast_out_extra_slow_in;

    /**
     * Among the login_ ids, the login_activity_ fades exist both with and without scaling as
     * separate resources. Slide out exists for both left and right, but slide in only for right.
     */
    public static int landing_fade_in = R.anim.landing_fade_in;

    public static int landing_slide_out_right = R.anim.landing_slide_out_right;

    public static int login_activity_fade_in = R.anim.login_activity_fade_in;

    public static int login_activity_fade_in_without_scaling = R.anim.login_activity_fade_in_without_scaling;

    public static int login_activity_fade_out = R.anim.login_activity_fade_out;

    public static int login_activity_fade_out_without_scaling = R.anim.login_activity_fade_out_without_scaling;

    public static int login_activity_slide_in_right = R.anim.login_activity_slide_in_right;

    public static int login_activity_slide_out_left = R.anim.login_activity_slide_out_left;

    public static int login_activity_slide_out_right = R.anim.login_activity_slide_out_right;

    public static int login_slide_in_left = R.anim.login_slide_in_left;

    public static int login_slide_out_left = R.anim.login_slide_out_left;

    /**
     * maps_ holds four ids: vertical slides down and up, and horizontal slides in from and out to
     * the right.
     */
    public static int maps_slide_down = R.anim.maps_slide_down;

    public static int maps_slide_in_from_right = R.anim.maps_slide_in_from_right;

    public static int maps_slide_out_to_right = R.anim.maps_slide_out_to_right;

    public static int maps_slide_up = R.anim.maps_slide_up;

    public static int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;

    public static int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;

    public static int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;

    /**
     * The navigation_manager_custom_ ids pair a fade and a slide, each with an in and an out
     * resource.
     */
    public static int navigation_manager_custom_fade_in = R.anim.navigation_manager_custom_fade_in;

    public static int navigation_manager_custom_fade_out = R.anim.navigation_manager_custom_fade_out;

    public static int navigation_manager_custom_slide_in = R.anim.navigation_manager_custom_slide_in;

    public static int navigation_manager_custom_slide_out = R.anim.navigation_manager_custom_slide_out;

    public static int portable_widget_fade_in_slow = R.anim.portable_widget_fade_in_slow;

    public static int present_in = R.anim.present_in;

    public static int present_out = R.anim.present_out;

    public static int remedy_fade_in = R.anim.remedy_fade_in;

    public static int remedy_trans_no_move = R.anim.remedy_trans_no_move;

    public static int remedy_trans_slide_up_in = R.anim.remedy_trans_slide_up_in;

    public static int remedy_trans_slide_up_out = R.anim.remedy_trans_slide_up_out;

    /**
     * search_input_fadein and search_input_fadeout spell fade with no underscore before in or out,
     * unlike fade_in above, so a lookup by name must match this exact spelling.
     */
    public static int search_input_fadein = R.anim.search_input_fadein;

    public static int search_input_fadeout = R.anim.search_input_fadeout;

    public static int slide_in = R.anim.slide_in;

    public static int slide_out = R.anim.slide_out;

    /**
     * The ui_components_transitions_activity_ ids follow the same fade and right-side slide
     * pattern used by the login_activity_ group.
     */
    public static int ui_components_transitions_activity_fade_in = R.anim.ui_components_transitions_activity_fade_in;

    public static int ui_components_transitions_activity_fade_out = R.anim.ui_components_transitions_activity_fade_out;

    public static int ui_components_transitions_activity_slide_in_right = R.anim.ui_components_transitions_activity_slide_in_right;

    public static int ui_components_transitions_activity_slide_out_right = R.anim.ui_components_transitions_activity_slide_out_right;

    /**
     * The fullscreen modal and userbiometrics ids each come as an in/out pair and are the last
     * entries in alphabetical order.
     */
    public static int ui_fullscreenmodal_in = R.anim.ui_fullscreenmodal_in;

    public static int ui_fullscreenmodal_out = R.anim.ui_fullscreenmodal_out;

    public static int userbiometrics_core_slide_in = R.anim.userbiometrics_core_slide_in;

    public static int userbiometrics_core_slide_out = R.anim.userbiometrics_core_slide_out;

    /**
     * Private so the class cannot be instantiated; callers only read its static fields.
     */
    private AnimationResources() {
    }
}
