/*
 * Sends FirebaseTrack objects to Firebase Analytics, and is registered under "firebase" so the
 * orchestrator routes matching tracks here.
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.tracker;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.FirebaseTrack;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2;

public class FirebaseTracker extends Tracker2 {

    public final Context context;

    public FirebaseTracker(final Context context) {
        super();
        // Keeps the application context, so an Activity passed in is not held by the tracker.
        this.context = context.getApplicationContext();
    }

    @Override
    public final String getTrackerName() {
        return "firebase";
    }

    @Override
    public final void send(final Track2 data) {
        // Any Track2 that is not a FirebaseTrack would fail this cast.
        final FirebaseTrack track = (FirebaseTrack) data;
        FirebaseAnalytics.getInstance(context).logEvent(track.eventName, track.bundle);
    }
}
