/*
 * Publishes integer identifiers for 15 named drawables as non-final static fields, with a private
 * constructor that prevents instantiation. In name order the values are consecutive, from
 * 2131230933 for addresses_caret_horizontal to 2131230947 for addresses_scrollable_bar.
 */
package com.quanerex.android.addresses.core;

public final class AddressesDrawables {
    public static int addresses_my_location = 2131230940;
    public static int addresses_scrollable_bar = 2131230947;
    /**
     * 2131230944 falls between addresses_radio_button at 2131230943 and
     * addresses_radio_button_unchecked at 2131230945, following the name order.
     */
    public static int addresses_radio_button_checked = 2131230944;
    public static int addresses_footer_hidden_fading = 2131230938;
    public static int addresses_caret_horizontal = 2131230933;
    public static int addresses_radio_button = 2131230943;
    public static int addresses_pin = 2131230941;
    public static int addresses_check_box = 2131230935;
    public static int addresses_pin_shadow = 2131230942;
    public static int addresses_checkbox_unchecked = 2131230937;
    public static int addresses_generic_background = 2131230939;
    public static int addresses_rectangle_rounded = 2131230946;
    public static int addresses_checkbox_checked = 2131230936;
    public static int addresses_radio_button_unchecked = 2131230945;
    public static int addresses_caret_vertical = 2131230934;

    private AddressesDrawables() {
    }
}
