/*
 * On a throttled click, takes the first button of the second congrats panel and tracks it as an
 * action against the fragment's tracking node. It then navigates to the step that button leads to.
 * The second-button listener does the same with index 1.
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

public class CongratsPanel2FirstButtonClickListener extends ThrottledClickListener {
    private final CongratsPanel2Fragment fragment;

    public CongratsPanel2FirstButtonClickListener(final CongratsPanel2Fragment fragment, final ThrottleState state) {
        super(state);
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick(final View v) {
        // Index 0 ties this listener to the first button, and the list must not be empty.
        final Button button = fragment.buttons.get(0);
        final PrepaidTracker tracker = PrepaidCoordinator.getInstance().trackingManager;
        // There is no null check on trackingNode here, so the node goes to createActionTrackable
        // as it is.
        final Trackable trackable = TrackableFactory.createActionTrackable(fragment.trackingNode,
            button.getForceTrackAction(), button.getExtraData());
        tracker.track(trackable);
        // Navigation comes after tracking, so an exception from track also stops the step change.
        SharedHelpers.navigateNextStep(button, PrepaidCoordinator.getInstance(), fragment.prepaidModel);
    }
}
