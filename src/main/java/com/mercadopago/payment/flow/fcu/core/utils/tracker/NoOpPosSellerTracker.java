/*
 * Implements the seller tracker contract with bodies that do nothing, so callers can report
 * events, frictions and properties without anything being sent or logged.
 */
package com.mercadopago.payment.flow.fcu.core.utils.tracker;

import androidx.annotation.NonNull;

import com.mercadopago.payment.flow.fcu.core.utils.tracker.friction.Friction;

import java.util.HashMap;
import java.util.Map;

public class NoOpPosSellerTracker extends com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker {
    /**
     * The data is ignored, and null is accepted.
     */
    @Override
    public final void trackEvent(@NonNull final String category, @NonNull final String action, final HashMap data) {

    }

    @Override
    public final void trackFriction(@NonNull final Friction friction, final String flowId) {

    }

    @Override
    public final void trackProperties(@NonNull final Map properties) {
    }
}
