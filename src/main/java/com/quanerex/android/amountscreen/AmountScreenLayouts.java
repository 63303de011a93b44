/*
 * Holds four ints set at class initialization; three are layout ids passed to inflate:
 * amount_screen_activity by AmountScreenErrorBinding, amount_screen_error_content by
 * AmountScreenErrorContentBinding and amount_screen_fragment by AmountScreenFragmentBinding.
 */
package com.quanerex.android.amountscreen;

public final class AmountScreenLayouts {

    public static int amount_screen_activity;
    public static int amount_screen_custom_toolbar;
    public static int amount_screen_error_content;
    public static int amount_screen_fragment;

    static {
        amount_screen_activity = 2131624197;
        amount_screen_custom_toolbar = 2131624198;
        amount_screen_error_content = 2131624199;
        amount_screen_fragment = 2131624200;
    }

    private AmountScreenLayouts() {
    }
}
