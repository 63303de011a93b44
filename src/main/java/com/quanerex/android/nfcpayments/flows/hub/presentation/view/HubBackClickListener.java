/*
 * Click listener for the hub screen that sends the activity back and then reports the tap to
 * NfcTracker.trackMelidata. The mode chooses which header action's TrackModel is reported. The
 * side mapping is the reverse of ExpiredLukStopBackClickListener: here the low modes use the right
 * action and the higher modes use the left action.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel;
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel;

public final class HubBackClickListener implements View.OnClickListener {
    public final HubActivity activity;
    public final HeaderModel headerModel;
    public final int mode;

    public HubBackClickListener(HubActivity activity, HeaderModel headerModel, int i) {
        this.mode = i;
        this.activity = activity;
        this.headerModel = headerModel;
    }

    @Override
    public final void onClick(View view) {
        HubActivity hubActivity = this.activity;
        HeaderModel model = this.headerModel;
        // Modes 0 and 1 report the right action, while mode 2 and any other value report the left
        // action. For example, mode 3 reaches default and reports the left action. onBackPressed
        // always runs first, so tracking happens after navigation is requested.
        switch (this.mode) {
            case 0:
                hubActivity.onBackPressed();
                // trackMelidata is called statically, so the INSTANCE reference is only
                // dereferenced by getClass and not passed to the tracker.
                NfcTracker nfcTracker = NfcTracker.INSTANCE;
                TrackModel trackModel = model.getRightAction().getTrackModel();
                nfcTracker.getClass();
                NfcTracker.trackMelidata(trackModel);
                return;
            case 1:
                hubActivity.onBackPressed();
                NfcTracker nfcTracker2 = NfcTracker.INSTANCE;
                TrackModel trackModel2 = model.getRightAction().getTrackModel();
                nfcTracker2.getClass();
                NfcTracker.trackMelidata(trackModel2);
                return;
            case 2:
                hubActivity.onBackPressed();
                NfcTracker nfcTracker3 = NfcTracker.INSTANCE;
                TrackModel trackModel3 = model.getLeftAction().getTrackModel();
                nfcTracker3.getClass();
                NfcTracker.trackMelidata(trackModel3);
                return;
            default:
                hubActivity.onBackPressed();
                NfcTracker nfcTracker4 = NfcTracker.INSTANCE;
                TrackModel trackModel4 = model.getLeftAction().getTrackModel();
                nfcTracker4.getClass();
                NfcTracker.trackMelidata(trackModel4);
                return;
        }
    }
}
