/*
 * Forwards the tracking library's event and view callbacks into the prepaid tracker, wrapping each
 * in a Trackable built against the tracking node given at construction.
 */
package com.mercadopago.android.prepaid.checkout.utils;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.common.dto.TrackableFactory;
import com.mercadopago.android.prepaid.common.dto.TrackingNode;
import com.mercadopago.android.prepaid.tracking.PrepaidTracker;
import com.mercadopago.android.px.tracking.d;

import java.util.Map;

public class PrepaidTrackingListener implements d {

    /**
     * Shared by every trackable this listener builds, so all callbacks are attributed to the same
     * node.
     */
    public final TrackingNode trackingNode;

    public PrepaidTrackingListener(final TrackingNode trackingNode) {
        this.trackingNode = trackingNode;
    }

    @Override
    public final void onEvent(final String category, final Map<String, Object> data) {
        PrepaidTracker trackingManager = PrepaidCoordinator.getInstance().trackingManager;
        // Differs from onView only in the type string "event" and in passing the category where
        // onView passes the screen name.
        Trackable trackable = new Trackable(TrackableFactory.createBuilder(trackingNode, "event", data, category, true));
        trackingManager.track(trackable);
    }

    @Override
    public final void onView(final String screen, final Map<String, Object> data) {
        PrepaidTracker trackingManager = PrepaidCoordinator.getInstance().trackingManager;
        Trackable trackable = new Trackable(TrackableFactory.createBuilder(trackingNode, "view", data, screen, true));
        trackingManager.track(trackable);
    }
}
