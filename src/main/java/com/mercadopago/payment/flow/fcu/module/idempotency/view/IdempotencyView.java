/*
 * Lists the callbacks an idempotency presenter uses to drive its screen: a bad-signal warning,
 * retry and cancel prompts, the outcome of posting the payment form, and notices that no attempts
 * remain or that a payment may be duplicated.
 */
package com.mercadopago.payment.flow.fcu.module.idempotency.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError;
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IdempotencyView
extends PointMvpView {
    public void showBadSignal();

    public void onRetryPayment();

    public void showCancelPaymentModal();

    public void onRetryAvoidDuplicate();

    /**
     * response is nullable here, while the error passed to onPostPaymentFormFail is not.
     */
    public void onPostPaymentFormSuccess(@Nullable PaymentPostResponse response);

    public void onPostPaymentFormFail(@NotNull PointApiError error);

    public void noMoreAttemptsAvailable();

    public void showDuplicatedPaymentAdvice();
}
