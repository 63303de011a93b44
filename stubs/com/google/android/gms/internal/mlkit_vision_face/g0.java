package com.google.android.gms.internal.mlkit_vision_face;

import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;

/**
 * Stand-in for a minified class that the shrinker parked in ML Kit face detection's internal
 * package (ML Kit face detection is not served here). It holds only the member that the user
 * blocker's swap-flow action calls, written from that caller: reporting a handled failure,
 * given as a message, to crash tracking.
 */
public final class g0 {

    private g0() {
    }

    /**
     * Reports a handled failure described by {@code message} as a non-fatal error.
     */
    public static void c(String message) {
        CrashReporter.report(new TrackableException(message));
    }
}
