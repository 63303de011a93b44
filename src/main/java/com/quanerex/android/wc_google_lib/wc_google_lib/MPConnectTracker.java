/*
 * Sends one analytics track of a given type, with optional data: callers fill the public data map,
 * then call send, which picks a builder by track type.
 */
package com.quanerex.android.wc_google_lib.wc_google_lib;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

public final class MPConnectTracker {
    public final androidx.collection.ArrayMap data = new androidx.collection.ArrayMap();
    public final String eventName;
    public final MPConnectTrack.TrackType trackType;

    public MPConnectTracker(String eventName, MPConnectTrack.TrackType trackType) {
        this.eventName = eventName;
        this.trackType = trackType;
    }

    public final void send() {
        TrackBuilder trackBuilder;
        // The mapping depends on the constant order in TrackType, so reordering that enum changes
        // which builder is used.
        int ordinal = this.trackType.ordinal();
        // VIEW, EVENT, otherwise APP
        if (ordinal == 0) {
            trackBuilder = MeliDataTracker.trackView(this.eventName);
        } else if (ordinal != 1) {
            trackBuilder = MeliDataTracker.trackApp(this.eventName);
        } else {
            trackBuilder = MeliDataTracker.trackEvent(this.eventName);
        }
        androidx.collection.ArrayMap data = this.data;
        // Entries must be put in data before send is called; an empty map is not attached.
        if (!data.isEmpty()) {
            trackBuilder.withData(data);
        }
        trackBuilder.send();
    }
}
