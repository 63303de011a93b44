/*
 * Holds named int values as public static fields in a final class that cannot be instantiated, in
 * the same layout as AnimRes: names in alphabetical order and values rising with them, from
 * 2130837505 to 2130837548. Every value here is greater than the largest in AnimRes, 2130772456,
 * so the two tables never share a value.
 */
package com.mercadopago.android.px;

public final class AnimatorRes {

    /**
     * The first four fields are consecutive, 2130837505 to 2130837508.
     */
    public static int card_drawer_card_flip_left_in = 2130837505;

    public static int card_drawer_card_flip_left_out = 2130837506;

    public static int card_drawer_card_flip_right_in = 2130837507;

    public static int card_drawer_card_flip_right_out = 2130837508;

    /**
     * Jumps from 2130837508 to 2130837513, leaving four values unused here.
     */
    public static int design_appbar_state_list_animator = 2130837513;

    public static int design_fab_hide_motion_spec = 2130837514;

    public static int design_fab_show_motion_spec = 2130837515;

    /**
     * Skips 2130837516 to 2130837518 before the six fragment_ fields, which then run one apart to
     * 2130837524.
     */
    public static int fragment_close_enter = 2130837519;

    public static int fragment_close_exit = 2130837520;

    public static int fragment_fade_enter = 2130837521;

    public static int fragment_fade_exit = 2130837522;

    public static int fragment_open_enter = 2130837523;

    public static int fragment_open_exit = 2130837524;

    /**
     * From here to the end, twenty-two fields run one apart from 2130837527 to 2130837548, a
     * difference of 21.
     */
    public static int linear_indeterminate_line1_head_interpolator = 2130837527;

    public static int linear_indeterminate_line1_tail_interpolator = 2130837528;

    public static int linear_indeterminate_line2_head_interpolator = 2130837529;

    public static int linear_indeterminate_line2_tail_interpolator = 2130837530;

    public static int mtrl_btn_state_list_anim = 2130837531;

    public static int mtrl_btn_unelevated_state_list_anim = 2130837532;

    public static int mtrl_card_state_list_anim = 2130837533;

    public static int mtrl_chip_state_list_anim = 2130837534;

    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837535;

    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837536;

    public static int mtrl_extended_fab_hide_motion_spec = 2130837537;

    public static int mtrl_extended_fab_show_motion_spec = 2130837538;

    public static int mtrl_extended_fab_state_list_animator = 2130837539;

    public static int mtrl_fab_hide_motion_spec = 2130837540;

    public static int mtrl_fab_show_motion_spec = 2130837541;

    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837542;

    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837543;

    public static int px_card_flip_left_in = 2130837544;

    public static int px_card_flip_left_out = 2130837545;

    public static int px_card_flip_right_in = 2130837546;

    public static int px_card_flip_right_out = 2130837547;

    public static int px_onetap_cvv_dummy = 2130837548;

    /**
     * The private constructor blocks instantiation.
     */
    private AnimatorRes() {
    }
}
