/*
 * Handles a tap on an informative-screen button. Depending on mode, it records the button's track,
 * opens the button's action as a deep link when one is set, and finishes the activity with a
 * result. Mode 0 and the default branch differ in their deep link arguments, in the tracking call
 * they use, and in when tracking runs.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.view;

import android.os.Bundle;
import android.view.View;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;
import com.quanerex.android.nfcpayments.flows.core.BaseActivity;
import com.quanerex.android.nfcpayments.flows.informativeScreen.domain.model.InformativeButtonModel;
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils;

public final class InformativeButtonClickListener implements View.OnClickListener {

    public final int mode;
    public final InformativeButtonModel model;

    public final InformativeActivity activity;

    public InformativeButtonClickListener(InformativeButtonModel model, InformativeActivity activity, int mode) {
        this.mode = mode;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 is matched explicitly; any other mode value falls to the default branch.
        switch (this.mode){
            case 0: {
                int defaultCode = InformativeActivity.DEFAULT_CODE3;
                Bundle bundle = Y2.g("from", "nfc_enrollment_usage_guide");
                String action = this.model.getAction();
                // A null action skips navigation, but the screen still finishes below.
                if (action != null) {
                    // Only this branch passes a bundle to openDeepLink; the default branch passes
                    // null.
                    BaseActivity.openDeepLink(this.activity, action, 2112, bundle, null, 24);
                }

                this.activity.finishWithResult();
                // Here tracking runs last, after the activity has been finished.
                NfcFlowUtils.trackAction(this.model.getTrack(), this.activity);
                break;
            }
            default: {
                int defaultCode = InformativeActivity.DEFAULT_CODE3;
                // In this branch tracking runs first, before navigation and finishing.
                NfcTracker.INSTANCE.trackMelidata(this.model.getTrack());
                String action = this.model.getAction();
                if (action != null) {
                    BaseActivity.openDeepLink(this.activity, action, 0, null, null, 30);
                }

                this.activity.finishWithResult();
                break;
            }
        }
    }
}
