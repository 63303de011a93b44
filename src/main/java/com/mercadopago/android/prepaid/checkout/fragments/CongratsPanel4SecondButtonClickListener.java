/*
 * Handles a throttled click on the fourth congrats panel's second button. It gets the coordinator
 * once, tracks the action against the fragment's tracking node, and then lets SharedHelpers move
 * to the button's next step with the fragment's prepaid model. The only difference from the
 * first-button listener is the list index.
 */
package com.mercadopago.android.prepaid.checkout.fragments;

import android.view.View;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Button;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers;

public class CongratsPanel4SecondButtonClickListener extends ThrottledClickListener {
    private final CongratsPanel4Fragment fragment;

    public CongratsPanel4SecondButtonClickListener(final CongratsPanel4Fragment fragment, final ThrottleState state) {
        super(state);
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick(final View v) {
        // Index 1 means the fragment must expose at least two buttons, or get throws.
        final Button button = fragment.buttons.get(1);
        final PrepaidCoordinator coordinator = PrepaidCoordinator.getInstance();
        final PrepaidTracker tracker = coordinator.trackingManager;
        // The action, force-track flag and extra data all come from this second button.
        final Trackable trackable = TrackableFactory.createActionTrackable(fragment.trackingNode,
            button.getForceTrackAction(), button.getExtraData());
        tracker.track(trackable);

        // Reuses the coordinator fetched above instead of calling getInstance again.
        SharedHelpers.navigateNextStep(button, coordinator, fragment.prepaidModel);
    }
}
