/*
 * Handles a throttled click on the fifth congrats panel's button. If the first button entry is
 * present, it tracks that button's action and navigates to the button's next step. A null entry
 * turns the click into a no-op.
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

public class CongratsPanel5ButtonClickListener extends ThrottledClickListener {
    private final CongratsPanel5Fragment fragment;

    public CongratsPanel5ButtonClickListener(final CongratsPanel5Fragment fragment, final ThrottleState state) {
        super(state);
        this.fragment = fragment;
    }

    @Override
    public final void onThrottledClick(final View view) {
        // A null entry is handled below, but an empty list still throws here.
        final Button button = fragment.buttons.get(0);

        // Returning early means no event is tracked and the flow stays on this panel.
        if (button == null) {
            return;
        }

        final PrepaidTracker tracker = PrepaidCoordinator.getInstance().trackingManager;
        // trackingNode is not null-checked, and only the button is.
        final Trackable trackable = TrackableFactory.createActionTrackable(fragment.trackingNode,
            button.getForceTrackAction(), button.getExtraData());
        tracker.track(trackable);
        SharedHelpers.navigateNextStep(button, PrepaidCoordinator.getInstance(), fragment.prepaidModel);
    }
}
