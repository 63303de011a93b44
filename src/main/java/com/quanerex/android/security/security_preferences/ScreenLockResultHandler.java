/*
 * Turns the result code of a screen lock validation into one analytics event and an activity
 * result. trackResult asks ScreenLockTracker for a validation-end track and picks a result, errors
 * and reply Intent for the code. finishWithResult then sends that track, sets the result on the
 * activity and finishes it. trackStart sends the matching start track, but only when lockTime is
 * -1. The caller sets the public fields (origin, fallbackUsed, screenLockReason) before
 * trackResult reads them, and presenter must be the ScreenLockActivity itself, because both
 * methods cast it to activity types.
 */
package com.quanerex.android.security.security_preferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.api.SessionUpdateReceiver;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;
import com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring.TrackFraudDomain;
import com.quanerex.android.security.security_preferences.presentation.presenter.ScreenLockPresenter;
import com.quanerex.android.userbiometric.AbstractUserBiometricActivity;

import java.util.ArrayList;
import java.util.List;

public class ScreenLockResultHandler {

    /**
     * Cast to AbstractUserBiometricActivity in trackResult and to ScreenLockActivity in
     * finishWithResult and trackStart, so any other implementation throws ClassCastException.
     */
    public final ScreenLockPresenter presenter;
    public final SecurityRemoteConfig remoteConfig;
    public final ScreenLockManager screenLockManager;
    public final ScreenLockTracker screenLockTracker;
    public final LockTimeState lockTimeState;
    public final LockSettings lockSettings;
    public final SessionUpdateReceiver sessionUpdateReceiver;

    public final String trackingSection;
    public final String trackingSubsection;
    /**
     * The value -1 is the only one for which trackStart sends a start event.
     */
    public final long lockTime;

    public TransactionInformation transactionInformation;

    public String trackingExtra;
    public String trackingFlowId;
    /**
     * Read by both the start and the end track.
     */
    public String trackingOrigin;

    /**
     * When true, a 236 result ends as an error with no reply Intent instead of trying the blocker
     * or success path.
     */
    public boolean fallbackUsed;
    public boolean validationPending;

    /**
     * Sent back under SCREENLOCK_REASON on a 236 result, and tracked as screenlock_requested when
     * the device lock is still enabled.
     */
    public String screenLockReason;
    /** The flow is the security settings' own check, which is never skipped. */
    public boolean securitySettingsFlow;
    /** Failed attempts allowed before the validation ends; 0 or less means no limit. */
    public int maxFails;
    public int failureCount;
    /** Set once the app lock passed; failed session updates are retried while it holds. */
    public boolean appLockActive;
    public int lastResultCode;
    public int requestCode = -1;


    public ScreenLockResultHandler(final ScreenLockPresenter presenter,
                                   final SecurityRemoteConfig remoteConfig,
                                   final TransactionInformation transactionInformation,
                                   final ScreenLockManager screenLockManager,
                                   final LockTimeState lockTimeState,
                                   final ScreenLockTracker screenLockTracker,
                                   final long lockTime,
                                   final LockSettings lockSettings,
                                   final SessionUpdateReceiver sessionUpdateReceiver,
                                   final String trackingSection,
                                   final String trackingSubsection) {
        this.presenter = presenter;
        this.remoteConfig = remoteConfig;
        this.transactionInformation = transactionInformation;
        this.screenLockManager = screenLockManager;
        this.lockTimeState = lockTimeState;
        this.screenLockTracker = screenLockTracker;
        this.lockTime = lockTime;
        this.lockSettings = lockSettings;
        this.sessionUpdateReceiver = sessionUpdateReceiver;
        this.trackingSection = trackingSection;
        this.trackingSubsection = trackingSubsection;
    }

