/*
 * Immutable set of values for one payment: method id, card token, issuer, campaign, coupon amount
 * and installment count. The boxed numeric types let each of those be absent as null. toString
 * prints every field, the token included.
 */
package com.mercadopago.paybills.checkout.dtos;

import java.math.BigDecimal;

public class PaymentData {

    public final String paymentMethodId;
    public final String token;
    public final Long issuerId;
    public final Long campaignId;
    /**
     * BigDecimal keeps the coupon amount exact, without binary floating-point rounding.
     */
    public final BigDecimal couponAmount;

    public final Integer installments;

    public PaymentData(final String paymentMethodId, final String token,
        final Long issuerId, final Long campaignId, final BigDecimal couponAmount,
        final Integer installments) {
        this.paymentMethodId = paymentMethodId;
        this.token = token;
        this.issuerId = issuerId;
        this.campaignId = campaignId;
        this.couponAmount = couponAmount;
        this.installments = installments;
    }

    @Override
    public String toString() {
        return "PaymentData{" +
            "paymentMethodId='" + paymentMethodId + '\'' +
            ", token='" + token + '\'' +
            ", issuerId=" + issuerId +
            ", campaignId=" + campaignId +
            ", couponAmount=" + couponAmount +
            ", installments=" + installments +
            '}';
    }
}
