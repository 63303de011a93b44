/*
 * Immutable, serializable input for a payment step: payment information, the payment request,
 * vending data and a security string.
 */
package com.quanerex.android.instore.vending.core.modules.payments;

import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.quanerex.android.instore.dtos.vending.VendingData;

import java.io.Serializable;

public class VendingPaymentModuleParameters implements Serializable {

    private final PaymentInformation paymentInformation;
    private final PaymentRequest paymentRequest;
    private final VendingData vendingData;
    private final String security;

    private static final long serialVersionUID = 4667772769191314032L;

    /**
     * Argument order (paymentInformation, vendingData, paymentRequest, security) differs from
     * field order, and nothing is checked for null.
     */
    public VendingPaymentModuleParameters(final PaymentInformation paymentInformation, final VendingData vendingData, final PaymentRequest paymentRequest, final String security) {
        this.paymentInformation = paymentInformation;
        this.vendingData = vendingData;
        this.paymentRequest = paymentRequest;
        this.security = security;
    }

    public PaymentInformation getPaymentInformation() {
        return paymentInformation;
    }

    public PaymentRequest getPaymentRequest() {
        return paymentRequest;
    }

    public String getSecurity() {
        return security;
    }

    public VendingData getVendingData() {
        return vendingData;
    }
}
