/*
 * An immutable, Serializable snapshot of a payment request, built from a PayloadBuilder. The
 * constructor copies each public final field from the builder one to one. toBuilder goes the other
 * way through PayloadBuilder.from, which gives a builder for changing a few fields and building a
 * new Payload. Object fields such as payer, internalMetadata and the BigDecimals are shared
 * references, not copies.
 */
package com.mercadopago.paybills.dto;

import com.mercadopago.android.px.model.Payer;

import java.io.Serializable;
import java.math.BigDecimal;

public class Payload implements Serializable {
    public final BigDecimal transactionAmount;
    public final Long collectorId;
    public final String collectorEmail;
    public final String payerEmail;
    public final String collectorPhone;
    public final Long payerId;
    public final String paymentMethodId;
    public final Long paymentId;
    public final String operationType;
    /**
     * A primitive, so an unset builder value gives 0 rather than null.
     */
    public final int installments;
    public final Long cardId;
    public final String siteId;
    public final Long couponId;
    public final BigDecimal couponAmount;
    public final Long campaignId;
    public final String authCode;
    public final String status;
    public final Long productId;
    public final String areaCode;
    public final Integer companyId;
    public final String phone;
    public final String reason;
    public final Integer bonus;
    public final Long issuerId;
    public final String cardTokenId;
    public final Long merchantOrderId;
    public final String currencyId;
    public final String orderId;
    public final String marketplace;
    public final BigDecimal marketplaceFee;
    /**
     * Starts as BigDecimal 0 in PayloadBuilder, unlike the other BigDecimal fields, which start
     * null.
     */
    public final BigDecimal shippingCost;
    public final String externalReference;
    public final InternalMetadata internalMetadata;
    public final String instorePaymentMethod;
    public final String transactionId;
    public final Boolean capture;
    public final Payer payer;
    public final BigDecimal amount;
    public final BigDecimal quantity;
    public final Integer defaultInstallments;

    /**
     * A new field has to be added here, in PayloadBuilder, and in PayloadBuilder.from; otherwise
     * toBuilder drops it.
     */
    public Payload(final PayloadBuilder builder) {
        this.transactionAmount = builder.transactionAmount;
        this.collectorId = builder.collectorId;
        this.collectorEmail = builder.collectorEmail;
        this.collectorPhone = builder.collectorPhone;
        this.payerId = builder.payerId;
        this.payerEmail = builder.payerEmail;
        this.paymentMethodId = builder.paymentMethodId;
        this.paymentId = builder.paymentId;
        this.operationType = builder.operationType;
        this.installments = builder.installments;
        this.cardId = builder.cardId;
        this.siteId = builder.siteId;
        this.couponId = builder.couponId;
        this.couponAmount = builder.couponAmount;
        this.campaignId = builder.campaignId;
        this.authCode = builder.authCode;
        this.status = builder.status;
        this.productId = builder.productId;
        this.areaCode = builder.areaCode;
        this.companyId = builder.companyId;
        this.phone = builder.phone;
        this.reason = builder.reason;
        this.bonus = builder.bonus;
        this.issuerId = builder.issuerId;
        this.cardTokenId = builder.cardTokenId;
        this.merchantOrderId = builder.merchantOrderId;
        this.currencyId = builder.currencyId;
        this.orderId = builder.orderId;
        this.marketplace = builder.marketplace;
        this.marketplaceFee = builder.marketplaceFee;
        this.shippingCost = builder.shippingCost;
        this.externalReference = builder.externalReference;
        this.internalMetadata = builder.internalMetadata;
        this.instorePaymentMethod = builder.instorePaymentMethod;
        this.transactionId = builder.transactionId;
        this.capture = builder.capture;
        this.payer = builder.payer;
        this.amount = builder.amount;
        this.quantity = builder.quantity;
        this.defaultInstallments = builder.defaultInstallments;
    }

    /**
     * For example payload.toBuilder().withInstallments(3).build() returns a new Payload equal to
     * the old one except for installments, and leaves payload unchanged.
     */
    public PayloadBuilder toBuilder() {
        return new PayloadBuilder().from(this);
    }

    /**
     * An immutable triple of type, subtype and posId. It has to be Serializable because Payload
     * serializes it as a field.
     */
    public static class InternalMetadata implements Serializable {
        public final String type;
        public final String subtype;
        public final String posId;

        public InternalMetadata(final String type, final String subtype, final String posId) {
            this.type = type;
            this.subtype = subtype;
            this.posId = posId;
        }
    }
}
