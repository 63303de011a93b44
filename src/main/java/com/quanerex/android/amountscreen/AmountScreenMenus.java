/*
 * Holds two int constants, 2131689472 and 2131689473, set at class initialization; no instances
 * can be made.
 */
package com.quanerex.android.amountscreen;

public final class AmountScreenMenus {

    public static int amount_screen_menu;
    public static int amount_screen_toolbar_menu;

    static {
        amount_screen_menu = 2131689472;
        amount_screen_toolbar_menu = 2131689473;
    }

    private AmountScreenMenus() {
    }
}
