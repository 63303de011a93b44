/*
 * Starts analytics events for the screen-lock challenge and adds fields shared by every event. It
 * captures the enrollment status and the OS lock type once, when it is constructed. Callers add
 * their own data to the returned builder and send it.
 */
package com.quanerex.android.security.security_preferences.challenge.tracks;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.security.security_preferences.ScreenLockManager;

public final class ChallengeTracker {
    public final boolean enrollmentEnabled;
    public final String osStatus;

    public ChallengeTracker(ScreenLockManager screenLockManager) {
        // getClass() makes a null manager throw NullPointerException before the static checks run.
        screenLockManager.getClass();
        boolean enrolledApp = ScreenLockManager.isEnrolledApp();
        boolean migratedFlow = ScreenLockManager.migrateEnrolledFlow();
        // Enrollment counts as enabled if either the enrolled-app check or the migrated-flow check
        // is true.
        this.enrollmentEnabled = enrolledApp || migratedFlow;
        this.osStatus = screenLockManager.getLockType();
    }

    /**
     * Returns the builder without sending it, so callers must call send() themselves.
     */
    public final TrackBuilder createTrack(String path, String transactionId) {
        TrackBuilder builder = MeliDataTracker.trackEvent(path);
        builder.withData("transaction_id", transactionId);
        builder.withData("enrollment_status", this.enrollmentEnabled ? "enabled" : "disabled");
        builder.withData("os_status", this.osStatus);
        return builder;
    }
}
