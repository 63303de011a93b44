/*
 * Package-private holder of a tracking id, an idemPotencyKey and a VendingPaymentRequest. It
 * shares its simple name with com.quanerex.android.instore.dtos.checkout.PaymentRequest, which
 * other files import. Code in this package therefore gets this class unless it imports the other
 * one.
 */
package com.quanerex.android.instore.vending.payment;

import com.quanerex.android.instore.dtos.vending.VendingPaymentRequest;

class PaymentRequest {


    private final String trackingId;
    private final String idemPotencyKey;
    private final VendingPaymentRequest vendingPaymentRequest;

    public PaymentRequest(String trackingId, String idemPotencyKey, VendingPaymentRequest vendingPaymentRequest) {
        this.trackingId = trackingId;
        this.idemPotencyKey = idemPotencyKey;
        this.vendingPaymentRequest = vendingPaymentRequest;
    }

    public String getIdemPotencyKey() {
        return idemPotencyKey;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public VendingPaymentRequest getVendingPaymentRequest() {
        return vendingPaymentRequest;
    }

}
