/*
 * Handles payment by returning a fragment. It builds the request through the base class,
 * serializes it with RequestSigner and signs that JSON with the request's token. It then passes
 * the request, the payment information and the signature to PaymentFragmentFactory.
 * shouldShowFragmentOnPayment returns true so the fragment path is used.
 */
package com.mercadopago.instore.miniapps.payment_processor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.instore.miniapps.fragment.PaymentFragmentFactory;
import com.mercadopago.instore.miniapps.payment_processor.dto.PaymentInformation;
import com.mercadopago.instore.miniapps.payment_processor.dto.PaymentRequest;

public class CapturePaymentProcessor extends AbstractInstorePaymentProcessor {

    /**
     * Package-private, so code outside this package obtains instances through
     * PaymentProcessorFactory.
     */
    CapturePaymentProcessor(PaymentInformation paymentInformation) {
        super(paymentInformation);
    }

    @Override
    public void startPayment(a_2 paymentData, Context context, b_2 handler) {

    }

    @Override
    public Fragment getFragment(PaymentProcessor.a_2 paymentData, Context context) {
        // The same request instance is serialized, signed and handed to the factory, which keeps
        // the signature tied to exactly what the fragment receives. For non-card methods
        // paymentRequest.token is null when passed to sign.
        final PaymentRequest paymentRequest = createRequest(paymentData);
        RequestSigner requestSigner = new RequestSigner();
        String jsonToSign = requestSigner.serialize(paymentRequest);
        String signature = requestSigner.sign(jsonToSign, paymentRequest.token);
        return PaymentFragmentFactory.create(paymentRequest, paymentInformation, signature);
    }

    @Override
    public Bundle getFragmentBundle(PaymentProcessor.a_2 paymentData, Context context) {
        // No bundle accompanies the fragment; everything is passed through
        // PaymentFragmentFactory.create instead.
        return null;
    }

    @Override
    public boolean shouldShowFragmentOnPayment() {
        return true;
    }
}
