/*
 * Immutable payment descriptor returned to the payment library. It holds the id, type, method,
 * status, status detail and statement description given to the constructor and returns each from
 * its matching getter. The other IPaymentDescriptor members are final and forward to
 * IPaymentDescriptor.DefaultImpls with this instance, so they behave as the interface defaults.
 */
package com.quanerex.android.instore.checkout.processor;

import com.mercadopago.android.px.model.Features;
import com.mercadopago.android.px.model.IPaymentDescriptor;
import com.mercadopago.android.px.model.IPaymentDescriptorHandler;

import java.util.List;

public class PaymentResult implements IPaymentDescriptor {

    /**
     * Fixed serialization id; keeping it constant lets serialized instances be read back as long
     * as the field set stays compatible.
     */
    private static final long serialVersionUID = 6239270754607260944L;

    private final String statementDescription;

    private final String status;

    private final String typeId;

    private final String statusDetail;

    private final String methodId;

    private final Long id;

    public PaymentResult(final Long id, final String typeId, final String methodId, final String status,
        final String statusDetail,
        final String statementDescription) {
        this.id = id;
        this.typeId = typeId;
        this.methodId = methodId;
        this.status = status;
        this.statusDetail = statusDetail;
        this.statementDescription = statementDescription;
    }

    @Override
    public final Features getFeatures() {
        // Every final override here passes this instance to the interface default, which can read
        // the stored values through the getters above.
        return IPaymentDescriptor.DefaultImpls.getFeatures(this);
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public final List getPaymentIds() {
        return IPaymentDescriptor.DefaultImpls.getPaymentIds(this);
    }

    @Override
    public String getPaymentMethodId() {
        return methodId;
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
    public String getPaymentTypeId() {
        return typeId;
    }

    @Override
    public final String getReceiptId() {
        return IPaymentDescriptor.DefaultImpls.getReceiptId(this);
    }

    @Override
    public String getStatementDescription() {
        return statementDescription;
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
    public final void process(final IPaymentDescriptorHandler handler) {
        // Which handler callback runs is decided by the interface default, not by this class.
        IPaymentDescriptor.DefaultImpls.process(this, handler);
    }

    @Override
    public final void setFeatures(final Features features) {
        // This class has no field for features or the receipt id, so whatever these setters keep
        // is handled entirely by DefaultImpls.
        IPaymentDescriptor.DefaultImpls.setFeatures(this, features);
    }

    @Override
    public final void setReceiptId(final String str) {
        IPaymentDescriptor.DefaultImpls.setReceiptId(this, str);
    }
}
