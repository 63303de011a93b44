/*
 * An immutable payment result handed to the payment SDK through its IPaymentDescriptor interface.
 * The constructor is private, so instances come only from the nested builder. The builder takes
 * status and status detail up front; the id, payment method id and payment type id can be chained
 * in optionally, and build copies whatever was set into a new instance. getStatus and
 * getPaymentStatus return the same status field.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow;

import com.mercadopago.android.px.model.IPaymentDescriptor;

public final class RechargeGenericPayment implements IPaymentDescriptor {

    private final Long paymentId;
    private final String statementDescription;
    private final String status;
    private final String statusDetail;
    private final String paymentMethodId;
    private final String paymentTypeId;

    /**
     * Parameter order differs from field order, and five String parameters sit in a row. A swapped
     * argument in build would still compile and would silently mix up values.
     */
    private RechargeGenericPayment(final Long paymentId, final String statementDescription, final String paymentMethodId, final String paymentTypeId, final String status, final String statusDetail) {
        this.paymentId = paymentId;
        this.statementDescription = statementDescription;
        this.status = status;
        this.statusDetail = statusDetail;
        this.paymentMethodId = paymentMethodId;
        this.paymentTypeId = paymentTypeId;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    @Override
    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    @Override
    public String getPaymentStatus() {
        return status;
    }

    @Override
    public String getPaymentStatusDetail() {
        return statusDetail;
    }

    @Override
    public Long getId() {
        return paymentId;
    }

    @Override
    public String getStatementDescription() {
        return statementDescription;
    }

    public static class RechargeGenericPaymentBuilder {

        private Long paymentId;
        private String statementDescription;
        private String paymentMethodId;
        private String paymentTypeId;
        private final String status;
        private final String statusDetail;

        /**
         * Status and detail are fixed at creation, so each built payment carries whatever was
         * passed here. Optional fields that are never set stay null.
         */
        public RechargeGenericPaymentBuilder(final String status, final String statusDetail) {
            this.status = status;
            this.statusDetail = statusDetail;
        }

        public RechargeGenericPaymentBuilder setPaymentId(final Long paymentId) {
            this.paymentId = paymentId;
            return this;
        }

        public RechargeGenericPaymentBuilder setPaymentMethodId(final String paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
            return this;
        }

        public RechargeGenericPaymentBuilder setPaymentTypeId(final String paymentTypeId) {
            this.paymentTypeId = paymentTypeId;
            return this;
        }

        public RechargeGenericPayment build() {
            return new RechargeGenericPayment(paymentId, statementDescription,  paymentMethodId, paymentTypeId, status, statusDetail);
        }
    }
}
