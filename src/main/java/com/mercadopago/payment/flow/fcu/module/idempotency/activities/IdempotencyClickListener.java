/*
 * Forwards a click on the idempotency screen to a static IdempotencyActivity handler chosen by
 * actionCode: 0 retries the payment, 1 cancels it, and any other value goes home.
 */
package com.mercadopago.payment.flow.fcu.module.idempotency.activities;

import android.view.View;

public final class IdempotencyClickListener implements View.OnClickListener {
    // Selects which handler the click is dispatched to.
    public final int actionCode;
    public final IdempotencyActivity activity;

    public IdempotencyClickListener(IdempotencyActivity activity, int actionCode) {
        this.actionCode = actionCode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionCode) {
            case 0: {
                IdempotencyActivity.onRetryPaymentClick(this.activity, view);
                return;
            }
            case 1: {
                IdempotencyActivity.onCancelPaymentClick(this.activity, view);
                return;
            }
        }
        // Every code other than 0 and 1 lands here, so an unexpected code still triggers a handler
        // rather than being ignored.
        IdempotencyActivity.onGoHomeClick(this.activity, view);
    }
}
