/*
 * Describes one payment to send to the backend. The method id, payment type id and transaction
 * amount are fixed at construction, while the token, issuer, installments and discount are set
 * afterwards through chained with* calls. Each with* call changes this same object and returns it,
 * and build returns it unchanged, so there is no separate builder or copy.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.px.model.Discount;

import java.io.Serializable;
import java.math.BigDecimal;

@Model
public final class Payment implements Serializable {

    private static final long serialVersionUID = -571555577270228265L;

    private final String paymentMethodId;
    private final String paymentTypeId;
    /**
     * Discount, token, issuerId and installments stay null until a with* call sets them; the boxed
     * Long and Integer let a missing issuer or installment count be held as null.
     */
    private Discount discount;
    private String token;
    private Long issuerId;
    private Integer installments;
    private final BigDecimal transactionAmount;

    public Payment(final String paymentMethod, final String paymentType, final BigDecimal transactionAmount) {
        paymentMethodId = paymentMethod;
        paymentTypeId = paymentType;
        this.transactionAmount = transactionAmount;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public Discount getDiscount() {
        return discount;
    }

    public String getToken() {
        return token;
    }

    public Long getIssuerId() {
        return issuerId;
    }

    public Integer getInstallments() {
        return installments;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Example: new Payment(m, t, amount).withToken("tk").withInstallments(3).build() returns the
     * first object, which now holds token tk and 3 installments.
     */
    public Payment withToken(final String token) {
        this.token = token;
        return this;
    }

    public Payment withIssuer(final Long issuerId) {
        this.issuerId = issuerId;
        return this;
    }

    public Payment withInstallments(final Integer installments) {
        this.installments = installments;
        return this;
    }

    public Payment withDiscount(final Discount discount) {
        this.discount = discount;
        return this;
    }

    public Payment build() {
        return this;
    }

    @Override
    public String toString() {
        return "Payment{" +
            "paymentMethodId='" + paymentMethodId + '\'' +
            ", paymentTypeId='" + paymentTypeId + '\'' +
            ", discount=" + discount +
            ", token='" + token + '\'' +
            ", issuerId=" + issuerId +
            ", installments=" + installments +
            ", transactionAmount=" + transactionAmount +
            '}';
    }
}
