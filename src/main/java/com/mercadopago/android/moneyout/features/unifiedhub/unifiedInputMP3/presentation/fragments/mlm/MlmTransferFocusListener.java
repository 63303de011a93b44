/*
 * Listens for window focus on the transfer fragment. When focus is gained and the remote flag
 * "is_clipboard_restyling_enabled" is on, it asks the fragment's clipboardShortCut to check the
 * clipboard. It passes a FragmentEventLambda with index 1 as the callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.fragments.mlm;

import android.view.ViewTreeObserver;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.ClipboardShortCut;

public final class MlmTransferFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final UDMP3TransferFragment fragment;

    public MlmTransferFocusListener(UDMP3TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        UDMP3TransferFragment.Companion companion = UDMP3TransferFragment.Companion;
        // Because of the short-circuit, the flag is only read on focus gain. The false default
        // leaves the feature off when no flag value is available.
        if (hasFocus && FeatureFlagChecker.isFeatureEnabled("is_clipboard_restyling_enabled", false)) {
            ClipboardShortCut clipboardShortCut = this.fragment.clipboardShortCut;
            // Without a clipboardShortCut on the fragment, the focus event is ignored.
            if (clipboardShortCut != null) {
                clipboardShortCut.checkClipboard(new FragmentEventLambda(this.fragment, 1));
            }
        }
    }
}
