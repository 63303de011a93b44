/*
 * Click listener for the ExpiredLukStop screen that sends the activity back and then reports the
 * tap through NfcFlowUtils. The int mode picks which header action's TrackModel is reported: the
 * left action or the right action. Several instances can share one HeaderModel, each built with a
 * different mode for a different button.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view;

import android.view.View;

import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.nfcpayments.flows.commons.domain.model.HeaderModel;
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils;

public final class ExpiredLukStopBackClickListener implements View.OnClickListener {
    public final ExpiredLukStopActivity activity;
    public final HeaderModel headerModel;
    public final int mode;

    public ExpiredLukStopBackClickListener(ExpiredLukStopActivity activity, HeaderModel headerModel, int i) {
        this.mode = i;
        this.activity = activity;
        this.headerModel = headerModel;
    }

    @Override
    public final void onClick(View view) {
        HeaderModel model = this.headerModel;
        AbstractActivity abstractActivity = this.activity;
        // Modes 0 and 1 report the left action, while mode 2 and every other value report the
        // right action. For example, mode 7 falls into default and reports the right action. In
        // each branch onBackPressed runs before trackAction, so navigation is requested before the
        // event is tracked.
        switch (this.mode) {
            case 0:
                abstractActivity.onBackPressed();
                NfcFlowUtils.trackAction(model.getLeftAction().getTrackModel(), abstractActivity);
                return;
            case 1:
                abstractActivity.onBackPressed();
                NfcFlowUtils.trackAction(model.getLeftAction().getTrackModel(), abstractActivity);
                return;
            case 2:
                abstractActivity.onBackPressed();
                NfcFlowUtils.trackAction(model.getRightAction().getTrackModel(), abstractActivity);
                return;
            default:
                abstractActivity.onBackPressed();
                NfcFlowUtils.trackAction(model.getRightAction().getTrackModel(), abstractActivity);
                return;
        }
    }
}
