/*
 * Mutable serializable pair of a vending session's VendingData and a PaymentRequest. Both fields
 * are public and non-final, so either can be replaced after construction. For the pair to
 * serialize, the PaymentRequest and the VendingData's nested VendingFlow must be serializable too.
 */
package com.quanerex.android.instore.dtos.vending;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;

import java.io.Serializable;

/**
 * This class explains how we send the needed data from vendings to the payments module.
 */
@Model
public class VendingPaymentRequest implements Serializable {

    private static final long serialVersionUID = 73739872349872692L;

    public VendingData vendingOperationContext;

    public PaymentRequest paymentRequest;

    public VendingPaymentRequest(final VendingData vendingOperationContext, final PaymentRequest paymentRequest) {
        this.vendingOperationContext = vendingOperationContext;
        this.paymentRequest = paymentRequest;
    }

    @Override
    public String toString() {
        // The label in the string differs from the class name.
        return "VendingPaymentModuleParameters{" +
                "vendingOperationContext=" + vendingOperationContext +
                ", paymentRequest=" + paymentRequest +
                '}';
    }
}
