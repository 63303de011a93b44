/*
 * Turns a payment reversal result into presenter calls, with one callback class whose integer type
 * picks the branch. Type 0 treats the argument as a ReversalResponse and reports success; any
 * other type treats it as a PointApiError and reports failure. Both branches log, then read the
 * payment id from the PaymentPostResponse given at construction and pass it to the presenter.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters;

import com.mercadopago.payment.flow.fcu.core.log.FlowLogger;
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.ReversalResponse;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DoPaymentPresenterCallback implements Function1<Object, Unit>{

    // 0 handles a ReversalResponse, any other value a PointApiError
    public final int type;
    public final DoPaymentPresenter presenter;
    public final PaymentPostResponse response;

    public DoPaymentPresenterCallback(DoPaymentPresenter presenter, PaymentPostResponse response, int type) {
        this.type = type;
        this.presenter = presenter;
        this.response =response;
    }

    @Override
    public Unit invoke(Object object) {
        switch (type) {
            case 0: {
                // The cast throws ClassCastException if a type-0 callback receives anything other
                // than a ReversalResponse.
                ReversalResponse reversalResponse = (ReversalResponse) object;
                FlowLogger.log();
                long paymentId = response.getPaymentId();
                presenter.onReversalSuccess(paymentId);
                return Unit.INSTANCE;
            }
            default: {
                // Any non-zero type must receive a PointApiError, or this cast throws
                // ClassCastException.
                PointApiError error = (PointApiError) object;
                Objects.toString(error);
                FlowLogger.log();
                long paymentId = response.getPaymentId();
                presenter.onReversalError(error, paymentId);
                return Unit.INSTANCE;
            }
        }
    }
}
