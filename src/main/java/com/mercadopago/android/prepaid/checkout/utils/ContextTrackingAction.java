/*
 * Stores a context and a step index at construction and passes both to the same call on the
 * checkout object given to either override; one override first records the one-tap view through
 * the coordinator's tracking manager.
 */
package com.mercadopago.android.prepaid.checkout.utils;

import android.content.Context;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.px.core.b;
import com.mercadopago.android.px.core.d;

public class ContextTrackingAction extends b {

    public final Context context;
    public final int stepIndex;

    public ContextTrackingAction(final d.a checkoutBuilder, final Context context, final int stepIndex) {
        super(checkoutBuilder);
        this.context = context;
        this.stepIndex = stepIndex;
    }

    @Override
    public final void b(final d checkout) {
        checkout.b(stepIndex, context);
    }

    @Override
    public final void e(final d checkout) {
        // Tracking runs before the forwarded call, so the view is recorded even if that call
        // throws.
        PrepaidCoordinator.getInstance().trackingManager.track(TrackableFactory.createView("single_player/prepaid/one_tap"));
        checkout.b(stepIndex, context);
    }
}
