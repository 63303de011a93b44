/*
 * Immutable discount campaign record with an id, a discount type string and a BigDecimal value. It
 * can only be created through its nested Builder, since the constructor is private.
 */
package com.mercadopago.payment.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class Campaign implements Serializable {
    public final Long id;
    public final String discountType;
    public final BigDecimal value;

    private Campaign(final Builder builder) {
        id = builder.id;
        discountType = builder.discountType;
        value = builder.value;
    }

    /**
     * Each with* call returns the builder so calls can be chained; any field left unset is null in
     * the built Campaign.
     */
    public static class Builder {
        private Long id;
        private String discountType;
        private BigDecimal value;

        public Builder withId(final Long id) {
            this.id = id;
            return this;
        }

        public Builder withDiscountType(final String discountType) {
            this.discountType = discountType;
            return this;
        }

        public Builder withValue(final BigDecimal value) {
            this.value = value;
            return this;
        }

        public Campaign build() {
            return new Campaign(this);
        }
    }
}
