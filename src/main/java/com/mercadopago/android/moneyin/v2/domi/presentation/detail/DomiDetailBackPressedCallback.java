/*
 * Handles a system back press on the detail screen by disabling this callback and sending a
 * close-press UI event to the detail fragment, which decides what happens next.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.detail;

import androidx.activity.OnBackPressedCallback;

public final class DomiDetailBackPressedCallback extends OnBackPressedCallback {
    public final DomiDetailFragment detailFragment;

    public DomiDetailBackPressedCallback(DomiDetailFragment detailFragment) {
        super(true);
        this.detailFragment = detailFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        // After this, the dispatcher skips the callback, so a repeated press is not turned into a
        // second event.
        setEnabled(false);
        DetailUiEvent.ClosePressUiEvent instance = DetailUiEvent.ClosePressUiEvent.INSTANCE;
        DomiDetailFragment.Companion companion = DomiDetailFragment.Companion;
        detailFragment.emitUiEvent(instance);
    }
}
