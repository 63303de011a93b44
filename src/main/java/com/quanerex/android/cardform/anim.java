/*
 * Holds integer identifiers for the card form's animation resources: fades, push transitions,
 * slides in both directions, and the fake and gone entries. Each transition comes as an in and out
 * pair, except push up and gone, which have one field each.
 */
package com.quanerex.android.cardform;

public final class anim {
    public static int cardform_fade_in = 2130772048;
    public static int cardform_fade_out = 2130772049;
    public static int cardform_fake_in = 2130772050;
    public static int cardform_fake_out = 2130772051;
    /**
     * Has no in or out variant, unlike its neighbours.
     */
    public static int cardform_gone = 2130772052;
    public static int cardform_push_down_in = 2130772053;
    public static int cardform_push_down_out = 2130772054;
    public static int cardform_push_up_in = 2130772055;
    /**
     * Only an in animation exists for pushing up.
     */
    public static int cardform_slide_left_in = 2130772056;
    public static int cardform_slide_left_out = 2130772057;
    public static int cardform_slide_left_to_right_in = 2130772058;
    public static int cardform_slide_left_to_right_out = 2130772059;
    public static int cardform_slide_right_in = 2130772060;
    public static int cardform_slide_right_out = 2130772061;
    public static int cardform_slide_right_to_left_in = 2130772062;
    public static int cardform_slide_right_to_left_out = 2130772063;

    private anim() {
    }
}
