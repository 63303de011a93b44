/*
 * Immutable coupon record holding ids, a status, a code, an amount and a Campaign. It is created
 * only through its nested Builder, because the constructor is private. isAvailable is the single
 * piece of logic and checks the status against a fixed constant.
 */
package com.mercadopago.payment.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class Coupon implements Serializable {
    public final static String AVAILABLE = "available";

    public final Long id;
    public final Long paymentId;
    public final Long ownerId;
    public final String status;
    public final String code;
    public final BigDecimal amount;
    public final Campaign campaign;

    private Coupon(final Builder builder) {
        id = builder.id;
        paymentId = builder.paymentId;
        ownerId = builder.ownerId;
        status = builder.status;
        code = builder.code;
        amount = builder.amount;
        campaign = builder.campaign;
    }

    /**
     * Compares the status with "available", case-sensitively; a null status counts as not
     * available.
     */
    public boolean isAvailable() {
        return status != null && status.equals(AVAILABLE);
    }

    /**
     * Each setter returns the builder for chaining. The id setter is named setId, while the others
     * use with*. Fields left unset are null in the built Coupon.
     */
    public static class Builder {
        private Long id;
        private Long paymentId;
        private Long ownerId;
        private String status;
        private String code;
        private BigDecimal amount;
        private Campaign campaign;

        public Builder setId(final Long id) {
            this.id = id;
            return this;
        }

        public Builder withPaymentId(final Long paymentId) {
            this.paymentId = paymentId;
            return this;
        }

        public Builder withOwnerId(final Long ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public Builder withStatus(final String status) {
            this.status = status;
            return this;
        }

        public Builder withCode(final String code) {
            this.code = code;
            return this;
        }

        public Builder withAmount(final BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public Builder withCampaign(final Campaign campaign) {
            this.campaign = campaign;
            return this;
        }

        public Coupon build() {
            return new Coupon(this);
        }
    }
}
