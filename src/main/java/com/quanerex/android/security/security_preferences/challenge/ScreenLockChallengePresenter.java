/*
 * Holds the state and dependencies of one screen-lock challenge for its activity. validateRequest
 * checks the request's preconditions in a fixed order and stores an error context for the first
 * one that fails. trackChallengeEnd sends the closing analytics event, which carries the hasKeys,
 * hasChallenge and isReauth flags as they stand when it is called. Those flags, fallbackEnabled
 * and pendingChallenge can be changed after construction, and errorContext is only set through
 * recordError.
 */
package com.quanerex.android.security.security_preferences.challenge;

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext;
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.LockTimeState;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.ValidationMethod;
import com.quanerex.android.security.security_preferences.api.ChallengeApi;
import com.quanerex.android.security.security_preferences.api.ScreenlockApi;
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeRequest;
import com.quanerex.android.security.security_preferences.challenge.tracks.ChallengeTrackSession;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;

import unnamed.ToStringHelper;

public class ScreenLockChallengePresenter {
    public final ScreenLockChallengeActivity activity;
    public boolean hasChallenge;
    public boolean hasKeys;
    public boolean isReauth;
    public final ChallengeTrackSession tracker;
    public final ScreenLockManager screenLockManager;
    public final LockTimeState dataRepository;
    public final SecurityRemoteConfig remoteSource;
    public final boolean challengeV1Enabled;
    /**
     * Not set by the constructor, so it starts false. It must be set before validateRequest for
     * the biometrics check there to apply.
     */
    public boolean fallbackEnabled;
    /**
     * Stays null until recordError runs. Each later call replaces the previous context.
     */
    public ErrorContext errorContext;
    public final String transactionId;
    public final ScreenlockApi screenlockApi;
    public final String challengeToken;
    public final ChallengeApi challengeApi;
    public ScreenLockChallengeInfoHandler pendingChallenge;
    public final ScreenlockChallengeRequest request;

    public ScreenLockChallengePresenter(ScreenLockChallengeActivity activity, SecurityRemoteConfig remoteSource, ScreenLockManager manager, LockTimeState dataRepository, String transactionId, String challengeToken, ChallengeTrackSession tracker, ScreenlockChallengeRequest request, ChallengeApi challengeApi, ScreenlockApi screenlockApi) {
        this.activity = activity;
        this.remoteSource = remoteSource;
        this.challengeApi = challengeApi;
        this.screenlockApi = screenlockApi;
        this.screenLockManager = manager;
        this.dataRepository = dataRepository;
        this.tracker = tracker;
        this.transactionId = transactionId;
        this.challengeToken = challengeToken;
        this.request = request;
        // Calling getClass() makes a null remoteSource throw NullPointerException here, during
        // construction.
        remoteSource.getClass();
        // The flag is read once with a default of false, so later remote changes do not affect
        // this presenter.
        this.challengeV1Enabled = FeatureFlagChecker.isFeatureEnabled("security_preferences_is_challenge_v1_enabled", false);
    }

    /**
     * Returns true when the request is invalid, and records only the first failing check. The
     * checks run in this order: an empty transaction id gives 2, an empty token gives 7, a
     * disabled screen lock gives 6, and missing biometrics with fallback enabled gives 5. For
     * example, if both the transaction id and the token are empty, only code 2 is recorded.
     */
    public final boolean validateRequest() {
        if(this.transactionId == null || this.transactionId.isEmpty()) {
            this.recordError(2);
            return true;
        }
        if(this.challengeToken == null || this.challengeToken.isEmpty()) {
            this.recordError(7);
            return true;
        }
        ScreenLockManager manager = this.screenLockManager;
        if(!manager.isScreenLockEnabled()) {
            this.recordError(6);
            return true;
        }
        // Missing biometrics is an error only while fallbackEnabled is true. With fallback off,
        // this check passes.
        if(!manager.isBiometricsEnrolled() && this.fallbackEnabled) {
            this.recordError(5);
            return true;
        }
        return false;
    }

    public final void recordError(int code) {
        // The context pairs the fixed domain "SLK" and the code with the activity's simple class
        // name.
        ErrorContextBuilder builder = new ErrorContextBuilder("SLK", code, this.activity.getClass().getSimpleName());
        this.errorContext = builder.build();
    }

    public final void trackChallengeEnd(String result, int error, Integer methodCode, boolean fallbackDisabled) {
        boolean hasKeys = this.hasKeys;
        boolean hasChallenge = this.hasChallenge;
        boolean isReauth = this.isReauth;
        ChallengeTrackSession session = this.tracker;
        TrackBuilder builder = session.tracker.createTrack("/screenlock/challenge/end", this.transactionId);
        // Elapsed time is whole seconds since the session start, truncated by integer division.
        // For example, 2999 ms becomes 2.
        builder.withData("result", result).withData("elapsed_time", Long.valueOf((System.currentTimeMillis() - session.startTime) / 1000L)).withData("has_keys", Boolean.valueOf(hasKeys)).withData("has_challenge", Boolean.valueOf(hasChallenge)).withData("is_reauth", Boolean.valueOf(isReauth));
        // -1 means no error, so no error field is added. 0 maps to "user_cancelled" and 236 to
        // "screenlock_deactivated". Any other code is built by ToStringHelper.appendInt with the
        // prefix "error_code_".
        if(error != -1) {
            String errorString = error != 0 ? error != 236 ? ToStringHelper.appendInt(error, "error_code_") : "screenlock_deactivated" : "user_cancelled";
            builder.withData("error", errorString);
        }
        // A null method code leaves out screenlock_method_used. A non-null code is translated
        // through ValidationMethod.getByCode.
        if(methodCode != null) {
            builder.withData("screenlock_method_used", ValidationMethod.getByCode(methodCode.intValue()));
        }
        builder.withData("fallback_disabled", Boolean.valueOf(fallbackDisabled));
        builder.send();
    }
}
