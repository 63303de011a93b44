/*
 * Deferred action whose construction code selects the work: codes 0 and 1 pass the callback, as a
 * RecyclerView, to two extension helpers, and any other code starts payment through the
 * ResultActivity's view model.
 */
package com.quanerex.android.singleplayer.billpayments.result;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class ResultRunnable implements Runnable {

    // Selects which action run() performs.
    public final int i;
    /**
     * Must be a RecyclerView for codes 0 and 1 and a ResultActivity otherwise, since run() casts
     * it without checking.
     */
    public final KeyEvent.Callback callback;

    public ResultRunnable(KeyEvent.Callback callback, int i) {
        this.i = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object activity = this.callback;
        switch (this.i) {
            case 0:
                com.mercadopago.android.px.core.presentation.extensions.h.m((RecyclerView) activity);
                return;
            case 1:
                com.mercadopago.android.px.core.presentation.extensions.h.d((RecyclerView) activity);
                return;
            default:
                ((ResultViewModel) ((ResultActivity) activity).viewModel).pay();
                return;
        }
    }
}