    /**
     * Every branch ends in finishWithResult, so each call sends exactly one end track and closes
     * the activity.
     */
    public final void trackResult(final int resultCode) {
        final TransactionInformation transactionInformation1 = transactionInformation;
        final boolean isTimeWindowEnbled = SecurityRemoteConfig.isTimeWindowEnabled();
        final boolean hasTitleResource = ((AbstractUserBiometricActivity) presenter).hasTitleResource();
        final boolean isNewSecurity = ScreenLockManager.hasFacetecFlagStored();
        final String facetecForUser;
        // Three states: "unknown" when no Facetec flag is stored, otherwise "enabled" or
        // "disabled" from the stored value for the user.
        if (!isNewSecurity) {
            facetecForUser = "unknown";
        } else if (ScreenLockManager.hasFacetecForUser()) {
            facetecForUser = "enabled";
        } else {
            facetecForUser = "disabled";
        }
        final String origin = trackingOrigin;
        final String security_version = "default";

        // The track is built with fixed values here; only "result", "errors" and
        // "screenlock_requested" are added per branch below.
        TrackBuilder trachBuilder = screenLockTracker.buildValidationEndTrack(
                security_version,
                transactionInformation1,
                isTimeWindowEnbled,
                false,
                null,
                hasTitleResource,
                facetecForUser,
                origin,
                trackingSection,
                trackingSubsection,
                "not_apply",
                false,
                false,
                new TrackFraudDomain()
            );

        // Each branch adds at most one error, sent as a single "errors" entry.
        final List<String> errors = new ArrayList<>();
        // Cleared for every result code, before the branch is chosen.
        lockSettings.flowBlockerEnabled = false;
        Intent intent;
        String result;
        int finishResultCode;
        switch (resultCode) {
            // A user cancel finishes with RESULT_FIRST_USER, while other error codes finish with
            // RESULT_CANCELED, so the caller gets two distinct codes.
            case Activity.RESULT_CANCELED:
                errors.add("user_cancelled");
                result = "error";
                intent = new Intent();
                intent.putExtra("CUSTOM_FALLBACK", false);

                trachBuilder.withData("result", result);
                trachBuilder.withData("errors", errors);

                finishWithResult(Activity.RESULT_FIRST_USER, intent, trachBuilder);
                break;
            // The device screen lock is no longer available
            case 236:
                errors.add("screenlock_deactivated");
                if (fallbackUsed) {
                    result = "error";

                    trachBuilder.withData("result", result);
                    trachBuilder.withData("errors", errors);

                    finishWithResult(Activity.RESULT_FIRST_USER, null, trachBuilder);
                } else {
                    // The blocker applies only when both checks pass, and false is passed as the
                    // flag's default. Neither 236 branch here adds "errors" to the track.
                    if (ScreenLockManager.isCandidateBlocking() && FeatureFlagChecker.isFeatureEnabled("security_preferences_flow_blocker", false)) {
                        result = "applying_security_blocker";
                        finishResultCode = Activity.RESULT_CANCELED;
                    } else {
                        final String screenLockRequestedReason;
                        // With the device lock turned off the reason is reported as
                        // "no_device_security"; otherwise the stored screenLockReason is used.
                        if (!screenLockManager.isScreenLockEnabled()) {
                            screenLockRequestedReason = "no_device_security";
                        } else {
                            screenLockRequestedReason = screenLockReason;
                        }
                        trachBuilder.withData("screenlock_requested", screenLockRequestedReason);
                        result = "success";
                        finishResultCode = Activity.RESULT_OK;
                    }
                    trachBuilder.withData("result", result);

                    // Both the blocker and the success path return the same extras: not validated,
                    // method -1 and the reason.
                    intent = new Intent();
                    intent.putExtra("VALIDATED_SCREENLOCK", false);
                    intent.putExtra("SCREENLOCK_METHOD_USED", -1);
                    intent.putExtra("SCREENLOCK_REASON", screenLockReason);

                    finishWithResult(finishResultCode, intent, trachBuilder);
                }
                break;
            default:
                result = "error";
                trachBuilder.withData("result", result);
                // For example, resultCode 7 is tracked as "error_code_7".
                errors.add("error_code_" + resultCode);
                trachBuilder.withData("errors", errors);

                // Error code 415 asks the caller for its custom fallback
                final boolean customFallback;
                if (resultCode != 415) {
                    customFallback = false;
                } else {
                    customFallback = true;
                }

                intent = new Intent();
                intent.putExtra("CUSTOM_FALLBACK", customFallback);
                // The raw code is returned so the caller can react to it, for example to 415.
                intent.putExtra("SCREENLOCK_ERROR_CODE", resultCode);

                finishWithResult(Activity.RESULT_CANCELED, intent, trachBuilder);
                break;
        }
    }

    /**
     * Steps run in a set order: the auth type is reset only on RESULT_OK, the track is sent, and
     * setResult comes before finish so Android delivers the result to the caller.
     */
    public final void finishWithResult(final int resultCode, final Intent intent, final TrackBuilder trackBuilder) {
        if (resultCode == Activity.RESULT_OK) {
            screenLockManager.resetAuthType();
        }
        trackBuilder.send();
        final Activity activity = (ScreenLockActivity) presenter;
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    public final void trackStart() {
        // Any other lockTime skips the start event entirely.
        if (lockTime == -1) {
            final Context applicationContext = ((ScreenLockActivity) presenter).getApplicationContext();
            ScreenLockTracker screenLockTracker1 = this.screenLockTracker;
            final String trackingFlowId1 = this.trackingFlowId;
            final String trackingOrigin1 = this.trackingOrigin;
            final String trackingSubsection1 = this.trackingSubsection;
            // Fixed value; no resume type applies at validation start.
            final String resumeType = "not_apply";

            TrackBuilder builder = screenLockTracker1.
                                   buildValidationStartTrack(applicationContext,
                                                             trackingFlowId1,
                                                             trackingOrigin1,
                                                             trackingSection,
                                                             trackingSubsection1,
                                                             resumeType);

            builder.send();
        }
    }

}
