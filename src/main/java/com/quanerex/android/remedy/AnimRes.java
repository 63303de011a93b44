/*
 * Holds int identifiers for animation resources as public static fields, one per animation name.
 * The private constructor blocks instances, so the fields are only read through the class. The
 * fields are not final, so they are not compile-time constants. A switch cannot use them as case
 * labels, and any code may reassign them at runtime, which would change every later lookup.
 */
package com.quanerex.android.remedy;

public final class AnimRes {

    /**
     * Private so the class serves only as a holder of static fields; super() is just Object's
     * constructor.
     */
    private AnimRes() {
        super();
    }

    @SuppressWarnings("ALL") public static int abc_fade_in = 0x7F010000;

    @SuppressWarnings("ALL") public static int abc_fade_out = 0x7F010001;

    @SuppressWarnings("ALL") public static int abc_grow_fade_in_from_bottom = 0x7F010002;

    @SuppressWarnings("ALL") public static int abc_popup_enter = 0x7F010003;

    @SuppressWarnings("ALL") public static int abc_popup_exit = 0x7F010004;

    @SuppressWarnings("ALL") public static int abc_shrink_fade_out_from_bottom = 0x7F010005;

    @SuppressWarnings("ALL") public static int abc_slide_in_bottom = 0x7F010006;

    @SuppressWarnings("ALL") public static int abc_slide_in_top = 0x7F010007;

    @SuppressWarnings("ALL") public static int abc_slide_out_bottom = 0x7F010008;

    @SuppressWarnings("ALL") public static int abc_slide_out_top = 0x7F010009;

    @SuppressWarnings("ALL") public static int abc_tooltip_enter = 0x7F01000A;

    @SuppressWarnings("ALL") public static int abc_tooltip_exit = 0x7F01000B;

    /**
     * A gap follows: the eight andes_ fields resume at 0x7F01001B and run to 0x7F010022, so no
     * identifier can be derived by offset from the abc_ group.
     */
    @SuppressWarnings("ALL") public static int andes_dots_paginator_anim = 0x7F01001B;

    @SuppressWarnings("ALL") public static int andes_floatingmenu_bottom_in_animation = 0x7F01001C;

    @SuppressWarnings("ALL") public static int andes_floatingmenu_bottom_out_animation = 0x7F01001D;

    @SuppressWarnings("ALL") public static int andes_floatingmenu_top_in_animation = 0x7F01001E;

    @SuppressWarnings("ALL") public static int andes_floatingmenu_top_out_animation = 0x7F01001F;

    @SuppressWarnings("ALL") public static int andes_snackbar_slide_animation = 0x7F010020;

    @SuppressWarnings("ALL") public static int andes_tooltip_fade_in_anim = 0x7F010021;

    @SuppressWarnings("ALL") public static int andes_tooltip_fade_out_anim = 0x7F010022;

    /**
     * 0x7F010023 is skipped, and the three anim_trans_ fields take 0x7F010024 through 0x7F010026.
     */
    @SuppressWarnings("ALL") public static int anim_trans_no_move = 0x7F010024;

    @SuppressWarnings("ALL") public static int anim_trans_slide_up_in = 0x7F010025;

    @SuppressWarnings("ALL") public static int anim_trans_slide_up_out = 0x7F010026;

    /**
     * The checkbox fields run from 0x7F01003C to 0x7F010041, and the radio fields continue without
     * a break to 0x7F010047, twelve values in total.
     */
    @SuppressWarnings("ALL")
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F01003C;

    @SuppressWarnings("ALL")
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F01003D;

    @SuppressWarnings("ALL")
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7F01003E;

    @SuppressWarnings("ALL")
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F01003F;

    @SuppressWarnings("ALL")
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F010040;

    @SuppressWarnings("ALL")
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7F010041;

    @SuppressWarnings("ALL")
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7F010042;

    @SuppressWarnings("ALL")
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F010043;

    @SuppressWarnings("ALL")
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F010044;

    @SuppressWarnings("ALL")
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7F010045;

    @SuppressWarnings("ALL")
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F010046;

    @SuppressWarnings("ALL")
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F010047;

    /**
     * The four design_ fields take 0x7F0100A7 to 0x7F0100AA, far past the previous value, so
     * neighbouring fields may be widely apart.
     */
    @SuppressWarnings("ALL") public static int design_bottom_sheet_slide_in = 0x7F0100A7;

    @SuppressWarnings("ALL") public static int design_bottom_sheet_slide_out = 0x7F0100A8;

    @SuppressWarnings("ALL") public static int design_snackbar_in = 0x7F0100A9;

    @SuppressWarnings("ALL") public static int design_snackbar_out = 0x7F0100AA;

    @SuppressWarnings("ALL")
    public static int error_handler_core_text_fade_in_animation = 0x7F0100C3;

