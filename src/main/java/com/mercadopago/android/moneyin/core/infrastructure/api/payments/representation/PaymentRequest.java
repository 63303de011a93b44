/*
 * Immutable payment request assembled through the nested builder: callers chain setters, then
 * build() copies every builder field into the public final fields. Nothing is validated, so any
 * field that was not set stays null in the request.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentRequest implements Serializable {

    /**
     * Pass to setMarketplace when the payment is not tied to a marketplace.
     */
    public static final String MARKETPLACE_NONE = "NONE";
    public static final String OPERATION_TYPE_ACCOUNT_FUND = "account_fund";

    public final String token;
    public final String operationType;
    public final String marketplace;
    public final Payer collector;
    public final Integer installments;
    public final String description;
    public final BigDecimal transactionAmount;
    public final String siteId;
    public final String paymentMethodId;
    public final Long issuerId;
    public final Payer payer;

    /**
     * Private, so a request can only come from PaymentRequestBuilder.build(). It reads the
     * builder's package-private fields directly, so a new field here needs a matching builder
     * field and setter.
     */
    private PaymentRequest(final PaymentRequestBuilder builder) {
        this.token = builder.token;
        this.operationType = builder.operationType;
        this.marketplace = builder.marketplace;
        this.collector = builder.collector;
        this.installments = builder.installments;
        this.description = builder.description;
        this.transactionAmount = builder.transactionAmount;
        this.siteId = builder.siteId;
        this.paymentMethodId = builder.paymentMethodId;
        this.issuerId = builder.issuerId;
        this.payer = builder.payer;
    }

    /**
     * Mutable and reusable: each setter returns the builder for chaining, and each build() takes a
     * snapshot, so later changes to the builder do not alter requests already built. For example,
     * setTransactionAmount(new BigDecimal("10")).build() followed by setTransactionAmount(new
     * BigDecimal("20")).build() yields two requests, one with 10 and one with 20.
     */
    public static class PaymentRequestBuilder {

        /**
         * Package-private so the outer constructor can read them without getters.
         */
        String token;
        String operationType;
        String marketplace;
        Payer collector;
        Integer installments;
        String description;
        BigDecimal transactionAmount;
        String siteId;
        String paymentMethodId;
        Long issuerId;
        Payer payer;

        public PaymentRequestBuilder setToken(final String token) {
            this.token = token;
            return this;
        }

        public PaymentRequestBuilder setCollector(final Payer collector) {
            this.collector = collector;
            return this;
        }

        public PaymentRequestBuilder setInstallments(final Integer installments) {
            this.installments = installments;
            return this;
        }

        public PaymentRequestBuilder setMarketplace(final String marketplace) {
            this.marketplace = marketplace;
            return this;
        }

        public PaymentRequestBuilder setOperationType(final String operationType) {
            this.operationType = operationType;
            return this;
        }

        public PaymentRequestBuilder setPaymentMethodId(final String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        public PaymentRequestBuilder setDescription(final String description) {
            this.description = description;
            return this;
        }

        public PaymentRequestBuilder setTransactionAmount(final BigDecimal transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public PaymentRequestBuilder setIssuerId(final Long issuerId) {
            this.issuerId = issuerId;
            return this;
        }

        public PaymentRequestBuilder setPayer(Payer payer) {
            this.payer = payer;
            return this;
        }

        /**
         * Calling build() with no setters gives a request whose fields are all null.
         */
        public PaymentRequest build() {
            return new PaymentRequest(this);
        }

    }

}
