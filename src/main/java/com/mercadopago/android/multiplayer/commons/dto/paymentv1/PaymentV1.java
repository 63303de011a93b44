/*
 * Payment request body for Gson: callers fill a Builder, build() passes its values to the
 * constructor in a fixed order, and idemPotencyKey derives a long from six of the fields. Fields
 * without @SerializedName go out under whatever name Gson's naming policy gives the Java field
 * name. The class has no getters, so its values leave it through serialization or the key.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PaymentV1 {

    @SerializedName("transaction_amount")
    private final BigDecimal transactionAmount;

    @SerializedName("shipping_cost")
    private final int shippingCost;

    private final String reason;

    @SerializedName("payment_method_id")
    private final String paymentMethodId;

    @SerializedName("external_reference")
    private final String externalReference;

    @SerializedName("operation_type")
    private final String operationType;

    @SerializedName("marketplace_fee")
    private final int marketplaceFee;

    private final String marketplace;

    @SerializedName("currency_id")
    private final String currencyId;

    @SerializedName("company_id")
    private final Long companyId;

    private final CollectorEntity collector;

    private final String token;

    private final Long issuerId;

    private final String paymentTypeId;

    private final Integer installments;

    private final String collectorId;

    private final Long cardId;

    @SerializedName("attestation_token")
    private String attestationToken;

    public PaymentV1(BigDecimal transactionAmount,
        int shippingCost,
        String reason,
        String paymentMethodId,
        String externalReference,
        String operationType,
        int marketplaceFee,
        String marketplace,
        String currencyId,
        Long companyId,
        CollectorEntity collector,
        String token,
        Long issuerId,
        String paymentTypeId,
        Integer installments,
        String collectorId,
        Long cardId,
        String attestationToken) {

        this.transactionAmount = transactionAmount;
        this.shippingCost = shippingCost;
        this.reason = reason;
        this.paymentMethodId = paymentMethodId;
        this.externalReference = externalReference;
        this.operationType = operationType;
        this.marketplaceFee = marketplaceFee;
        this.marketplace = marketplace;
        this.currencyId = currencyId;
        this.companyId = companyId;
        this.collector = collector;
        this.token = token;
        this.issuerId = issuerId;
        this.paymentTypeId = paymentTypeId;
        this.installments = installments;
        this.collectorId = collectorId;
        this.cardId = cardId;
        this.attestationToken = attestationToken;
    }

    /**
     * Fields with no with-method here (shippingCost, externalReference, marketplaceFee,
     * currencyId, companyId, collectorId) stay at their defaults, 0 for the ints and null for the
     * rest, in every built PaymentV1.
     */
    public static final class Builder {
        private BigDecimal transactionAmount;
        private int shippingCost;
        private String reason;
        private String paymentMethodId;
        private String externalReference;
        private String operationType;
        private int marketplaceFee;
        private String marketplace;
        private String currencyId;
        private Long companyId;
        private CollectorEntity collector;
        private String token;
        /**
         * Held as a primitive long, so withIssuerId(null) throws NullPointerException on unboxing,
         * and an issuer that was never set reaches PaymentV1 as 0 rather than null and is
         * serialized as 0.
         */
        private long issuerId;
        private String paymentTypeId;
        private Integer installments;
        private String collectorId;
        private Long cardId;
        private String attestationToken;

        public Builder() {
        }

        public Builder withTransactionAmount(BigDecimal val) {
            transactionAmount = val;
            return this;
        }

        public Builder withCardId(final Long val) {
            cardId = val;
            return this;
        }

        public Builder withIssuerId(final Long val) {
            issuerId = val;
            return this;
        }

        public Builder withPaymentTypeId(final String val) {
            paymentTypeId = val;
            return this;
        }

        /**
         * Takes an int and boxes it, so once called installments is never null; if never called it
         * stays null.
         */
        public Builder withInstallments(final int val) {
            installments = val;
            return this;
        }

        public Builder withReason(String val) {
            reason = val;
            return this;
        }

        public Builder withPaymentMethodId(String val) {
            paymentMethodId = val;
            return this;
        }

        public Builder withOperationType(String val) {
            operationType = val;
            return this;
        }

        public Builder withMarketplace(String val) {
            marketplace = val;
            return this;
        }

        public Builder withCollector(CollectorEntity val) {
            collector = val;
            return this;
        }

        public Builder withToken(String token) {
            this.token = token;
            return this;
        }

        public Builder withAttestationToken(String val) {
            attestationToken = val;
            return this;
        }

        public PaymentV1 build() {
            // Argument order must match the constructor's parameter list exactly; several
            // neighbours share a type (String, Long, int), so a swap would still compile and
            // misplace values.
            return new PaymentV1(transactionAmount, shippingCost, reason, paymentMethodId,
                externalReference, operationType, marketplaceFee, marketplace, currencyId,
                companyId, collector, token, issuerId, paymentTypeId, installments, collectorId,
                cardId, attestationToken);
        }
    }

    /**
     * Folds six fields into a polynomial hash, key = 31 * key + h, so the result equals h1*31^5 +
     * h2*31^4 + ... + h6 and fits in a long without overflow. Example: with only reason set and
     * hashing to 5, the key is 5 * 31 + 0 = 155. Token, installments, card and attestation token
     * are left out, so payments differing only in those share a key, while BigDecimal hashes
     * include scale, so amounts 10.0 and 10.00 give different keys.
     */
    public long idemPotencyKey() {
        long key = 0;

        key = 31 * key + hashCodeOrDefault(transactionAmount);
        key = 31 * key + hashCodeOrDefault(collectorId);
        key = 31 * key + hashCodeOrDefault(paymentMethodId);
        key = 31 * key + hashCodeOrDefault(issuerId);
        key = 31 * key + hashCodeOrDefault(reason);
        key = 31 * key + hashCodeOrDefault(operationType);

        return key;
    }

    /**
     * Null fields contribute 0, so an unset field and one whose hash is 0 give the same key.
     */
    private int hashCodeOrDefault(Object o) {
        return o != null ? o.hashCode() : 0;
    }
}
