/*
 * Throttled click handler for the dashboard info button. On each click it reads the coordinator's
 * model and the activity's infoButton. When both exist and the model has a tracking node, it
 * tracks an event built from the node and the button, then navigates with that button.
 */
package com.mercadopago.android.prepaid.mvvm.dashboard;

import android.view.View;

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;
import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.PrepaidModel;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;

public class DashboardTrackingListener extends ThrottledClickListener {

    public final DashboardActivity activity;

    public DashboardTrackingListener(final DashboardActivity activity, final ThrottleState state) {
        super(state);
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(final View v) {
        final PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
        final PrepaidModel model = coordinator.prepaidModel;

        // All three conditions are checked at click time, and if any fails, neither tracking nor
        // navigation happens. Reading infoButton from the activity here means a later assignment
        // of the field is seen.
        if (model != null && model.getTrackingNode() != null && activity.infoButton != null) {
            // The event combines the screen's tracking node with the button's force-track action
            // and extra data.
            final Trackable trackable = TrackableFactory.createEvent(model.getTrackingNode(), activity.infoButton.getForceTrackAction(), activity.infoButton.getExtraData());

            // Tracking is sent before navigation starts.
            PrepaidTracker.track(trackable);
            SharedHelpers.navigateNextStep(activity.infoButton, coordinator, model);
        }
    }
}
