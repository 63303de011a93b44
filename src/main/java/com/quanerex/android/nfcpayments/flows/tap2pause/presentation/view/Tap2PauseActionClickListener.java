/*
 * Handles Tap2Pause button clicks, with the action fixed by an int type given at construction.
 * Type 0 disables the flagged view, tracks an unfreeze request and calls the view model's
 * onButtonClicked. Any other value tracks a back event and finishes the activity.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;

public final class Tap2PauseActionClickListener implements View.OnClickListener {
    // 0: unfreeze request, otherwise back navigation
    public final int type;
    public final Tap2PauseActivity activity;

    public Tap2PauseActionClickListener(Tap2PauseActivity tap2PauseActivity, int i) {
        this.type = i;
        this.activity = tap2PauseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Tap2PauseActivity tap2PauseActivity = this.activity;
        switch (this.type) {
            case 0:
                // The view is disabled before tracking and the view model call, and nothing in
                // this listener enables it again.
                tap2PauseActivity.getBinding().flagged.setEnabled(false);
                NfcTracker.track("/cards/wrapper/nfc/configuration/unfreeze/request", null);
                tap2PauseActivity.getViewModel().onButtonClicked();
                return;
            default:
                NfcTracker.track("/cards/wrapper/nfc/configuration/unfreeze/back", null);
                tap2PauseActivity.finish();
                return;
        }
    }
}
