/*
 * One payment line, used inside RequestPayment and OperationInfo, holding amount, fees, method,
 * issuer, token and installment data under snake_case keys. Instances come from the Builder, whose
 * private constructor copies each builder field into a final field, or from Gson when read from
 * JSON. RequestPayment.getIdemPotencyKey reads amount, installments, method id, issuer and token
 * from each entry.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class PaymentInfo {

    @SerializedName("currency_id")
    private final String currencyId;

    @SerializedName("transaction_amount")
    private final BigDecimal transactionAmount;

    @SerializedName("taxes_amount")
    private final BigDecimal taxesAmount;

    @SerializedName("pricing_fee_amount")
    private final BigDecimal pricingFeeAmount;

    @SerializedName("payment_method_id")
    private final String paymentMethodId;

    @SerializedName("payment_method_type_id")
    private final String paymentMethodTypeId;

    @SerializedName("issuer_id")
    private final Long issuerId;

    @SerializedName("payment_id")
    private final Long paymentId;

    private final String status;

    @SerializedName("status_detail")
    private final String statusDetail;

    private final String token;

    /**
     * Primitive, so it is 0 when never set, and that 0 still enters RequestPayment's key.
     */
    private final int installments;

    private PaymentInfo(Builder builder) {
        currencyId = builder.currencyId;
        transactionAmount = builder.transactionAmount;
        taxesAmount = builder.taxesAmount;
        pricingFeeAmount = builder.pricingFeeAmount;
        paymentMethodId = builder.paymentMethodId;
        // The builder's paymentTypeId lands here and is serialized as payment_method_type_id.
        paymentMethodTypeId = builder.paymentTypeId;
        issuerId = builder.issuerId;
        paymentId = builder.paymentId;
        status = builder.status;
        statusDetail = builder.statusDetail;
        token = builder.token;
        this.installments = builder.installments;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }


    /**
     * Boxed Long, so null when absent; RequestPayment's key maps that null to 0.
     */
    public Long getIssuerId() {
        return issuerId;
    }

    public String getToken() {
        return token;
    }

    public int getInstallments() {
        return installments;
    }

    public BigDecimal getPricingFeeAmount() {
        return pricingFeeAmount;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public String getPaymentMethodTypeId() {
        return paymentMethodTypeId;
    }

    /**
     * Has with-methods for currency, amount, method, type, issuer, token and installments only;
     * taxesAmount, pricingFeeAmount, paymentId, status and statusDetail stay null on built
     * instances, so getPricingFeeAmount and getPaymentId return null for them.
     */
    public static final class Builder {
        private String currencyId;
        private BigDecimal transactionAmount;
        private BigDecimal taxesAmount;
        private BigDecimal pricingFeeAmount;
        private String paymentMethodId;
        private String paymentTypeId;
        private int installments;
        private Long issuerId;
        private Long paymentId;
        private String status;
        private String statusDetail;
        private String token;

        public Builder() {
        }

        public Builder withCurrencyId(String val) {
            currencyId = val;
            return this;
        }

        public Builder withTransactionAmount(BigDecimal val) {
            transactionAmount = val;
            return this;
        }

        public Builder withPaymentMethodId(String val) {
            paymentMethodId = val;
            return this;
        }

        public Builder withPaymentTypeId(final String paymentTypeId) {
            this.paymentTypeId = paymentTypeId;
            return this;
        }

        public Builder withIssuerId(final Long issuerId) {
            this.issuerId = issuerId;
            return this;
        }

        public Builder withToken(final String token) {
            this.token = token;
            return this;
        }

        public Builder withInstallments(final int installments) {
            this.installments = installments;
            return this;
        }

        public PaymentInfo build() {
            return new PaymentInfo(this);
        }
    }
}
