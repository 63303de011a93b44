/*
 * Immutable payment request for a checkout. It carries the amount, operation type, external
 * reference, collector, metadata, marketplace, order, description, shipping cost, site,
 * notification URL, sponsor, a list of PaymentMethodData, a validation program id and free-form
 * payment params. Callers fill a PaymentRequest.Builder with chained with-calls and call build(),
 * which copies the builder's fields into this object's final fields. shippingCost and siteId have
 * no with-method and are set through the package-private builder fields. Any field left unset is
 * null in the request.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Model
public class PaymentRequest implements Serializable {

    private static final long serialVersionUID = 79898755512572412L;

    public final BigDecimal transactionAmount;

    public final String operationType;

    public final String externalReference;

    public final Payer collector;

    public final Object internalMetadata;

    public final String marketplace;

    public final Order order;

    public final String description;

    public final BigDecimal shippingCost;

    public final String siteId;

    public final String notificationUrl;

    public final Long sponsorId;

    /**
     * Lists and maps keep the references taken from the builder, so the request is only shallowly
     * immutable.
     */
    public final List<PaymentMethodData> paymentMethods;

    public final String validationProgramId;

    public final Map<String, Object> paymentParams;

    /**
     * Copies each builder field once, so later builder changes do not alter an existing request.
     * Lists and maps are still shared with the builder.
     */
    public PaymentRequest(final PaymentRequest.Builder builder) {
        this.operationType = builder.operationType;
        this.marketplace = builder.marketplace;
        this.order = builder.order;
        this.externalReference = builder.externalReference;
        this.collector = builder.collector;
        this.internalMetadata = builder.internalMetadata;
        this.description = builder.description;
        this.shippingCost = builder.shippingCost;
        this.siteId = builder.siteId;
        this.notificationUrl = builder.notificationUrl;
        this.sponsorId = builder.sponsorId;
        this.paymentMethods = builder.paymentMethods;
        this.transactionAmount = builder.transactionAmount;
        this.validationProgramId = builder.validationProgramId;
        this.paymentParams = builder.paymentParams;
    }

    @Override
    public String toString() {
        // Some debug labels differ from the field names. collector prints as collectorId,
        // externalReference as orderId and description as reason, so search logs by those labels.
        return "PaymentRequest{" +
            ", collectorId=" + collector +
            ", internalMetadata=" + internalMetadata +
            ", marketplace='" + marketplace + '\'' +
            ", order=" + order +
            ", operationType='" + operationType + '\'' +
            ", orderId='" + externalReference + '\'' +
            ", reason='" + description + '\'' +
            ", shippingCost=" + shippingCost +
            ", siteId='" + siteId + '\'' +
            ", notificationUrl=" + notificationUrl +
            ", sponsorId=" + sponsorId +
            ", paymentMethods=" + paymentMethods +
            ", transactionAmount=" + transactionAmount +
            ", paymentParams=" + paymentParams +
            ", validationProgramId=" + validationProgramId +
            '}';
    }

    /**
     * Reusable, unsynchronized builder. Each build() makes a new request from the current values,
     * so it can be called again after further with-calls.
     */
    public static class Builder {

        BigDecimal transactionAmount;

        String operationType;

        String externalReference;

        Payer collector;

        /**
         * Accepts any object. Serializing the built request succeeds only if this value is
         * Serializable at runtime.
         */
        Object internalMetadata;

        String marketplace;

        Order order;

        String description;

        BigDecimal shippingCost;

        String siteId;

        String notificationUrl;

        Long sponsorId;

        List<PaymentMethodData> paymentMethods;

        String validationProgramId;

        Map<String, Object> paymentParams;

        public PaymentRequest build() {
            return new PaymentRequest(this);
        }

        public Builder withCollector(final Payer collector) {
            this.collector = collector;
            return this;
        }

        public Builder withDescription(final String description) {
            this.description = description;
            return this;
        }

        public Builder withExternalReference(final String externalReference) {
            this.externalReference = externalReference;
            return this;
        }

        public Builder withInternalMetadata(final Object internalMetadata) {
            this.internalMetadata = internalMetadata;
            return this;
        }

        public Builder withMarketplace(final String marketplace) {
            this.marketplace = marketplace;
            return this;
        }

        public Builder withNotificationUrl(final String notificationUrl) {
            this.notificationUrl = notificationUrl;
            return this;
        }

        public Builder withOperationType(final String operationType) {
            this.operationType = operationType;
            return this;
        }

        public Builder withOrder(final Order order) {
            this.order = order;
            return this;
        }

        /**
         * Stores the given list itself, not a copy.
         */
        public Builder withPaymentMethodsList(final List<PaymentMethodData> paymentMethods) {
            this.paymentMethods = paymentMethods;
            return this;
        }

        /**
         * Stores the given map itself, not a copy.
         */
        public Builder withPaymentParams(final Map<String, Object> paymentParams) {
            this.paymentParams = paymentParams;
            return this;
        }

        public Builder withSponsorId(final Long sponsorId) {
            this.sponsorId = sponsorId;
            return this;
        }

        /**
         * Does not check the sign or scale, and passes the value through unchanged.
         */
        public Builder withTransactionAmount(final BigDecimal transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this;
        }

        public Builder withValidationProgramId(final String validationProgramId) {
            this.validationProgramId = validationProgramId;
            return this;
        }
    }
}
