/*
 * Collects named integer constants in a holder that cannot be instantiated, so callers read them
 * statically.
 */
package com.quanerex.android.credits.expressmoney;

/**
 * The fields are public static but not final, so readers see whatever value is stored at run time
 * rather than a constant inlined into their own code.
 */
public final class ColorResources {
    /**
     * The values rise by one from each field to the next, following the alphabetical order of the
     * names.
     */
    public static int express_money_alert_error_background = 2131100440;
    public static int express_money_alert_info_background = 2131100441;
    public static int express_money_alert_warning_background = 2131100442;
    public static int express_money_background = 2131100443;
    public static int express_money_banner_gradient_end = 2131100444;
    public static int express_money_banner_gradient_start = 2131100445;
    public static int express_money_card_pressed_button = 2131100446;
    public static int express_money_confirm_action_container = 2131100447;
    public static int express_money_confirm_content_container = 2131100448;
    public static int express_money_dark_green = 2131100449;
    public static int express_money_dark_red = 2131100450;
    public static int express_money_divider_gray_color = 2131100451;
    public static int express_money_edit_text_underline_color_regular = 2131100452;
    public static int express_money_green = 2131100453;
    public static int express_money_grey_text_color = 2131100454;
    public static int express_money_loading_dark_background = 2131100455;
    public static int express_money_mercado_pago_bar_blue = 2131100456;
    public static int express_money_mercado_pago_bar_dark_blue = 2131100457;
    public static int express_money_placeholder_header_background = 2131100458;
    public static int express_money_red = 2131100459;
    public static int express_money_underline_blue_color = 2131100460;
    public static int express_money_underline_grey_color = 2131100461;
    public static int express_money_white_color = 2131100462;

    /**
     * The private constructor blocks instantiation; the class serves only as a namespace for its
     * static fields.
     */
    private ColorResources() {
    }
}
