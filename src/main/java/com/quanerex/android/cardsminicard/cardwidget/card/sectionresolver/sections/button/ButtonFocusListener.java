/*
 * One window-focus listener class is shared by three owners, which are told apart by the case id
 * and by an untyped target cast inside each case. Nothing happens when focus is lost. When focus
 * returns, case 0 refreshes an NfcButtonSection's NFC status, and case 1 rewinds a
 * VideoPlayerBasicView to position 0. Any other id runs the ContextualModalBaseFragment's
 * clipboard view model.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button;

import android.view.ViewTreeObserver;

import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.VideoPlayerBasicView;
import com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel.ClipboardViewModel;
import com.mercadopago.android.moneyout.features.clipboard.presentation.ContextualModalBaseFragment;

// Shared window focus listener; the case id selects which owner reacts when focus is regained.
public final class ButtonFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Must match the target's type: 0 needs an NfcButtonSection, 1 a VideoPlayerBasicView, and any
     * other value a ContextualModalBaseFragment; a mismatch throws ClassCastException on the first
     * focus gain.
     */
    public final int caseId;
    public final Object target;

    public ButtonFocusListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        Object obj = this.target;
        switch (this.caseId) {
            case 0:
                if (z) {
                    ((NfcButtonSection) obj).nfcStatus.refresh();
                    return;
                } else {
                    int i = NfcButtonSection.CLASS_MARKER;
                    return;
                }
            case 1:
                if (z) {
                    VideoPlayerBasicView videoPlayerBasicView = (VideoPlayerBasicView) obj;
                    // Seeks only when lastPosition is not already 0, so a player that is already
                    // at the start is not sought again.
                    if (videoPlayerBasicView.lastPosition != 0L) {
                        videoPlayerBasicView.seekTo(0L);
                        return;
                    }
                    return;
                }
                int i2 = VideoPlayerBasicView.CLASS_MARKER;
                return;
            default:
                if (z) {
                    ClipboardViewModel clipboardViewModel = ((ContextualModalBaseFragment) obj).viewModel;
                    // The view model may be null, and in that case regaining focus does nothing.
                    if (clipboardViewModel != null) {
                        clipboardViewModel.execute();
                        return;
                    }
                    return;
                }
                int i3 = ContextualModalBaseFragment.CLIPBOARD_STATE_INIT;
                return;
        }
    }
}
