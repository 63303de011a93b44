/*
 * Plain carrier of the four payment inputs in public final fields. It holds the same values as
 * VendingPaymentConfiguration but takes them in a different constructor order, with
 * paymentInformation first and paymentRequest third. Copying values between the two therefore
 * means reordering the arguments.
 */
package com.quanerex.android.instore.vending.payment.entities;

import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.quanerex.android.instore.dtos.vending.VendingData;

public class VendingPaymentArgs {

    public final PaymentInformation paymentInformation;
    public final VendingData vendingData;
    public final PaymentRequest paymentRequest;
    public final String security;

    public VendingPaymentArgs(final PaymentInformation paymentInformation, final VendingData vendingData, final PaymentRequest paymentRequest, final String security) {
        this.paymentInformation = paymentInformation;
        this.vendingData = vendingData;
        this.paymentRequest = paymentRequest;
        this.security = security;
    }
}
