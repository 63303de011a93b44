/*
 * Publishes integer identifiers for five named colors as non-final static fields. The private
 * constructor keeps the class from being instantiated.
 */
package com.quanerex.android.addresses.core;

public final class AddressesColors {
    public static int addresses_text_field_label_color = 2131099683;
    public static int addresses_translucent_white = 2131099684;
    public static int addresses_radio_group_normal = 2131099682;
    public static int addresses_map_legend_border_top = 2131099680;
    public static int addresses_primary_text_color = 2131099681;
    private AddressesColors() {
    }
}
