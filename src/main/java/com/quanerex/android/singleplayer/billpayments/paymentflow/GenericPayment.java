/*
 * Holds one payment's result as an immutable IPaymentDescriptor for the payment flow. The public
 * constructor fills id, method, type, status and status detail. It leaves the statement
 * description, reminder id and account id null, because only the private all-field constructor
 * sets them. Features, receipt id, payment-id list, transaction-intent id, review-and-confirm and
 * process are not stored here; each call is handed to the interface's DefaultImpls helpers,
 * passing this object. PaymentInfo carries the same five values as a plain public holder.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow;

import com.mercadopago.android.px.model.Features;
import com.mercadopago.android.px.model.IPaymentDescriptor;
import com.mercadopago.android.px.model.IPaymentDescriptorHandler;

import java.util.List;

public final class GenericPayment implements IPaymentDescriptor {
    private static final long serialVersionUID = 42;
    private final Integer accountId;
    private final Long paymentId;
    private final String paymentMethodId;
    private final String paymentTypeId;
    private final Integer reminderId;
    private final String statementDescription;
    private final String status;
    private final String statusDetail;

    /**
     * Delegates with nulls for statementDescription, reminderId and accountId. The private
     * constructor takes its arguments in a different order, with statementDescription second, so
     * positions must be matched with care.
     */
    public GenericPayment(Long paymentId, String paymentMethodId, String paymentTypeId, String status, String statusDetail) {
        this(paymentId, null, paymentMethodId, paymentTypeId, status, statusDetail, null, null);
    }

    public Integer getAccountId() {
        return this.accountId;
    }

    @Override
    public final Features getFeatures() {
        // Features are not kept in a field here; getting and setting both go through DefaultImpls
        // with this instance.
        return IPaymentDescriptor.DefaultImpls.getFeatures(this);
    }

    @Override
    public Long getId() {
        return this.paymentId;
    }

    @Override
    public final List getPaymentIds() {
        return IPaymentDescriptor.DefaultImpls.getPaymentIds(this);
    }

    @Override
    public String getPaymentMethodId() {
        return this.paymentMethodId;
    }

    @Override
    public String getPaymentStatus() {
        return this.status;
    }

    @Override
    public String getPaymentStatusDetail() {
        return this.statusDetail;
    }

    @Override
    public String getPaymentTypeId() {
        return this.paymentTypeId;
    }

    @Override
    public final String getReceiptId() {
        return IPaymentDescriptor.DefaultImpls.getReceiptId(this);
    }

    public Integer getReminderId() {
        return this.reminderId;
    }

    @Override
    public String getStatementDescription() {
        return this.statementDescription;
    }

    /**
     * Returns the same value as getPaymentStatus, since both read the single status field.
     */
    public String getStatus() {
        return this.status;
    }

    @Override
    public final String getTransactionIntentId() {
        return IPaymentDescriptor.DefaultImpls.getTransactionIntentId(this);
    }

    @Override
    public final Boolean isShowReviewAndConfirm() {
        return IPaymentDescriptor.DefaultImpls.isShowReviewAndConfirm(this);
    }

    @Override
    public final void process(IPaymentDescriptorHandler iPaymentDescriptorHandler) {
        // Dispatch to the handler is left entirely to the interface default.
        IPaymentDescriptor.DefaultImpls.process(this, iPaymentDescriptorHandler);
    }

    @Override
    public final void setFeatures(Features features) {
        IPaymentDescriptor.DefaultImpls.setFeatures(this, features);
    }

    @Override
    public final void setReceiptId(String str) {
        IPaymentDescriptor.DefaultImpls.setReceiptId(this, str);
    }

    /**
     * Stores every argument as given, with no null checks, so any field may be null.
     */
    private GenericPayment(Long paymentId, String statementDescription, String paymentMethodId, String paymentTypeId, String status, String statusDetail, Integer reminderId, Integer accountId) {
        this.paymentId = paymentId;
        this.statementDescription = statementDescription;
        this.status = status;
        this.statusDetail = statusDetail;
        this.paymentMethodId = paymentMethodId;
        this.paymentTypeId = paymentTypeId;
        this.reminderId = reminderId;
        this.accountId = accountId;
    }

    /**
     * Public final fields and no getters; values are fixed once constructed.
     */
    public static class PaymentInfo {
        public final Long paymentId;
        public final String paymentMethodId;
        public final String paymentTypeId;
        public final String status;
        public final String statusDetail;

        public PaymentInfo(Long paymentId, String paymentMethodId, String paymentTypeId, String status, String statusDetail) {
            this.paymentId = paymentId;
            this.paymentMethodId = paymentMethodId;
            this.paymentTypeId = paymentTypeId;
            this.status = status;
            this.statusDetail = statusDetail;
        }
    }
}
