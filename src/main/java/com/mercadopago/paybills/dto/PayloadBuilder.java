/*
 * A mutable builder for Payload. Its fields start null, except installments at 0 and shippingCost
 * at BigDecimal 0. The with* methods set single fields and return this for chaining, and from
 * copies every field of an existing Payload. build passes the builder itself to the Payload
 * constructor, which reads the protected fields directly. Fields without a with* method can only
 * be set through from, or by a subclass or class in the same package.
 */
package com.mercadopago.paybills.dto;

import com.mercadopago.android.px.model.Payer;

import java.math.BigDecimal;

public class PayloadBuilder {
    protected BigDecimal transactionAmount;
    protected Long collectorId;
    protected String collectorEmail;
    protected String collectorPhone;
    protected Long payerId;
    protected String payerEmail;
    protected String paymentMethodId;
    protected Long paymentId;
    protected String operationType;
    /**
     * A primitive int, so it is 0 when never set.
     */
    protected int installments;
    protected Long cardId;
    protected String siteId;
    protected Long couponId;
    protected BigDecimal couponAmount;
    protected Long campaignId;
    protected String authCode;
    protected String status;
    protected Long productId;
    protected String areaCode;
    protected Integer companyId;
    protected String phone;
    protected String reason;
    protected Integer bonus;
    protected Long issuerId;
    protected String cardTokenId;
    protected Long merchantOrderId;
    protected String currencyId;
    protected String orderId;
    protected String marketplace;
    protected BigDecimal marketplaceFee;
    /**
     * The only field with a non-null default, so a built Payload has shippingCost 0 unless from
     * copied another value.
     */
    protected BigDecimal shippingCost = new BigDecimal(0);
    protected String externalReference;
    protected Payload.InternalMetadata internalMetadata;
    protected String instorePaymentMethod;
    protected String transactionId;
    protected Boolean capture;
    protected Payer payer;
    protected BigDecimal amount;
    protected BigDecimal quantity;
    protected Integer defaultInstallments;

    public PayloadBuilder withPaymentMethodId(final String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
        return this;
    }

    public PayloadBuilder withInstallments(final int installments) {
        this.installments = installments;
        return this;
    }

    public PayloadBuilder withCardId(final Long cardId) {
        this.cardId = cardId;
        return this;
    }

    /**
     * Sets couponAmount, not amount; withAmount sets the separate amount field.
     */
    public PayloadBuilder withCouponAmount(final BigDecimal amount) {
        this.couponAmount = amount;
        return this;
    }

    public PayloadBuilder withAuthCode(final String authCode) {
        this.authCode = authCode;
        return this;
    }

    public PayloadBuilder withProductId(final Long productId) {
        this.productId = productId;
        return this;
    }

    public PayloadBuilder withCompanyId(final Integer companyId) {
        this.companyId = companyId;
        return this;
    }

    public PayloadBuilder withIssuerId(final Long issuerId) {
        this.issuerId = issuerId;
        return this;
    }

    public PayloadBuilder withCardTokenId(final String cardTokenId) {
        this.cardTokenId = cardTokenId;
        return this;
    }

    public PayloadBuilder withCampaignId(final Long campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * amount is separate from transactionAmount, which has no with* method.
     */
    public PayloadBuilder withAmount(final BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    public PayloadBuilder withQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
        return this;
    }

    /**
     * Overwrites every field, including ones set earlier by with* calls, so call it before the
     * with* methods. For example withInstallments(3).from(p) ends with p's installments.
     */
    public PayloadBuilder from(final Payload payload) {
        this.transactionAmount = payload.transactionAmount;
        this.collectorId = payload.collectorId;
        this.collectorEmail = payload.collectorEmail;
        this.collectorPhone = payload.collectorPhone;
        this.payerId = payload.payerId;
        this.payerEmail = payload.payerEmail;
        this.paymentMethodId = payload.paymentMethodId;
        this.paymentId = payload.paymentId;
        this.operationType = payload.operationType;
        this.installments = payload.installments;
        this.defaultInstallments = payload.defaultInstallments;
        this.cardId = payload.cardId;
        this.siteId = payload.siteId;
        this.couponId = payload.couponId;
        this.couponAmount = payload.couponAmount;
        this.campaignId = payload.campaignId;
        this.authCode = payload.authCode;
        this.status = payload.status;
        this.productId = payload.productId;
        this.areaCode = payload.areaCode;
        this.companyId = payload.companyId;
        this.phone = payload.phone;
        this.reason = payload.reason;
        this.bonus = payload.bonus;
        this.issuerId = payload.issuerId;
        this.cardTokenId = payload.cardTokenId;
        this.merchantOrderId = payload.merchantOrderId;
        this.currencyId = payload.currencyId;
        this.orderId = payload.orderId;
        this.marketplace = payload.marketplace;
        this.marketplaceFee = payload.marketplaceFee;
        this.shippingCost = payload.shippingCost;
        this.externalReference = payload.externalReference;
        this.internalMetadata = payload.internalMetadata;
        this.instorePaymentMethod = payload.instorePaymentMethod;
        this.transactionId = payload.transactionId;
        this.payer = payload.payer;
        this.capture = payload.capture;
        this.amount = payload.amount;
        this.quantity = payload.quantity;
        return this;
    }

    /**
     * Each call builds a new Payload from the current field values. Later with* calls do not
     * change Payloads already built, though object fields such as payer stay shared.
     */
    public Payload build() {
        return new Payload(this);
    }
}
