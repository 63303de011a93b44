/*
 * Immutable request body for a payment, with status always set to "approved". One constructor
 * fills the auth-code path and leaves card token, issuer and installments null; the other fills
 * the card path and leaves the auth code null.
 */
package com.mercadopago.paybills.checkout.dtos;

import java.math.BigDecimal;

public class BPPaymentBody {

    public final String status;
    public final String paymentMethodId;
    public final String cardTokenId;
    public final String authCode;

    public final Long issuerId;

    public final Long campaignId;
    public final BigDecimal couponAmount;

    public final Integer installments;

    /**
     * Auth-code path: no card token, issuer or installments.
     */
    public BPPaymentBody(String paymentMethodId, String authCode, Long campaignId,
                         BigDecimal couponAmount) {

        this.paymentMethodId = paymentMethodId;
        this.cardTokenId = null;
        this.authCode = authCode;

        this.issuerId = null;

        this.campaignId = campaignId;
        this.couponAmount = couponAmount;

        this.installments = null;

        status = "approved";
    }

    /**
     * Card path: the cardToken parameter is stored as cardTokenId.
     */
    public BPPaymentBody(String paymentMethodId,
                         String cardToken,
                         Long issuerId, Long campaignId, BigDecimal couponAmount,
                         Integer installments) {

        this.paymentMethodId = paymentMethodId;
        cardTokenId = cardToken;
        authCode = null;


        this.issuerId = issuerId;

        this.campaignId = campaignId;
        this.couponAmount = couponAmount;

        this.installments = installments;

        status = "approved";
    }
}
