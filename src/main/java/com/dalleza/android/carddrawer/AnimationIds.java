/*
 * Gathers seven animation resource ids as public static int fields in a class that has only a
 * private constructor, so callers read them straight off the class.
 */
package com.dalleza.android.carddrawer;

public final class AnimationIds {

    private AnimationIds() {

    }

    public static int card_drawer_slide_up_in = 2130772047;
    public static int card_drawer_slide_down_out = 2130772046;
    public static int card_drawer_anticipate_overshoot_interpolator = 2130772042;
    public static int card_drawer_accelerate_interpolator = 2130772041;
    public static int card_drawer_decelerate_interpolator = 2130772043;
    public static int card_drawer_fade_in = 2130772044;
    public static int card_drawer_fade_out = 2130772045;
}
