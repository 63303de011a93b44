/*
 * Holds a single int constant set at class initialization; the private constructor blocks
 * instantiation.
 */
package com.quanerex.android.amountscreen;

public final class AmountScreenStrings {

    public static int amount_screen_preset_add_value_accessibility;

    static {
        amount_screen_preset_add_value_accessibility = 2131951899;
    }

    private AmountScreenStrings() {
    }
}
