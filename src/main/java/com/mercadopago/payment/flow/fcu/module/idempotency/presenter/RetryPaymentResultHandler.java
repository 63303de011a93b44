/*
 * Adapts a Kotlin Function1 callback to the outcome of a payment retry by delegating to static
 * helpers on IdempotencyPresenter$retryPayment$1. The type of argument depends on actionCode: for
 * 0 it is a String passed with the PaymentPostResponse to handleRetrySuccess, otherwise a
 * FlowStateBase passed with the PointApiError to handleRetryError.
 */
package com.mercadopago.payment.flow.fcu.module.idempotency.presenter;

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase;

import kotlin.jvm.functions.Function1;

public final class RetryPaymentResultHandler
implements Function1 {
    // 0 handles a successful retry, anything else handles its error.
    public final int actionCode;
    public final IdempotencyPresenter presenter;
    /**
     * Typed only as Object and never checked by the constructor, so the caller must match its type
     * to actionCode.
     */
    public final Object argument;

    public RetryPaymentResultHandler(IdempotencyPresenter idempotencyPresenter, Object argument, int actionCode) {
        this.actionCode = actionCode;
        this.presenter = idempotencyPresenter;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.actionCode) {
            case 0: {
                PaymentPostResponse paymentPostResponse = (PaymentPostResponse)object;
                return IdempotencyPresenter$retryPayment$1.handleRetrySuccess(this.presenter, (String)this.argument, paymentPostResponse);
            }
        }
        // The incoming object must be a PointApiError here; the helper's return value becomes the
        // result of invoke.
        PointApiError pointApiError = (PointApiError)object;
        return IdempotencyPresenter$retryPayment$1.handleRetryError(this.presenter, (FlowStateBase)this.argument, pointApiError);
    }
}
