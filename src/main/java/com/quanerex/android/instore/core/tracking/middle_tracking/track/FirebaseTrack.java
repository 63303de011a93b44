/*
 * Pairs a Firebase Analytics event name with its parameter Bundle, and is routed by the type
 * "firebase" to FirebaseTracker.
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.track;

import android.os.Bundle;

public class FirebaseTrack implements Track2 {

    public final String eventName;

    public final Bundle bundle;

    public FirebaseTrack(final String eventName, final Bundle bundle) {
        this.eventName = eventName;
        this.bundle = bundle;
    }

    @Override
    public final String getType() {
        return "firebase";
    }
}
