/*
 * An immutable request assembled through the nested Builder. Each setter stores one value and
 * returns the builder for chaining, and build copies every builder field into the matching final
 * field. Builder fields are all reference types, so anything never set arrives as null. siteId and
 * shippingCost have no setter and can only be filled through the package-private builder fields.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Java serialization of a request also serializes collector and internalMetadata; the Payer and
 * InternalMetadata classes both implement Serializable.
 */
public class PaymentRequest implements Serializable {

    /**
     * The card token id. createRequest sets it only for credit and debit card payment types, so it
     * is null for every other method.
     */
    public final String token;
    public final String operationType;
    public final String marketplace;
    /**
     * createRequest wraps the merchant order's id in this Order.
     */
    public final Order order;
    public final String externalReference;
    /**
     * Holds only the collector's id. Its access token is null because createRequest uses the
     * one-argument Payer constructor.
     */
    public final Payer collector;
    public final InternalMetadata internalMetadata;
    /**
     * Stays null when createRequest finds no payer cost in the selection.
     */
    public final Integer installments;
    /**
     * Taken from the first item's title in the preference.
     */
    public final String description;
    public final BigDecimal shippingCost;
    /**
     * Taken from the preference total.
     */
    public final BigDecimal transactionAmount;
    public final String siteId;
    public final String paymentMethodId;
    public final Long issuerId;
    /**
     * Null unless the preference's marketplace fee is above zero.
     */
    public final BigDecimal applicationFee;
    public final String notificationUrl;
    public final Long sponsorId;
    /**
     * campaignId and couponAmount are set together, and only when the selection has a discount.
     */
    public final Long campaignId;
    public final BigDecimal couponAmount;
    /**
     * Null when the preference has no differential pricing; otherwise it holds that pricing's id.
     */
    public final Integer differentialPricingId;
    public final BigDecimal conceptAmount;
    public final String conceptId;
    /**
     * Boxed Boolean. It is false for requests from createRequest and null only if setCapture is
     * never called.
     */
    public final Boolean capture;

    /**
     * Package-private, so code outside this package must go through Builder.build. References are
     * assigned directly, so mutable objects such as collector and order are shared with the
     * builder.
     */
    PaymentRequest(final Builder builder) {
        this.token = builder.token;
        this.operationType = builder.operationType;
        this.marketplace = builder.marketplace;
        this.order = builder.order;
        this.externalReference = builder.externalReference;
        this.collector = builder.collector;
        this.internalMetadata = builder.internalMetadata;
        this.installments = builder.installments;
        this.description = builder.description;
        this.shippingCost = builder.shippingCost;
        this.transactionAmount = builder.transactionAmount;
        this.siteId = builder.siteId;
        this.paymentMethodId = builder.paymentMethodId;
        this.issuerId = builder.issuerId;
        this.applicationFee = builder.applicationFee;
        this.notificationUrl = builder.notificationUrl;
        this.sponsorId = builder.sponsorId;
        this.campaignId = builder.campaignId;
        this.couponAmount = builder.couponAmount;
        this.differentialPricingId = builder.differentialPricingId;
        this.conceptAmount = builder.conceptAmount;
        this.conceptId = builder.conceptId;
        this.capture = builder.capture;
    }

    @Override
    public String toString() {
        // externalReference is printed under the label orderId and description under reason, and
        // null values print as null.
        return "PaymentRequest{" +
                ", collectorId=" + this.collector +
                ", installments=" + this.installments +
                ", internalMetadata=" + this.internalMetadata +
                ", marketplace='" + this.marketplace + '\'' +
                ", order=" + this.order +
                ", operationType='" + this.operationType + '\'' +
                ", orderId='" + this.externalReference + '\'' +
                ", paymentMethodId='" + this.paymentMethodId + '\'' +
                ", reason='" + this.description + '\'' +
                ", shippingCost=" + this.shippingCost +
                ", siteId='" + this.siteId + '\'' +
                ", transactionAmount=" + this.transactionAmount +
                ", token='" + this.token + '\'' +
                ", issuerId=" + this.issuerId +
                ", notificationUrl=" + this.notificationUrl +
                ", sponsorId=" + this.sponsorId +
                ", campaignId=" + this.campaignId +
                ", couponAmount=" + this.couponAmount +
                ", applicationFee=" + this.applicationFee +
                ", differentialPricingId=" + this.differentialPricingId +
                ", conceptAmount=" + this.conceptAmount +
                ", conceptId='" + this.conceptId + '\'' +
                '}';
    }

