/*
 * One Function0 whose behaviour is picked by an integer code fixed at construction. Code 0
 * inflates and binds the scheduled flows detail layout and returns the binding. Code 1 records the
 * modal-dismiss tracking event, and any other code records the modal tracking event. Both tracking
 * cases return Unit, so the same class can serve both value-producing and no-result lambdas.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders;
import com.mercadopago.android.moneyout.databinding.ScheduledFlowsDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledFlowsDetailsInvoker implements Function0 {
    public final int type;
    public final ScheduledFlowsDetailsActivity activity;

    public ScheduledFlowsDetailsInvoker(ScheduledFlowsDetailsActivity scheduledFlowsDetailsActivity, int i) {
        this.type = i;
        this.activity = scheduledFlowsDetailsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i = ScheduledFlowsDetailsActivity.DEFAULT_FLAG;
                ScheduledFlowsDetailsActivity activity = this.activity;
                // attachToRoot is false, so the inflated root takes its layout params from the
                // content view but is not added to it here; the caller attaches it.
                return ScheduledFlowsDetailsBinding.bind(activity.getLayoutInflater().inflate(LayoutResources.moneyout_scheduled_flows_details_activity, activity.getContentView(), false));
            case 1:
                int i2 = ScheduledFlowsDetailsActivity.DEFAULT_FLAG;
                ScheduledFlowsDetailsActivity activity2 = this.activity;
                // The dismiss path builds its event with createMoneyOutTrack, while the default
                // path uses createTrack, so the two differ in builder as well as in path.
                activity2.trackEvent(TrackBuilders.createMoneyOutTrack("/money_out/transfers/scheduled_transfer_detail/modal/dismiss", null));
                return Unit.INSTANCE;
            default:
                int i3 = ScheduledFlowsDetailsActivity.DEFAULT_FLAG;
                ScheduledFlowsDetailsActivity activity3 = this.activity;
                activity3.trackEvent(TrackBuilders.createTrack("/money_out/transfers/scheduled_transfer_detail/modal", null));
                return Unit.INSTANCE;
        }
    }
}
