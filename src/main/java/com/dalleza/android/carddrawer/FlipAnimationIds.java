/*
 * Holds four flip animation resource ids, in and out for both right and left, as public static int
 * fields on a class with only a private constructor.
 */
package com.dalleza.android.carddrawer;

public final class FlipAnimationIds {

    private FlipAnimationIds() {

    }

    public static int card_drawer_card_flip_right_in = 2130837507;
    public static int card_drawer_card_flip_right_out = 2130837508;
    public static int card_drawer_card_flip_left_in = 2130837505;
    public static int card_drawer_card_flip_left_out = 2130837506;
}
