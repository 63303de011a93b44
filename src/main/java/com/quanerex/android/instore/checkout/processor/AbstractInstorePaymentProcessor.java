/*
 * Supplies shared state and default behavior for in-store split payment processors, and leaves the
 * fragment, its display and the payment start to subclasses. The constructor stores payment
 * information, a mapper, a multi-payment flag and the configuration. createRequest combines a
 * checkout with the stored payment information into a PaymentRequest through the static mapper
 * call. The timeout and split-payment answers come from the configuration and the flag.
 */
package com.quanerex.android.instore.checkout.processor;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.quanerex.android.instore.core.configuration.PaymentConfiguration;
import com.quanerex.android.instore.dtos.checkout.PaymentInformation;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.mercadopago.android.px.core.SplitPaymentProcessor;
import com.mercadopago.android.px.core.q;
import com.mercadopago.android.px.core.r;
import com.mercadopago.android.px.preferences.CheckoutPreference;

public abstract class AbstractInstorePaymentProcessor implements SplitPaymentProcessor {
    private static final int TIMEOUT_INDICATOR = 2;
    private final boolean enableMultiPayment;
    public final PaymentInformation paymentInformation;
    private final PaymentConfiguration paymentConfiguration;
    private final PaymentRequestMapper paymentRequestMapper;

    public AbstractInstorePaymentProcessor(PaymentInformation paymentInformation, PaymentRequestMapper paymentRequestMapper, boolean enableMultiPayment, PaymentConfiguration paymentConfiguration) {
        this.paymentInformation = paymentInformation;
        this.paymentRequestMapper = paymentRequestMapper;
        this.enableMultiPayment = enableMultiPayment;
        this.paymentConfiguration = paymentConfiguration;
    }

    /**
     * Combines the given checkout with the payment information fixed at construction;
     * GenericPaymentProcessor calls this from postPayment before sending.
     */
    public PaymentRequest createRequest(q checkout) {
        return PaymentRequestMapper.map(checkout, this.paymentInformation);
    }

    @Override
    public abstract Fragment getFragment(q checkout, Context context);

    public PaymentInformation getPaymentInformation() {
        return this.paymentInformation;
    }

    @Override
    public int getPaymentTimeout(CheckoutPreference checkoutPreference) {
        // Doubles the configured timeout, so a configured 30 yields 60; a null timeout throws
        // NullPointerException on unboxing.
        return this.paymentConfiguration.timeout.intValue() * 2;
    }

    @Override
    public abstract boolean shouldShowFragmentOnPayment(CheckoutPreference checkoutPreference);

    @Override
    public boolean shouldSkipUserConfirmation() {
        return com.mercadopago.android.px.core.v2.b.a(this);
    }

    @Override
    public abstract void startPayment(Context context, q checkout, r onPaymentListener);

    @Override // com.mercadopago.android.px.core.SplitPaymentProcessor
    public boolean supportsSplitPayment(CheckoutPreference checkoutPreference) {
        // Split payment support depends only on the constructor flag, whatever the checkout
        // preference holds.
        return this.enableMultiPayment;
    }
}
