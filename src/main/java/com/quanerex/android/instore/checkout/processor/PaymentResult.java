/*
 * An immutable payment descriptor built from an id, type, method, status, status detail and
 * statement description, which its IPaymentDescriptor getters return unchanged. Its final methods
 * for features, payment ids, receipt id, transaction intent id, review flag, processing and the
 * two setters each pass this to a static method of the library's model class a.
 */
package com.quanerex.android.instore.checkout.processor;

import com.mercadopago.android.px.model.Features;
import com.mercadopago.android.px.model.IPaymentDescriptor;
import com.mercadopago.android.px.model.IPaymentDescriptorHandler;

import java.util.List;

public class PaymentResult implements IPaymentDescriptor {

    private static final long serialVersionUID = 6239270754607260944L;

    private final String statementDescription;

    private final String status;

    private final String typeId;

    private final String statusDetail;

    private final String methodId;

    private final Long id;

    /**
     * The string parameters are typeId, methodId, status, statusDetail and statementDescription,
     * in that order. Passing them in another order compiles without error and silently mislabels
     * the result.
     */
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
        return com.mercadopago.android.px.model.a.a(this);
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public final List getPaymentIds() {
        return com.mercadopago.android.px.model.a.b(this);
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
        return com.mercadopago.android.px.model.a.c(this);
    }

    @Override
    public String getStatementDescription() {
        return statementDescription;
    }

    @Override
    public final String getTransactionIntentId() {
        return com.mercadopago.android.px.model.a.d(this);
    }

    @Override
    public final Boolean isShowReviewAndConfirm() {
        return com.mercadopago.android.px.model.a.e(this);
    }

    /**
     * The handler is passed on together with this descriptor; this class does nothing more with
     * it.
     */
    @Override
    public final void process(final IPaymentDescriptorHandler handler) {
        com.mercadopago.android.px.model.a.f(this, handler);
    }

    @Override
    public final void setFeatures(final Features features) {
        com.mercadopago.android.px.model.a.g(this, features);
    }

    @Override
    public final void setReceiptId(final String str) {
        com.mercadopago.android.px.model.a.h(this, str);
    }
}
