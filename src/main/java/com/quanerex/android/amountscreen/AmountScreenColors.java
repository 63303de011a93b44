/*
 * Holds five int fields, assigned one-apart values by the static initializer; the private
 * constructor blocks instances.
 */
package com.quanerex.android.amountscreen;

public final class AmountScreenColors {

    public static int amount_screen_brand_color;
    public static int amount_screen_header_background_transparent_color;
    public static int amount_screen_header_flow_icon_color;
    public static int amount_screen_header_transparent_icon_color;
    public static int amount_screen_inverted_text_color;

    static {
        // The run starts at 2131099719, one past the last value AssistantColors assigns
        // (2131099718).
        amount_screen_brand_color = 2131099719;
        amount_screen_header_background_transparent_color = 2131099720;
        amount_screen_header_flow_icon_color = 2131099721;
        amount_screen_header_transparent_icon_color = 2131099722;
        amount_screen_inverted_text_color = 2131099723;
    }

    private AmountScreenColors() {
    }
}
