/*
 * Immutable bundle of a payment's accepted and unavailable payment methods, a Coupon, a collector
 * id and a phone number. It is created only through its nested Builder. The final fields are set
 * once from the Builder, but the lists are stored as given rather than copied.
 */
package com.mercadopago.payment.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentOptions implements Serializable {
    /**
     * Holds the list passed to the builder, so changing that list afterwards also changes this
     * object.
     */
    public final ArrayList<PaymentMethod> acceptedPaymentMethods;
    public final ArrayList<PaymentMethod> unavailablePaymentMethods;
    public final Coupon coupon;
    public final Long collectorId;
    public final String phoneNumber;

    private PaymentOptions(final Builder builder) {
        acceptedPaymentMethods = builder.acceptedPaymentMethods;
        unavailablePaymentMethods = builder.unavailablePaymentMethods;
        coupon = builder.coupon;
        collectorId = builder.collectorId;
        phoneNumber = builder.phoneNumber;
    }

    /**
     * Each with* call returns the builder so calls can be chained; build works with any field
     * unset, leaving it null.
     */
    public static class Builder {
        private ArrayList<PaymentMethod> acceptedPaymentMethods;
        private ArrayList<PaymentMethod> unavailablePaymentMethods;
        private Coupon coupon;
        private Long collectorId;
        private String phoneNumber;

        public Builder withAcceptedPaymentMethods(final ArrayList<PaymentMethod> acceptedPaymentMethods) {
            this.acceptedPaymentMethods = acceptedPaymentMethods;
            return this;
        }

        public Builder withUnavailablePaymentMethods(final ArrayList<PaymentMethod> unavailablePaymentMethods) {
            this.unavailablePaymentMethods = unavailablePaymentMethods;
            return this;
        }

        public Builder withCoupon(final Coupon coupon) {
            this.coupon = coupon;
            return this;
        }

        public Builder withCollectorId(final Long collectorId) {
            this.collectorId = collectorId;
            return this;
        }

        public Builder withPhoneNumber(final String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        /**
         * Each call creates a new PaymentOptions, but objects built from the same builder share
         * the same list instances.
         */
        public PaymentOptions build() {
            return new PaymentOptions(this);
        }
    }
}
