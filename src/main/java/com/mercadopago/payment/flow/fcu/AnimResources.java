/*
 * Gathers animation names as public static int fields in a holder that cannot be instantiated, so
 * code refers to each value by name. The fields are not final, so they are not compile-time
 * constants: callers read the current value at runtime, cannot use these fields as switch case
 * labels, and an assignment from any code changes the value for every reader.
 */
package com.mercadopago.payment.flow.fcu;

public final class AnimResources {
    /**
     * Values rise in the same order as the names sort, with gaps between some neighbors, so code
     * should not assume consecutive values or compute one entry from another.
     */
    public static int activity_fade_in = 2130771988;
    public static int activity_fade_out = 2130771989;
    public static int activity_slide_in_right = 2130771990;
    public static int activity_slide_out_right = 2130771991;
    public static int anim_instant_fade_out = 2130772003;
    public static int badge_anim = 2130772013;
    public static int battery_animation = 2130772014;
    public static int card_down = 2130772040;
    public static int check_animation = 2130772092;
    public static int circle_animation = 2130772093;
    /**
     * The core_ entries, from core_anim_in to core_slide_up_modal, take eleven consecutive values,
     * 2130772094 through 2130772104.
     */
    public static int core_anim_in = 2130772094;
    public static int core_anim_out = 2130772095;
    public static int core_slide_in_down = 2130772096;
    public static int core_slide_in_left = 2130772097;
    public static int core_slide_in_right = 2130772098;
    public static int core_slide_in_up = 2130772099;
    public static int core_slide_in_up_fast = 2130772100;
    public static int core_slide_out_down = 2130772101;
    public static int core_slide_out_down_fast = 2130772102;
    public static int core_slide_out_right = 2130772103;
    public static int core_slide_up_modal = 2130772104;
    public static int custom_accelerate_interpolator = 2130772110;
    public static int custom_accelerator = 2130772111;
    public static int custom_decelerate_interpolator = 2130772112;
    public static int cycle_2 = 2130772120;
    public static int do_not_move = 2130772155;
    public static int fade_slide_in_down = 2130772186;
    public static int fade_slide_in_up = 2130772187;
    public static int fade_slide_out_down = 2130772188;
    public static int fade_slide_out_up = 2130772189;
    public static int full_fade_slide_in_down = 2130772196;
    public static int hold = 2130772209;
    public static int linear_in = 2130772236;
    public static int linear_in_half_opacity = 2130772237;
    public static int linear_out = 2130772238;
    public static int linear_out_half_opacity = 2130772239;
    /**
     * The six move_ entries likewise run consecutively, from 2130772295 to 2130772300.
     */
    public static int move_bbposbt_up = 2130772295;
    public static int move_device_down_mla = 2130772296;
    public static int move_device_down_mlm = 2130772297;
    public static int move_encastre_down_mlm = 2130772298;
    public static int move_pax_up = 2130772299;
    public static int move_phone_up = 2130772300;
    public static int newland_swipe_animation = 2130772332;
    public static int normal_fade_in = 2130772346;
    public static int normal_fade_out = 2130772347;
    public static int numbers_animation = 2130772350;
    public static int point_paymentflow_congrats_slide_down = 2130772355;
    public static int point_paymentflow_congrats_slide_up_fade_out = 2130772356;
    public static int point_paymentflow_congrats_view_fade_in = 2130772357;
    public static int point_resize = 2130772358;
    public static int point_slide_in_up = 2130772359;
    public static int point_slide_out_down = 2130772360;
    public static int shake = 2130772423;
    public static int slide_in_up_fast = 2130772425;
    public static int slide_in_up_medium = 2130772426;
    public static int slide_out_down = 2130772428;
    public static int slide_out_down_fast = 2130772429;
    public static int slide_out_down_medium = 2130772430;
    public static int slide_out_up = 2130772431;
    public static int slow_fade_out = 2130772433;
    public static int swipe_animation = 2130772437;
    /**
     * swipe_animation2 is a separate entry, not an alias; its value is one above that of
     * swipe_animation.
     */
    public static int swipe_animation2 = 2130772438;
    public static int trans_no_move = 2130772439;
    public static int trans_slide_in_from_left = 2130772440;
    public static int trans_slide_in_from_right = 2130772441;
    public static int trans_slide_out_to_left = 2130772442;
    public static int trans_slide_out_to_right = 2130772443;
    public static int trans_slide_up_in = 2130772444;
    public static int trans_slide_up_out = 2130772445;
    public static int view_expand = 2130772459;
    public static int view_fade_in = 2130772460;

    /**
     * The empty private constructor keeps other classes from creating instances, so everything
     * here is reached through the class name.
     */
    private AnimResources() {
    }
}
