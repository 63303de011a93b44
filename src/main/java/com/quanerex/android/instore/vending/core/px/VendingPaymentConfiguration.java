/*
 * Immutable result object carrying the four values a vending payment needs: the checkout
 * PaymentRequest, VendingData, PaymentInformation and a security string. The constructor stores
 * them and the getters return them unchanged, with no null checks.
 */
package com.quanerex.android.instore.vending.core.px;

import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.quanerex.android.instore.dtos.vending.VendingData;
import com.quanerex.android.instore.vending.core.modules.BaseVendingModuleResult;

public class VendingPaymentConfiguration extends BaseVendingModuleResult {

    /**
     * Keep this value unchanged so that instances serialized before a change to the class can
     * still be read back.
     */
    private static final long serialVersionUID = 2176312323582088074L;

    private final PaymentRequest paymentRequest;
    private final VendingData vendingData;
    private final PaymentInformation paymentInformation;
    private final String security;

    public VendingPaymentConfiguration(final PaymentRequest paymentRequest,
                                       final VendingData vendingData,
                                       final PaymentInformation paymentInformation,
                                       final String security) {
        // Always passes 0 to BaseVendingModuleResult, whereas the exception handlers in this
        // document pass 1 to the result constructors they build.
        super(0);
        this.paymentRequest = paymentRequest;
        this.vendingData = vendingData;
        this.paymentInformation = paymentInformation;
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
