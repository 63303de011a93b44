package com.quanerex.android.discounts.payers.core.tracking.melidata.session;

import androidx.annotation.NonNull;

import com.quanerex.android.discounts.payers.core.tracking.Tracker2;

/**
 * Simple wrapper around the tracker used by the {@link DeliverySessionTracker}.
 */
public class SessionTrackerHolder {

    /**
     * Set once at construction; DeliverySessionTracker.endSession casts it to AnalyticsTracker.
     */
    @NonNull
    public final Tracker2 tracker;

    public SessionTrackerHolder(@NonNull final Tracker2 tracker) {
        this.tracker = tracker;
    }
}
