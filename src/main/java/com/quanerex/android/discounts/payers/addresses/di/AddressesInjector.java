/*
 * Exposes one eagerly built instance; the private constructor blocks creating others.
 */
package com.quanerex.android.discounts.payers.addresses.di;

public final class AddressesInjector {

    public static final AddressesInjector instance = new AddressesInjector();

    private AddressesInjector() {
    }
}
