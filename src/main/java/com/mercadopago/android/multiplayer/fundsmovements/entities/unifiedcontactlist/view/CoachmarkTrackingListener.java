/*
 * Reports coachmark step events to the activity's tracker: each shown step is tracked under the
 * next path and each hidden step under the close path. Both handlers build the same parameters, a
 * 1-based position plus the activity's flow ID and journey ID, before sending.
 */
package com.mercadopago.android.multiplayer.fundsmovements.entities.unifiedcontactlist.view;

import com.quanerex.android.andesui.coachmark.CoachmarkListener;
import com.mercadopago.android.multiplayer.commons.tracking.TrackingUtils;
import com.mercadopago.android.multiplayer.commons.tracking.fundsmovements.FundsMovementsTracker;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CoachmarkTrackingListener implements CoachmarkListener {
    public final UnifiedContactListActivity activity;

    public CoachmarkTrackingListener(UnifiedContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStepHidden(int i) {
        FundsMovementsTracker tracker = this.activity.tracker;
        String flowId = this.activity.getStringParam("flow_id");
        String journeyId = this.activity.getJourneyId();
        // The step index is zero-based, so adding one makes step 0 report position 1. The mutable
        // map is then handed to addFlowParams together with the flow ID and journey ID.
        Map params = MapsKt.mutableMapOf(TuplesKt.to("position", Integer.valueOf(i + 1)));
        FundsMovementsTracker.addFlowParams(flowId, journeyId, params);
        TrackingUtils.trackPath(tracker, "/funds_movements/new_transfer/coachmark/close", params, 4);
    }

    @Override
    public void onStepShown(int i) {
        FundsMovementsTracker tracker = this.activity.tracker;
        String flowId = this.activity.getStringParam("flow_id");
        String journeyId = this.activity.getJourneyId();
        Map params = MapsKt.mutableMapOf(TuplesKt.to("position", Integer.valueOf(i + 1)));
        FundsMovementsTracker.addFlowParams(flowId, journeyId, params);
        TrackingUtils.trackPath(tracker, "/funds_movements/new_transfer/coachmark/next", params, 4);
    }
}
