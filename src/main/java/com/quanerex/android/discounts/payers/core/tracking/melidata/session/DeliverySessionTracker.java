/*
 * Ends a delivery session by emptying the shared print tracking cache, sending a session end event
 * through the holder's tracker, and dropping the session id. The holder must be set, and must wrap
 * an AnalyticsTracker, before endSession runs.
 */
package com.quanerex.android.discounts.payers.core.tracking.melidata.session;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.discounts.payers.core.tracking.AnalyticsTracker;
import com.quanerex.android.discounts.payers.core.tracking.melidata.TrackType;
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTrackingCache;

public class DeliverySessionTracker {

    @NonNull
    public final PrintTrackingCache cache;

    @Nullable
    public SessionTrackerHolder holder;

    @Nullable
    public String sessionId;

    public DeliverySessionTracker(@NonNull final PrintTrackingCache cache) {
        this.cache = cache;
    }

    public final void endSession() {
        cache.entries.clear();
        final AnalyticsTracker tracker = (AnalyticsTracker) holder.tracker;
        tracker.melidataTracker.track("/proximity/delivery/session/end", TrackType.EVENT, null, null, null);
        // Cleared last, so if tracking throws, the old id is kept.
        sessionId = null;
    }
}
