/*
 * Holds seven int fields set once by the static initializer; the private constructor blocks
 * instances.
 */
package com.quanerex.android.amountscreen;

public final class AmountScreenDrawables {

    public static int amount_screen_ic_gear;
    public static int amount_screen_ic_info;
    public static int amount_screen_ic_mco_regulation;
    public static int amount_screen_ic_question_circle;
    public static int amount_screen_pencil;
    public static int amount_screen_regulation_bar_shape;
    public static int amount_screen_regulation_shape;

    static {
        // Values run 2131231015 to 2131231021, picking up one past AssistantDrawables' last value,
        // 2131231014.
        amount_screen_ic_gear = 2131231015;
        amount_screen_ic_info = 2131231016;
        amount_screen_ic_mco_regulation = 2131231017;
        amount_screen_ic_question_circle = 2131231018;
        amount_screen_pencil = 2131231019;
        amount_screen_regulation_bar_shape = 2131231020;
        amount_screen_regulation_shape = 2131231021;
    }

    private AmountScreenDrawables() {
    }
}
