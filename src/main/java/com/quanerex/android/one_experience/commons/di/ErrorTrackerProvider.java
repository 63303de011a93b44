/*
 * Chooses which error tracker callers get: when DiFeatureFlags reports its flag on, it comes from
 * CommonsModule's provider, otherwise the fixed ErrorTracker3 instance.
 */
package com.quanerex.android.one_experience.commons.di;

import com.quanerex.android.one_experience.commons.errortracking.ErrorTracker2;
import com.quanerex.android.one_experience.commons.errortracking.ErrorTracker3;

public final class ErrorTrackerProvider {

    public static final ErrorTrackerProvider INSTANCE = new ErrorTrackerProvider();

    private ErrorTrackerProvider() { }

    public static ErrorTracker2 getErrorTracker() {
        ErrorTracker2 errorTracker;

        // The flag is checked on every call, so two calls may return trackers from different
        // sources.
        if (DiFeatureFlags.isCrabDiEnabled()) {
            // The explicit cast throws ClassCastException if the provided object is not an
            // ErrorTracker2.
            errorTracker = (ErrorTracker2) CommonsModule.INSTANCE.getErrorTracker().get();
        } else {
            errorTracker = ErrorTracker3.INSTANCE;
        }

        return errorTracker;
    }
}
