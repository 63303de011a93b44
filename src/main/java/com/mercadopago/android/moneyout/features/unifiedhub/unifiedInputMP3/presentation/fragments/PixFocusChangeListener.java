/*
 * Listens for window focus on the Pix transfer fragment. Each time focus is gained, it asks the
 * fragment's shared view model to show the clipboard shortcut. Losing focus does nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments;

import android.view.ViewTreeObserver;

public final class PixFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final UDMP3TransferPixFragment fragment;

    public PixFocusChangeListener(UDMP3TransferPixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        UDMP3TransferPixFragment.Companion companion = UDMP3TransferPixFragment.Companion;
        if (hasFocus) {
            fragment.getSharedViewModel().showClipboardShortcut();
        }
    }
}
