/*
 * Builds a FirebaseTracker from the given context and exposes it as an AnalyticsTracker, and
 * FirebasePaymentTracker later reads its context.
 */
package com.quanerex.android.instore.core.tracking;

import android.content.Context;

import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.FirebaseTracker;

public final class MiddleTrackingAdapter implements AnalyticsTracker {

    public final FirebaseTracker middleTracker;

    public MiddleTrackingAdapter(Context ctx) {
        this.middleTracker = new FirebaseTracker(ctx);
    }

}
