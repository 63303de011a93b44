/*
 * Holds integer resource ids for timings and an offset as public static int fields. Unlike most
 * sibling classes, the fields come before the private constructor, which makes no difference to
 * how they are used.
 */
package com.dalleza.android.carddrawer;

public final class IntegerIds {
    public static int card_drawer_card_flip_time_full = 2131492879;
    public static int card_drawer_card_flip_time_half = 2131492880;
    public static int card_drawer_short_animation_time = 2131492885;
    public static int card_drawer_default_animation_offset = 2131492881;
    public static int card_drawer_medium_animation_time = 2131492883;
    public static int card_drawer_long_animation_time = 2131492882;
    public static int card_drawer_paint_animation_time = 2131492884;

    private IntegerIds() {

    }
}
