/*
 * Request body carrying one Preference, fixed at construction.
 */
package com.mercadopago.instore.miniapps.dto;

public class CheckoutRequest {
    private final Preference preference;

    public CheckoutRequest(final Preference preference) {
        this.preference = preference;
    }
}
