/*
 * Immutable payment method description holding an id, a name, a payment type id and two thumbnail
 * strings. The private constructor copies all five values from a chained Builder.
 */
package com.mercadopago.cards.dto;

import java.io.Serializable;

public class PaymentMethod implements Serializable {

    /**
     * Declared before the fields, which Java allows; each final field is assigned exactly once
     * here.
     */
    private PaymentMethod(Builder builder) {
        id = builder.id;
        name = builder.name;
        paymentTypeId = builder.paymentTypeId;
        secureThumbnail = builder.secureThumbnail;
        thumbnail = builder.thumbnail;
    }

    public final String id;
    public final String name;
    public final String paymentTypeId;
    public final String secureThumbnail;
    public final String thumbnail;

    /**
     * This is the only builder in these files that implements Serializable, so a partly filled
     * builder can itself be serialized.
     */
    public static class Builder implements Serializable {
        private String id;
        private String name;
        private String paymentTypeId;
        private String secureThumbnail;
        private String thumbnail;

        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        public Builder withPaymentTypeId(String paymentTypeId) {
            this.paymentTypeId = paymentTypeId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * The secure and plain thumbnails are stored separately, and neither is derived from the
         * other.
         */
        public Builder withSecureThumbnail(String secureThumbnail) {
            this.secureThumbnail = secureThumbnail;
            return this;
        }

        public Builder withThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        public PaymentMethod build() {
            return new PaymentMethod(this);
        }
    }
}
