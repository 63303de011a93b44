/*
 * Immutable event carrying one address string, fixed at construction and read from a public field.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.review;

/**
 * Add Address Event.
 *
 */
public final class AddAddressAcquisitionEvent {
    public final String address;

    public AddAddressAcquisitionEvent(String address) {
        this.address = address;
    }
}
