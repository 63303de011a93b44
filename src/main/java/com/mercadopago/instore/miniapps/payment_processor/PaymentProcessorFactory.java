/*
 * Builds the capture processor for a checkout. It combines the checkout's internal metadata and
 * merchant order with the current session's access token and user id and the given flow.
 */
package com.mercadopago.instore.miniapps.payment_processor;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.instore.miniapps.dto.CheckoutData;
import com.mercadopago.instore.miniapps.payment_processor.dto.InternalMetadata;
import com.mercadopago.instore.miniapps.payment_processor.dto.MerchantOrder;
import com.mercadopago.instore.miniapps.payment_processor.dto.PaymentInformation;

/**
 * An enum with no constants cannot be instantiated, so this type serves only as a holder for its
 * static methods.
 */
public enum PaymentProcessorFactory {
    ;

    public static CapturePaymentProcessor getPaymentProcessor(CheckoutData checkoutData, String flow) {
        return createProcessor(checkoutData.internalMetadata, checkoutData.merchantOrder, flow);
    }

    private static CapturePaymentProcessor createProcessor(final InternalMetadata internalMetadata,
            final MerchantOrder merchantOrder, String flow) {
        // Session values are read once here and stored in final fields. A processor therefore
        // keeps the access token and user id it was created with, even if the session changes
        // later.
        final PaymentInformation paymentInformation = new PaymentInformation(internalMetadata,
                merchantOrder, AuthSession.getAccessToken(), AuthSession.getUserId(), flow);
        return new CapturePaymentProcessor(paymentInformation);
    }
}
