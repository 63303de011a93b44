/*
 * Same shape as PrimaryPaymentResponseHolder, but a distinct type, so one cannot be passed where
 * the other is expected.
 */
package com.quanerex.android.instore.vending.payment.entities;

public class SecondaryPaymentResponseHolder {
    public final VendingPaymentResponse response;

    public SecondaryPaymentResponseHolder(VendingPaymentResponse response) {
        this.response = response;
    }
}
