/*
 * Holds string resource ids as public static ints named iv_...: ten fields whose values rise by
 * one from 2131955633 to 2131955642.
 */
package com.quanerex.android.remedies;

public final class RemediesStrings {
    public static int iv_andes_ui_arrow_left_24 = 2131955633;
    public static int iv_andes_ui_close_24 = 2131955634;
    public static int iv_andes_ui_feedback_success_24 = 2131955635;
    public static int iv_andes_ui_helper_24 = 2131955636;
    public static int iv_button_action = 2131955637;
    public static int iv_button_redirect_deeplink = 2131955638;
    public static int iv_button_show_loading = 2131955639;
    public static int iv_callback_kyc_deeplink = 2131955640;
    public static int iv_default_error_message = 2131955641;
    public static int iv_secondary_error_message = 2131955642;

    /**
     * Private constructor; the fields are not final, so every read sees the current value.
     */
    private RemediesStrings() {}
}
