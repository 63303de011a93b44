/*
 * Builds a default PaymentConfiguration around a new DefaultPaymentProcessor; the private
 * constructor keeps the class static-only.
 */
package com.mercadopago.android.px.internal.datasource;

import com.mercadopago.android.px.configuration.PaymentConfiguration;

public final class PaymentConfigurationProvider {

    private PaymentConfigurationProvider() {
    }

    /**
     * Each call creates a fresh processor and configuration.
     */
    public static PaymentConfiguration createPaymentConfiguration() {
        return new PaymentConfiguration.Builder(new DefaultPaymentProcessor())
            .build();
    }
}