    /**
     * Each setter overwrites any earlier value, so the last call wins. build can be called more
     * than once, and each call snapshots the current values into a new PaymentRequest.
     */
    public static class Builder {
        /**
         * These fields are package-private so the PaymentRequest constructor can read them
         * directly.
         */
        String token;
        Payer collector;
        Integer installments;
        String description;
        BigDecimal shippingCost;
        BigDecimal transactionAmount;
        InternalMetadata internalMetadata;
        String marketplace;
        Order order;
        String operationType;
        String externalReference;
        String paymentMethodId;
        String siteId;
        Long issuerId;
        BigDecimal applicationFee;
        String notificationUrl;
        Long sponsorId;
        Long campaignId;
        BigDecimal couponAmount;
        Integer differentialPricingId;
        BigDecimal conceptAmount;
        String conceptId;
        Boolean capture;

        @Override
        public String toString() {
            // Uses the same labels as PaymentRequest.toString and also prints capture.
            return "PaymentRequest{" +
                    ", collectorId=" + this.collector +
                    ", installments=" + this.installments +
                    ", internalMetadata=" + this.internalMetadata +
                    ", marketplace='" + this.marketplace + '\'' +
                    ", order=" + this.order +
                    ", operationType='" + this.operationType + '\'' +
                    ", orderId='" + this.externalReference + '\'' +
                    ", paymentMethodId='" + this.paymentMethodId + '\'' +
                    ", reason='" + this.description + '\'' +
                    ", shippingCost=" + this.shippingCost +
                    ", siteId='" + this.siteId + '\'' +
                    ", transactionAmount=" + this.transactionAmount +
                    ", token='" + this.token + '\'' +
                    ", issuerId=" + this.issuerId +
                    ", notificationUrl=" + this.notificationUrl +
                    ", sponsorId=" + this.sponsorId +
                    ", campaignId=" + this.campaignId +
                    ", couponAmount=" + this.couponAmount +
                    ", applicationFee=" + this.applicationFee +
                    ", differentialPricingId=" + this.differentialPricingId +
                    ", conceptAmount=" + this.conceptAmount +
                    ", conceptId='" + this.conceptId + '\'' +
                    ", capture=" + this.capture +
                    '}';
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setCollector(Payer collector) {
            this.collector = collector;
            return this;
        }

        /**
         * createRequest passes the installment count of the selected payer cost.
         */
        public Builder setInstallments(Integer installments) {
            this.installments = installments;
            return this;
        }

        public Builder setInternalMetadata(InternalMetadata internalMetadata) {
            this.internalMetadata = internalMetadata;
            return this;
        }

        public Builder setMarketplace(String marketplace) {
            this.marketplace = marketplace;
            return this;
        }

        public Builder setOrder(Order order) {
            this.order = order;
            return this;
        }

        public Builder setOperationType(String operationType) {
            this.operationType = operationType;
            return this;
        }

        public Builder setExternalReference(String externalReference) {
            this.externalReference = externalReference;
            return this;
        }

        public Builder setPaymentMethodId(String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setTransactionAmount(BigDecimal transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public Builder setIssuerId(Long issuerId) {
            this.issuerId = issuerId;
            return this;
        }

        public Builder setApplicationFee(BigDecimal applicationFee) {
            this.applicationFee = applicationFee;
            return this;
        }

        public Builder setNotificationUrl(String notificationUrl) {
            this.notificationUrl = notificationUrl;
            return this;
        }

        public Builder setSponsorId(Long sponsorId) {
            this.sponsorId = sponsorId;
            return this;
        }

        /**
         * createRequest converts the campaign id with Long.valueOf before calling this.
         */
        public Builder setCampaignId(Long campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        public Builder setCouponAmount(BigDecimal couponAmount) {
            this.couponAmount = couponAmount;
            return this;
        }

        /**
         * createRequest passes null here when the preference has no differential pricing.
         */
        public Builder setDifferentialPricingId(Integer differentialPricingId) {
            this.differentialPricingId = differentialPricingId;
            return this;
        }

        public Builder setConceptAmount(BigDecimal conceptAmount) {
            this.conceptAmount = conceptAmount;
            return this;
        }

        public Builder setConceptId(String conceptId) {
            this.conceptId = conceptId;
            return this;
        }

        /**
         * Takes a primitive boolean that is boxed into the field, so a value set here can never be
         * null.
         */
        public Builder setCapture(boolean capture) {
            this.capture = capture;
            return this;
        }

        public PaymentRequest build() {
            // Nothing is validated: any value, including null for fields never set, goes into the
            // request as is.
            return new PaymentRequest(this);
        }
    }
}
