/*
 * Click listener for the ExpiredLukStop screen that opens the stored deeplink text through the
 * activity and then tracks the tap. The mode selects whose TrackModel is sent to NfcFlowUtils: the
 * left header action or the right header action.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel;
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils;

public final class ExpiredLukStopNamedClickListener implements View.OnClickListener {
    public final ExpiredLukStopActivity activity;
    public final HeaderModel headerModel;
    public final int mode;
    public final String text;

    public ExpiredLukStopNamedClickListener(ExpiredLukStopActivity activity, String text, HeaderModel headerModel, int i) {
        this.mode = i;
        this.activity = activity;
        this.text = text;
        this.headerModel = headerModel;
    }

    @Override
    public final void onClick(View view) {
        HeaderModel model = this.headerModel;
        String str = this.text;
        ExpiredLukStopActivity expiredLukStopActivity = this.activity;
        // Only mode 0 tracks the left action, and any other value, such as 1 or -1, tracks the
        // right action. Both branches pass the same text to navigateToDeeplink before tracking.
        switch (this.mode) {
            case 0:
                expiredLukStopActivity.navigateToDeeplink(str);
                NfcFlowUtils.trackAction(model.getLeftAction().getTrackModel(), expiredLukStopActivity);
                return;
            default:
                expiredLukStopActivity.navigateToDeeplink(str);
                NfcFlowUtils.trackAction(model.getRightAction().getTrackModel(), expiredLukStopActivity);
                return;
        }
    }
}
