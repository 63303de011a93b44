/*
 * Click listener for the hub screen that opens a stored deeplink through HubActivity.openDeeplink
 * and then sends a header action's TrackModel to NfcTracker. The sides are swapped compared with
 * ExpiredLukStopNamedClickListener: here mode 0 uses the right action and every other mode uses
 * the left action.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel;
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel;

public final class HubNamedClickListener implements View.OnClickListener {
    public final HubActivity activity;
    public final HeaderModel headerModel;
    public final int mode;
    public final String text;

    public HubNamedClickListener(HubActivity activity, String text, HeaderModel headerModel, int i) {
        this.mode = i;
        this.activity = activity;
        this.text = text;
        this.headerModel = headerModel;
    }

    @Override
    public final void onClick(View view) {
        HubActivity hubActivity = this.activity;
        String str = this.text;
        HeaderModel model = this.headerModel;
        // Mode 0 reports the right action, and any other value, such as 1, reports the left
        // action. In both branches the same text is opened before the tracking call.
        switch (this.mode) {
            case 0:
                hubActivity.openDeeplink(str);
                NfcTracker nfcTracker = NfcTracker.INSTANCE;
                TrackModel trackModel = model.getRightAction().getTrackModel();
                nfcTracker.getClass();
                NfcTracker.trackMelidata(trackModel);
                return;
            default:
                hubActivity.openDeeplink(str);
                NfcTracker nfcTracker2 = NfcTracker.INSTANCE;
                TrackModel trackModel2 = model.getLeftAction().getTrackModel();
                nfcTracker2.getClass();
                NfcTracker.trackMelidata(trackModel2);
                return;
        }
    }
}
