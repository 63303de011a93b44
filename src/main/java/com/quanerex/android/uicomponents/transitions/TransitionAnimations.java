/*
 * Republishes animation resource ids from this module and from the AppCompat and Material
 * libraries as static int fields of one class, so callers can reach them all from a single place.
 * Each field is copied from its library's R class when this class initializes, except the last
 * group, which holds integer literals. The fields are not final, so each keeps whatever value was
 * last assigned to it.
 */
package com.quanerex.android.uicomponents.transitions;

/**
 * Animation resource ids used by the transitions module.
 */
public final class TransitionAnimations {

    /**
     * Private so that the class is used only through its static fields.
     */
    private TransitionAnimations() {
        // Prevent instantiation
    }

    /**
     * Unqualified R here is the resource class of this package, so these four ids come from this
     * module's own anim resources.
     */
    public static int ui_components_transitions_activity_fade_in =
            R.anim.ui_components_transitions_activity_fade_in;

    public static int ui_components_transitions_activity_fade_out =
            R.anim.ui_components_transitions_activity_fade_out;

    public static int ui_components_transitions_activity_slide_in_right =
            R.anim.ui_components_transitions_activity_slide_in_right;

    public static int ui_components_transitions_activity_slide_out_right =
            R.anim.ui_components_transitions_activity_slide_out_right;


    /**
     * Ids read from AppCompat's R class; each takes the value that class holds when this class
     * initializes.
     */
    public static int abc_fade_in = androidx.appcompat.R.anim.abc_fade_in;

    public static int abc_fade_out = androidx.appcompat.R.anim.abc_fade_out;

    public static int abc_grow_fade_in_from_bottom = androidx.appcompat.R.anim.abc_grow_fade_in_from_bottom;

    public static int abc_popup_enter = androidx.appcompat.R.anim.abc_popup_enter;

    public static int abc_popup_exit = androidx.appcompat.R.anim.abc_popup_exit;

    public static int abc_shrink_fade_out_from_bottom = androidx.appcompat.R.anim.abc_shrink_fade_out_from_bottom;

    public static int abc_slide_in_bottom = androidx.appcompat.R.anim.abc_slide_in_bottom;

    public static int abc_slide_in_top = androidx.appcompat.R.anim.abc_slide_in_top;

    public static int abc_slide_out_bottom = androidx.appcompat.R.anim.abc_slide_out_bottom;

    public static int abc_slide_out_top = androidx.appcompat.R.anim.abc_slide_out_top;

    public static int abc_tooltip_enter = androidx.appcompat.R.anim.abc_tooltip_enter;

    public static int abc_tooltip_exit = androidx.appcompat.R.anim.abc_tooltip_exit;


    /**
     * Checkbox state-change animation ids, also read from AppCompat's R class.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = androidx.appcompat.R.anim.btn_checkbox_to_checked_box_inner_merged_animation;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = androidx.appcompat.R.anim.btn_checkbox_to_checked_box_outer_merged_animation;

    public static int btn_checkbox_to_checked_icon_null_animation = androidx.appcompat.R.anim.btn_checkbox_to_checked_icon_null_animation;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;

    public static int btn_checkbox_to_unchecked_icon_null_animation = androidx.appcompat.R.anim.btn_checkbox_to_unchecked_icon_null_animation;

    /**
     * Radio button on and off animation ids from AppCompat, one per animated part: dot group,
     * outer ring and outer ring path.
     */
    public static int btn_radio_to_off_mtrl_dot_group_animation = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = androidx.appcompat.R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static int btn_radio_to_on_mtrl_dot_group_animation = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = androidx.appcompat.R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;


    /**
     * Ids read from the Material Components R class, covering bottom sheet, snackbar and fragment
     * transitions.
     */
    public static int design_bottom_sheet_slide_in =
            com.google.android.material.R.anim.design_bottom_sheet_slide_in;

    public static int design_bottom_sheet_slide_out =
            com.google.android.material.R.anim.design_bottom_sheet_slide_out;

    public static int design_snackbar_in =
            com.google.android.material.R.anim.design_snackbar_in;

    public static int design_snackbar_out =
            com.google.android.material.R.anim.design_snackbar_out;

    public static int fragment_fast_out_extra_slow_in =
            com.google.android.material.R.anim.fragment_fast_out_extra_slow_in;


    /**
     * Further Material ids from the same R.anim group, read the same way as those above.
     */
    public static int mtrl_bottom_sheet_slide_in =
            com.google.android.material.R.anim.mtrl_bottom_sheet_slide_in;

    public static int mtrl_bottom_sheet_slide_out =
            com.google.android.material.R.anim.mtrl_bottom_sheet_slide_out;

    public static int mtrl_card_lowers_interpolator =
            com.google.android.material.R.anim.mtrl_card_lowers_interpolator;


    // ==================== ANDES ANIMATIONS ====================
    public static int andes_dots_paginator_anim = 2130771995;
    /**
     * Unlike the fields above, these take integer literals instead of reading an R class, so their
     * values are fixed in this source. Starting from andes_dots_paginator_anim, each value is one
     * greater than the one before it.
     */
    public static int andes_floatingmenu_bottom_in_animation = 2130771996;
    public static int andes_floatingmenu_bottom_out_animation = 2130771997;
    public static int andes_floatingmenu_top_in_animation = 2130771998;
    public static int andes_floatingmenu_top_out_animation = 2130771999;
    public static int andes_snackbar_slide_animation = 2130772000;
    public static int andes_tooltip_fade_in_anim = 2130772001;
    public static int andes_tooltip_fade_out_anim = 2130772002;
}
