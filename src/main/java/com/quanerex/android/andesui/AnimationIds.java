/*
 * Holds animation resource ids as public static ints, one per named animation. The values fall in
 * consecutive runs with gaps between them. The twelve abc_ ids run from 2130771968 to 2130771979,
 * the eight andes_ ids from 2130771995 to 2130772002, and the twelve btn_ ids from 2130772028 to
 * 2130772039. The fields are not final, so callers read them at runtime rather than as inlined
 * constants.
 */
package com.quanerex.android.andesui;

/**
 * Resource IDs for animations.
 */
public final class AnimationIds {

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

    public static int andes_dots_paginator_anim = 2130771995;

    public static int andes_floatingmenu_bottom_in_animation = 2130771996;

    public static int andes_floatingmenu_bottom_out_animation = 2130771997;

    public static int andes_floatingmenu_top_in_animation = 2130771998;

    public static int andes_floatingmenu_top_out_animation = 2130771999;

    public static int andes_snackbar_slide_animation = 2130772000;

    public static int andes_tooltip_fade_in_anim = 2130772001;

    public static int andes_tooltip_fade_out_anim = 2130772002;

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
     * The four design_ ids are consecutive from 2130772135 to 2130772138, well after the btn_ run
     * that ends at 2130772039.
     */
    public static int design_bottom_sheet_slide_in = 2130772135;

    public static int design_bottom_sheet_slide_out = 2130772136;

    public static int design_snackbar_in = 2130772137;

    public static int design_snackbar_out = 2130772138;

    /**
     * This id stands alone at 2130772195, between the design_ and mtrl_ runs.
     */
    public static int fragment_fast_out_extra_slow_in = 2130772195;

    /**
     * The three mtrl_ ids close the list, consecutive from 2130772313 to 2130772315.
     */
    public static int mtrl_bottom_sheet_slide_in = 2130772313;

    public static int mtrl_bottom_sheet_slide_out = 2130772314;

    public static int mtrl_card_lowers_interpolator = 2130772315;

    private AnimationIds() {
        // Do not instantiate.
    }
}
