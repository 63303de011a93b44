/*
 * Handles Tap2Pause clicks that may open a deeplink, with behavior fixed by an int type at
 * construction. Both types treat an empty deeplink as absent. A present deeplink is resolved by
 * the activity: a Deeplink destination passes its link to s4.c, and None does nothing. Type 0
 * first tracks a back event and finishes the activity when the deeplink is empty. Any other type
 * only follows the deeplink and otherwise does nothing.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.presentation.view;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_face.s4;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;

import kotlin.NoWhenBranchMatchedException;

public final class Tap2PauseDeeplinkClickListener implements View.OnClickListener {
    // 0: tracked back action that finishes when there is no deeplink, otherwise deeplink only
    public final int type;
    public final String deeplink;
    public final Tap2PauseActivity activity;

    public Tap2PauseDeeplinkClickListener(String str, Tap2PauseActivity tap2PauseActivity, int i) {
        this.type = i;
        this.deeplink = str;
        this.activity = tap2PauseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Tap2PauseActivity tap2PauseActivity = this.activity;
        String str = this.deeplink;
        switch (this.type) {
            case 0:
                NfcTracker.track("/cards/wrapper/nfc/configuration/unfreeze/back", null);
                // Maps "" to null so a single null check covers the empty case; the deeplink field
                // itself must be non-null, since length() is called on it.
                if (!(str.length() > 0)) {
                    str = null;
                }
                if (str != null) {
                    Tap2PauseActivity.Destination destination = tap2PauseActivity.resolveDestination(str);
                    if (destination instanceof Tap2PauseActivity.Destination.Deeplink) {
                        s4.c(tap2PauseActivity, ((Tap2PauseActivity.Destination.Deeplink) destination).link);
                        return;
                    } else if (destination instanceof Tap2PauseActivity.Destination.None) {
                        return;
                    } else {
                        // Reached only when resolveDestination returns a Destination that is
                        // neither Deeplink nor None.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Reached only for an empty deeplink: with "" the back event is tracked and the
                // screen closes.
                tap2PauseActivity.finish();
                return;
            default:
                // Same handling as type 0 without the tracking, and here an empty deeplink leaves
                // the screen open.
                if (!(str.length() > 0)) {
                    str = null;
                }
                if (str != null) {
                    Tap2PauseActivity.Destination destination2 = tap2PauseActivity.resolveDestination(str);
                    if (destination2 instanceof Tap2PauseActivity.Destination.Deeplink) {
                        s4.c(tap2PauseActivity, ((Tap2PauseActivity.Destination.Deeplink) destination2).link);
                        return;
                    } else if (destination2 instanceof Tap2PauseActivity.Destination.None) {
                        return;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    return;
                }
        }
    }
}
