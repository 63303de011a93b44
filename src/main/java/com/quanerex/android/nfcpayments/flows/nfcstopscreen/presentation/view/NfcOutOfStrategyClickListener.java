/*
 * Handles a tap on the out-of-strategy screen's message buttons. Mode 0 uses the message's primary
 * button, and any other mode uses its secondary button. For the chosen button it records the track
 * and then opens the action as a deep link, with identical arguments in both branches. Nothing
 * happens when the message or the button is null, and the activity is never finished here.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.flows.commons.domain.model.AndesMessageModel;
import com.quanerex.android.nfcpayments.flows.commons.domain.model.ButtonModel;
import com.quanerex.android.nfcpayments.flows.core.BaseActivity;
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.model.OutOfStrategyModel;
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils;

public final class NfcOutOfStrategyClickListener implements View.OnClickListener {

    public final int mode;
    public final OutOfStrategyModel model;

    public final NfcOutOfStrategyActivity activity;

    public NfcOutOfStrategyClickListener(OutOfStrategyModel model, NfcOutOfStrategyActivity activity, int mode) {
        this.mode = mode;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Only 0 selects the primary button; any other value selects the secondary one.
        switch (this.mode){
            case 0: {
                int defaultIndex = NfcOutOfStrategyActivity.DEFAULT_INDEX;
                AndesMessageModel message = this.model.getMessage();
                if (message != null) {
                    ButtonModel button = message.getPrimaryButton();
                    if (button != null) {
                        // Tracking runs whenever the button exists, even if its action is null and
                        // no navigation follows.
                        NfcFlowUtils.trackAction(button.getTrack(), this.activity);
                        String action = button.getAction();
                        // With a null action the user stays on this screen after the tap is
                        // tracked.
                        if (action != null) {
                            BaseActivity.openDeepLink(this.activity, action, 0, null, null, 30);
                        }
                    }
                }

                return;
            } default: {
                int defaultIndex = NfcOutOfStrategyActivity.DEFAULT_INDEX;
                AndesMessageModel message = this.model.getMessage();
                if (message != null) {
                    ButtonModel button = message.getSecondaryButton();
                    if (button != null) {
                        // As with the primary button, the track is passed on without a null check
                        // of its own.
                        NfcFlowUtils.trackAction(button.getTrack(), this.activity);
                        String action = button.getAction();
                        if (action != null) {
                            BaseActivity.openDeepLink(this.activity, action, 0, null, null, 30);
                        }
                    }
                }

                return;
            }
        }
    }
}
