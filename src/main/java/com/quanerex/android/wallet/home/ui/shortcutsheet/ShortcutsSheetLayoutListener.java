/*
 * Prints the fragment's track event after a layout pass, then unregisters itself from the
 * shortcuts list's view tree observer so that later relayouts do not print it again.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet;

import android.view.ViewTreeObserver;

import com.quanerex.android.wallet.home.databinding.WalletHomeShortcutsSheetBinding;

public final class ShortcutsSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ShortcutsSheetFragment fragment;
    public final WalletHomeShortcutsSheetBinding binding;

    public ShortcutsSheetLayoutListener(ShortcutsSheetFragment shortcutsSheetFragment, WalletHomeShortcutsSheetBinding walletHomeShortcutsSheetBinding) {
        this.fragment = shortcutsSheetFragment;
        this.binding = walletHomeShortcutsSheetBinding;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = ShortcutsSheetFragment.$stable;
        this.fragment.printTrackEvent();
        // Removal only works if the listener was added to this same observer; otherwise it would
        // stay registered and fire on every layout.
        this.binding.shortcutsList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
