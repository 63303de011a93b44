/*
 * Copies each R.string value into a static int field of the same name when the class initializes.
 * Five of the texts come as optin/optout pairs with one field per suffix: back_button, cta_button,
 * first_row, second_row and title. The other six are single entries: back, close, next, page,
 * separator and toolbar_title.
 */
package com.quanerex.android.hub_seller.hub_seller;

public final class StringIds {
    public static int hub_seller_hub_seller_back = R.string.hub_seller_hub_seller_back;
    public static int hub_seller_hub_seller_back_button_optin = R.string.hub_seller_hub_seller_back_button_optin;
    public static int hub_seller_hub_seller_back_button_optout = R.string.hub_seller_hub_seller_back_button_optout;
    public static int hub_seller_hub_seller_close = R.string.hub_seller_hub_seller_close;
    public static int hub_seller_hub_seller_cta_button_optin = R.string.hub_seller_hub_seller_cta_button_optin;
    public static int hub_seller_hub_seller_cta_button_optout = R.string.hub_seller_hub_seller_cta_button_optout;
    public static int hub_seller_hub_seller_first_row_optin = R.string.hub_seller_hub_seller_first_row_optin;
    public static int hub_seller_hub_seller_first_row_optout = R.string.hub_seller_hub_seller_first_row_optout;
    public static int hub_seller_hub_seller_next = R.string.hub_seller_hub_seller_next;
    public static int hub_seller_hub_seller_page = R.string.hub_seller_hub_seller_page;
    public static int hub_seller_hub_seller_second_row_optin = R.string.hub_seller_hub_seller_second_row_optin;
    public static int hub_seller_hub_seller_second_row_optout = R.string.hub_seller_hub_seller_second_row_optout;
    public static int hub_seller_hub_seller_separator = R.string.hub_seller_hub_seller_separator;
    public static int hub_seller_hub_seller_title_optin = R.string.hub_seller_hub_seller_title_optin;
    public static int hub_seller_hub_seller_title_optout = R.string.hub_seller_hub_seller_title_optout;
    /**
     * toolbar_title has no optin or optout variant, unlike title above it.
     */
    public static int hub_seller_hub_seller_toolbar_title = R.string.hub_seller_hub_seller_toolbar_title;

    /**
     * Private so the class is used only through its static fields.
     */
    private StringIds() {
    }
}
