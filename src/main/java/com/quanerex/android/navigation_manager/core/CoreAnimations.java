/*
 * Holds one named int constant per animation name for other code to read, and has no behaviour of
 * its own. The values rise in declaration order but leave gaps between name groups.
 */
package com.quanerex.android.navigation_manager.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class CoreAnimations {
    /**
     * The private constructor stops instances, so the fields are reached only statically.
     */
    private CoreAnimations() {}

    /**
     * The fields are public static but not final, so any code can reassign them, and they are not
     * compile-time constants, so they cannot serve as switch case labels. The twelve abc_ fields
     * run consecutively from 0x7f010000 to 0x7f01000b.
     */
    public static int abc_fade_in = 0x7f010000;

    public static int abc_fade_out = 0x7f010001;

    public static int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static int abc_popup_enter = 0x7f010003;

    public static int abc_popup_exit = 0x7f010004;

    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static int abc_slide_in_bottom = 0x7f010006;

    public static int abc_slide_in_top = 0x7f010007;

    public static int abc_slide_out_bottom = 0x7f010008;

    public static int abc_slide_out_top = 0x7f010009;

    public static int abc_tooltip_enter = 0x7f01000a;

    public static int abc_tooltip_exit = 0x7f01000b;

    /**
     * Values jump here from 0x7f01000b to 0x7f01001b; the eight andes_ fields then run
     * consecutively to 0x7f010022.
     */
    public static int andes_dots_paginator_anim = 0x7f01001b;

    public static int andes_floatingmenu_bottom_in_animation = 0x7f01001c;

    public static int andes_floatingmenu_bottom_out_animation = 0x7f01001d;

    public static int andes_floatingmenu_top_in_animation = 0x7f01001e;

    public static int andes_floatingmenu_top_out_animation = 0x7f01001f;

    public static int andes_snackbar_slide_animation = 0x7f010020;

    public static int andes_tooltip_fade_in_anim = 0x7f010021;

    public static int andes_tooltip_fade_out_anim = 0x7f010022;

    /**
     * 0x7f010023 is skipped, so the anim_trans_ fields start at 0x7f010024.
     */
    public static int anim_trans_no_move = 0x7f010024;

    public static int anim_trans_slide_up_in = 0x7f010025;

    public static int anim_trans_slide_up_out = 0x7f010026;

    /**
     * The twelve btn_ fields run consecutively from 0x7f01003c to 0x7f010047.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01003c;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01003d;

    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01003e;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01003f;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010040;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010041;

    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010042;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010043;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010044;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010045;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010046;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010047;

    /**
     * The four design_ fields take 0x7f0100a7 through 0x7f0100aa.
     */
    public static int design_bottom_sheet_slide_in = 0x7f0100a7;

    public static int design_bottom_sheet_slide_out = 0x7f0100a8;

    public static int design_snackbar_in = 0x7f0100a9;

    public static int design_snackbar_out = 0x7f0100aa;

    public static int error_handler_core_text_fade_in_animation = 0x7f0100c3;

    public static int fade_in = 0x7f0100d8;

    public static int fade_out = 0x7f0100d9;

    /**
     * The five flox_ fields are consecutive, 0x7f0100de to 0x7f0100e2.
     */
    public static int flox_slide_in_right = 0x7f0100de;

    public static int flox_slide_in_up = 0x7f0100df;

    public static int flox_slide_out_down = 0x7f0100e0;

    public static int flox_slide_out_left = 0x7f0100e1;

    public static int flox_stay = 0x7f0100e2;

    public static int fragment_fast_out_extra_slow_in = 0x7f0100e3;

    public static int landing_fade_in = 0x7f01010a;

    public static int landing_slide_out_right = 0x7f01010b;

    /**
     * The four maps_ fields are consecutive, 0x7f01011b to 0x7f01011e.
     */
    public static int maps_slide_down = 0x7f01011b;

    public static int maps_slide_in_from_right = 0x7f01011c;

    public static int maps_slide_out_to_right = 0x7f01011d;

    public static int maps_slide_up = 0x7f01011e;

    public static int mtrl_bottom_sheet_slide_in = 0x7f010159;

    public static int mtrl_bottom_sheet_slide_out = 0x7f01015a;

    public static int mtrl_card_lowers_interpolator = 0x7f01015b;

    /**
     * The four navigation_manager_ fields run from 0x7f010168 to 0x7f01016b.
     */
    public static int navigation_manager_custom_fade_in = 0x7f010168;

    public static int navigation_manager_custom_fade_out = 0x7f010169;

    public static int navigation_manager_custom_slide_in = 0x7f01016a;

    public static int navigation_manager_custom_slide_out = 0x7f01016b;

    public static int present_in = 0x7f010192;

    public static int present_out = 0x7f010193;

    public static int remedy_fade_in = 0x7f0101be;

    public static int remedy_trans_no_move = 0x7f0101bf;

    public static int remedy_trans_slide_up_in = 0x7f0101c0;

    public static int remedy_trans_slide_up_out = 0x7f0101c1;

    /**
     * slide_in and slide_out are not adjacent: 0x7f0101c8 and 0x7f0101cb.
     */
    public static int slide_in = 0x7f0101c8;

    public static int slide_out = 0x7f0101cb;

    public static int ui_fullscreenmodal_in = 0x7f0101e5;

    public static int ui_fullscreenmodal_out = 0x7f0101e6;

    public static int userbiometrics_core_slide_in = 0x7f0101e7;

    /**
     * This is the highest value in the class, 0x7f0101e8.
     */
    public static int userbiometrics_core_slide_out = 0x7f0101e8;
}
