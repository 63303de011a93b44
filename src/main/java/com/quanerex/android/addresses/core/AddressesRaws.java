/*
 * Publishes one non-final integer identifier, for the raw resource named addresses_map_style.
 */
package com.quanerex.android.addresses.core;

public final class AddressesRaws {
    public static int addresses_map_style = 2131886081;

    private AddressesRaws() {
    }
}
