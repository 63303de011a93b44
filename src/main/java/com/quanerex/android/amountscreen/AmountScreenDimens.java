/*
 * Holds eighteen int fields, given values 2131165712 through 2131165729 in declaration order by
 * the static initializer; no instances can be made.
 */
package com.quanerex.android.amountscreen;

public final class AmountScreenDimens {

    public static int amount_screen_spacing_0;
    public static int amount_screen_spacing_12;
    public static int amount_screen_spacing_14;
    public static int amount_screen_spacing_16;
    public static int amount_screen_spacing_18;
    public static int amount_screen_spacing_2;
    public static int amount_screen_spacing_20;
    public static int amount_screen_spacing_21;
    public static int amount_screen_spacing_24;
    public static int amount_screen_spacing_26;
    public static int amount_screen_spacing_3;
    public static int amount_screen_spacing_30;
    public static int amount_screen_spacing_34;
    public static int amount_screen_spacing_4;
    public static int amount_screen_spacing_40;
    public static int amount_screen_spacing_5;
    public static int amount_screen_spacing_6;
    public static int amount_screen_spacing_8;

    static {
        // Declaration order is alphabetical by name, so the number in a name doesn't track its
        // value: amount_screen_spacing_2 gets 2131165717, while amount_screen_spacing_12 gets
        // 2131165713 and amount_screen_spacing_8 gets the highest, 2131165729.
        amount_screen_spacing_0 = 2131165712;
        amount_screen_spacing_12 = 2131165713;
        amount_screen_spacing_14 = 2131165714;
        amount_screen_spacing_16 = 2131165715;
        amount_screen_spacing_18 = 2131165716;
        amount_screen_spacing_2 = 2131165717;
        amount_screen_spacing_20 = 2131165718;
        amount_screen_spacing_21 = 2131165719;
        amount_screen_spacing_24 = 2131165720;
        amount_screen_spacing_26 = 2131165721;
        amount_screen_spacing_3 = 2131165722;
        amount_screen_spacing_30 = 2131165723;
        amount_screen_spacing_34 = 2131165724;
        amount_screen_spacing_4 = 2131165725;
        amount_screen_spacing_40 = 2131165726;
        amount_screen_spacing_5 = 2131165727;
        amount_screen_spacing_6 = 2131165728;
        amount_screen_spacing_8 = 2131165729;
    }

    /**
     * This private constructor is the only one, so the class serves purely as a holder of static
     * fields.
     */
    private AmountScreenDimens() {
    }
}
