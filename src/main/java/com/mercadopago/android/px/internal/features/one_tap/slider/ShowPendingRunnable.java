/*
 * Drains a fragment's queue of pending Function0 actions once the fragment stops being busy,
 * re-posting itself on the given handler until then.
 */
package com.mercadopago.android.px.internal.features.one_tap.slider;

import android.os.Handler;

import com.mercadopago.android.px.internal.viewmodel.drawables.DrawableFragmentItem;

import kotlin.jvm.functions.Function0;

public final class ShowPendingRunnable implements Runnable {
    public final PaymentMethodFragment fragment;
    public final Handler handler;

    public ShowPendingRunnable(PaymentMethodFragment<DrawableFragmentItem> paymentMethodFragment, Handler handler) {
        this.fragment = paymentMethodFragment;
        this.handler = handler;
    }

    // Retries while the fragment is busy, then runs only the latest pending action.
    @Override
    public final void run() {
        if (this.fragment.isBusy) {
            // Re-posts this same instance every 100 ms, so it keeps polling for as long as isBusy
            // stays true.
            this.handler.postDelayed(this, 100);
            return;
        }
        Function0 action = (Function0) this.fragment.pendingActions.pollLast();
        // Clearing after pollLast drops every older action; an empty queue yields null, and
        // nothing runs.
        this.fragment.pendingActions.clear();
        if (action != null) {
            action.invoke();
        }
    }
}
