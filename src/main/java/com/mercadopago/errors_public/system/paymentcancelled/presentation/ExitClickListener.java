/*
 * A click listener that asks the PaymentCancelledFeedbackFragment's view model to exit when its
 * view is clicked.
 */
package com.mercadopago.errors_public.system.paymentcancelled.presentation;

import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentCancelledFeedbackFragment fragment;

    /**
     * Holds the fragment and a mode number; the mode only picks a branch in onClick.
     */
    public ExitClickListener(PaymentCancelledFeedbackFragment paymentCancelledFeedbackFragment, int i) {
        this.mode = i;
        this.fragment = paymentCancelledFeedbackFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentCancelledFeedbackFragment fragment = this.fragment;
        // Both branches run the same steps, so any mode value gives the same behavior.
        switch (this.mode) {
            case 0:
                int i = PaymentCancelledFeedbackFragment.INITIAL_VALUE;
                // The view model comes from the fragment's viewModelDelegate and is cast to
                // PaymentCancelledFeedbackViewModel; a null value makes the click do nothing, with
                // no error.
                PaymentCancelledFeedbackViewModel paymentCancelledFeedbackViewModel = (PaymentCancelledFeedbackViewModel) fragment.viewModelDelegate.getValue();
                if (paymentCancelledFeedbackViewModel != null) {
                    paymentCancelledFeedbackViewModel.exit();
                    return;
                }
                return;
            default:
                int i2 = PaymentCancelledFeedbackFragment.INITIAL_VALUE;
                PaymentCancelledFeedbackViewModel paymentCancelledFeedbackViewModel2 = (PaymentCancelledFeedbackViewModel) fragment.viewModelDelegate.getValue();
                if (paymentCancelledFeedbackViewModel2 != null) {
                    paymentCancelledFeedbackViewModel2.exit();
                    return;
                }
                return;
        }
    }
}
