/*
 * Pairs a PointConfigurations with a PaymentConfigurations and is created through the nested
 * Builder, since the constructor is private. Either part stays null if its builder method was
 * never called.
 */
package com.mercadopago.payment.flow.core.vo;

public class PointIntegrationConfigurations {
    /**
     * Package-private and final, so classes in the same package can read them directly as well as
     * through the getters.
     */
    final PointConfigurations pointConfigurations;
    final PaymentConfigurations paymentConfigurations;

    private PointIntegrationConfigurations(final PointConfigurations pointConfigurations, final PaymentConfigurations paymentConfigurations) {
        this.paymentConfigurations = paymentConfigurations;
        this.pointConfigurations = pointConfigurations;
    }

    public PointConfigurations getPointConfigurations() {
        return pointConfigurations;
    }

    public PaymentConfigurations getPaymentConfigurations() {
        return paymentConfigurations;
    }

    /**
     * Each method stores one part and returns the builder for chaining.
     */
    public static class Builder {
        PointConfigurations pointConfigurations;
        PaymentConfigurations paymentConfigurations;

        public Builder pointConfigurations(final PointConfigurations pointConfigurations) {
            this.pointConfigurations = pointConfigurations;
            return this;
        }

        public Builder paymentConfigurations(final PaymentConfigurations paymentConfigurations) {
            this.paymentConfigurations = paymentConfigurations;
            return this;
        }

        public PointIntegrationConfigurations build() {
            return new PointIntegrationConfigurations(pointConfigurations, paymentConfigurations);
        }
    }
}
