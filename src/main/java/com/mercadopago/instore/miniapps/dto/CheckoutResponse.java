/*
 * Holds the CheckoutData; with no setter, only deserialization fills it.
 */
package com.mercadopago.instore.miniapps.dto;

public class CheckoutResponse {
    private CheckoutData checkoutData;

    public CheckoutData getCheckoutData() {
        return checkoutData;
    }
}