    /**
     * fade_in and fade_out are separate from abc_fade_in and abc_fade_out: names sharing a suffix
     * still hold different values, for example 0x7F0100D8 against 0x7F010000.
     */
    @SuppressWarnings("ALL") public static int fade_in = 0x7F0100D8;

    @SuppressWarnings("ALL") public static int fade_out = 0x7F0100D9;

    /**
     * The five flox_ fields are consecutive from 0x7F0100DE to 0x7F0100E2, and the next field
     * takes 0x7F0100E3.
     */
    @SuppressWarnings("ALL") public static int flox_slide_in_right = 0x7F0100DE;

    @SuppressWarnings("ALL") public static int flox_slide_in_up = 0x7F0100DF;

    @SuppressWarnings("ALL") public static int flox_slide_out_down = 0x7F0100E0;

    @SuppressWarnings("ALL") public static int flox_slide_out_left = 0x7F0100E1;

    @SuppressWarnings("ALL") public static int flox_stay = 0x7F0100E2;

    @SuppressWarnings("ALL") public static int fragment_fast_out_extra_slow_in = 0x7F0100E3;

    @SuppressWarnings("ALL") public static int landing_fade_in = 0x7F01010A;

    @SuppressWarnings("ALL") public static int landing_slide_out_right = 0x7F01010B;

    @SuppressWarnings("ALL") public static int maps_slide_down = 0x7F01011B;

    @SuppressWarnings("ALL") public static int maps_slide_in_from_right = 0x7F01011C;

    @SuppressWarnings("ALL") public static int maps_slide_out_to_right = 0x7F01011D;

    @SuppressWarnings("ALL") public static int maps_slide_up = 0x7F01011E;

    /**
     * The three mtrl_ fields are consecutive from 0x7F010159 to 0x7F01015B, as are the four
     * navigation_manager_ fields from 0x7F010168.
     */
    @SuppressWarnings("ALL") public static int mtrl_bottom_sheet_slide_in = 0x7F010159;

    @SuppressWarnings("ALL") public static int mtrl_bottom_sheet_slide_out = 0x7F01015A;

    @SuppressWarnings("ALL") public static int mtrl_card_lowers_interpolator = 0x7F01015B;

    @SuppressWarnings("ALL") public static int navigation_manager_custom_fade_in = 0x7F010168;

    @SuppressWarnings("ALL") public static int navigation_manager_custom_fade_out = 0x7F010169;

    @SuppressWarnings("ALL") public static int navigation_manager_custom_slide_in = 0x7F01016A;

    @SuppressWarnings("ALL") public static int navigation_manager_custom_slide_out = 0x7F01016B;

    @SuppressWarnings("ALL") public static int present_in = 0x7F010192;

    @SuppressWarnings("ALL") public static int present_out = 0x7F010193;

    /**
     * The remedy_ fields run from 0x7F0101BE to 0x7F0101C1, a set apart from the anim_trans_
     * fields with matching suffixes.
     */
    @SuppressWarnings("ALL") public static int remedy_fade_in = 0x7F0101BE;

    @SuppressWarnings("ALL") public static int remedy_trans_no_move = 0x7F0101BF;

    @SuppressWarnings("ALL") public static int remedy_trans_slide_up_in = 0x7F0101C0;

    @SuppressWarnings("ALL") public static int remedy_trans_slide_up_out = 0x7F0101C1;

    /**
     * slide_in and slide_out are three apart, 0x7F0101C8 and 0x7F0101CB, so the two values between
     * them belong to no field here.
     */
    @SuppressWarnings("ALL") public static int slide_in = 0x7F0101C8;

    @SuppressWarnings("ALL") public static int slide_out = 0x7F0101CB;

    /**
     * The last eight fields are consecutive, from 0x7F0101E1 through 0x7F0101E8.
     */
    @SuppressWarnings("ALL")
    public static int ui_components_transitions_activity_fade_in = 0x7F0101E1;

    @SuppressWarnings("ALL")
    public static int ui_components_transitions_activity_fade_out = 0x7F0101E2;

    @SuppressWarnings("ALL")
    public static int ui_components_transitions_activity_slide_in_right = 0x7F0101E3;

    @SuppressWarnings("ALL")
    public static int ui_components_transitions_activity_slide_out_right = 0x7F0101E4;

    @SuppressWarnings("ALL")
    public static int ui_fullscreenmodal_in = 0x7F0101E5;

    @SuppressWarnings("ALL")
    public static int ui_fullscreenmodal_out = 0x7F0101E6;

    @SuppressWarnings("ALL") public static int userbiometrics_core_slide_in = 0x7F0101E7;

    @SuppressWarnings("ALL") public static int userbiometrics_core_slide_out = 0x7F0101E8;
}
