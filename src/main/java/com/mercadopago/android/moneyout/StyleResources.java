/*
 * Maps style names to fixed int values through public static, non-final fields of a final class
 * whose private constructor stops it from being instantiated. The three unprefixed styles are
 * spread far apart. The fifteen moneyout_ styles rise by one in listed order from 2132019089 to
 * 2132019103, across the blank line.
 */
package com.mercadopago.android.moneyout;

public final class StyleResources {
    public static int AppBarOverlay = 2132017392;
    public static int NoActionBar = 2132017923;
    public static int PopupOverlay = 2132017954;

    public static int moneyout_bottom_sheet_dialog_animation = 2132019089;
    public static int moneyout_bottom_sheet_style = 2132019090;
    public static int moneyout_bottom_sheet_theme = 2132019091;

    public static int moneyout_currency = 2132019092;
    public static int moneyout_dialog_subtitle = 2132019093;
    public static int moneyout_dialog_title_semi = 2132019094;
    public static int moneyout_disclaimer = 2132019095;
    public static int moneyout_disclaimer_image = 2132019096;
    public static int moneyout_modal_title = 2132019097;
    public static int moneyout_money_advance = 2132019098;
    public static int moneyout_new_account_form_field = 2132019099;
    public static int moneyout_new_pix_account_form_field = 2132019100;
    public static int moneyout_secondary_title = 2132019101;
    public static int moneyout_transfer_reason_bottom_sheet_style = 2132019102;
    public static int moneyout_transfer_reason_bottom_sheet_theme = 2132019103;

    private StyleResources() {
    }
}
