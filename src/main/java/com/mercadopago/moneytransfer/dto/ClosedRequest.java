/*
 * Immutable payment request addressed to a known payer for a fixed amount, filled through its
 * Builder. userId is transient, so Java serialization drops it and a deserialized copy has a null
 * userId.
 */
package com.mercadopago.moneytransfer.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClosedRequest implements Serializable {

    public final String payerEmail;

    public final BigDecimal requestedAmount;

    public final String payerPhone;

    public final transient Long userId;

    public final Long orderId;

    /**
     * The parameter order (email, phone, amount) differs from the field order; swapping the phone
     * and amount arguments fails to compile because their types differ.
     */
    public ClosedRequest(String payerEmail, String payerPhone, BigDecimal requestedAmount, Long userId, Long orderId) {
        this.payerEmail = payerEmail;
        this.requestedAmount = requestedAmount;
        this.payerPhone = payerPhone;
        this.userId = userId;
        this.orderId = orderId;
    }

    public static class Builder {

        private String payerEmail;
        private String payerPhone;
        private BigDecimal requestedAmount;
        /**
         * Primitive long defaults to 0 and is boxed when building, so a builder-made request never
         * has a null userId unless it was deserialized.
         */
        private long userId;
        private Long orderId;

        public Builder setPayerEmail(String payerEmail) {
            this.payerEmail = payerEmail;
            return this;
        }

        public Builder setPayerPhone(String payerPhone) {
            this.payerPhone = payerPhone;
            return this;
        }

        public Builder setRequestedAmount(BigDecimal requestedAmount) {
            this.requestedAmount = requestedAmount;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrderId(Long orderId) {
            this.orderId = orderId;
            return this;
        }

        public ClosedRequest createClosedRequest() {
            return new ClosedRequest(payerEmail, payerPhone, requestedAmount, userId, orderId);
        }
    }
}
