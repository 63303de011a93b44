/*
 * Click listener for the hub screen that reports a fixed TrackModel supplied at construction and
 * then triggers back navigation. Unlike the other hub listeners, it does not read a HeaderModel.
 */
package com.quanerex.android.nfcpayments.flows.hub.presentation.view;

import android.view.View;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel;

public final class HubTrackClickListener implements View.OnClickListener {
    public final HubActivity activity;
    public final int mode;
    public final TrackModel trackModel;

    public HubTrackClickListener(TrackModel trackModel, HubActivity activity, int i) {
        this.mode = i;
        this.trackModel = trackModel;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HubActivity hubActivity = this.activity;
        TrackModel model = this.trackModel;
        // Both branches run the same steps, so mode does not change behaviour. Tracking is done
        // before onBackPressed here, which is the reverse of the order in HubBackClickListener.
        switch (this.mode) {
            case 0:
                NfcTracker.INSTANCE.getClass();
                NfcTracker.trackMelidata(model);
                hubActivity.onBackPressed();
                return;
            default:
                NfcTracker.INSTANCE.getClass();
                NfcTracker.trackMelidata(model);
                hubActivity.onBackPressed();
                return;
        }
    }
}
