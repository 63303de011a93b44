/*
 * Runs a screen-lock check (biometric prompt or device credential) for a flow named in the
 * launching intent, and returns the outcome to the caller. onCreate builds a
 * ScreenLockResultHandler that holds the state the other methods share: flow id, failure count,
 * timings, tracking fields and the reason for validating or skipping. It then calls the base
 * class. The base-class callbacks (authenticate, onSuccess, onError, onProgress, reset) update
 * that handler and send tracking. onProgress either finishes with RESULT_OK and the result extras
 * or cancels when no user is logged in. The lock and unlock times written there are read by the
 * time-window checks the next time this activity is created.
 */
package com.quanerex.android.security.security_preferences;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.melidata.TrackBuilder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.api.SessionUpdateCallback;
import com.quanerex.android.security.security_preferences.api.SessionUpdateReceiver;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;
import com.quanerex.android.security.security_preferences.domain.model.deviceSessionScoring.TrackFraudDomain;
import com.quanerex.android.security.security_preferences.presentation.presenter.ScreenLockPresenter;
import com.quanerex.android.security.security_preferences.util.DefaultValues;
import com.quanerex.android.security.security_ui.AlwaysShouldValidateScreenLockActivity;
import com.quanerex.android.user_blocker.behaviours.UserBlockerBehaviour;
import com.quanerex.android.userbiometric.AbstractUserBiometricActivity;

import java.util.UUID;

@SuppressLint("GoogleAppIndexingApiWarning")
public class ScreenLockActivity extends AbstractUserBiometricActivity implements ScreenLockPresenter, SessionUpdateCallback {

    public ScreenLockResultHandler resultHandler;
    public TransactionInformation transactionInformation;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        transactionInformation = getTransactionInformationFromIntent();
        final Context context = getApplicationContext();
        final SecurityRemoteConfig flagged = new SecurityRemoteConfig(context);
        final TransactionInformation transactionInformation = this.transactionInformation;
        final ScreenLockManager screenLockManager = ScreenLockManager.instance;
        final LockTimeState lockTimeState = LockTimeState.getInstance();
        final ScreenLockTracker tracker = new ScreenLockTracker();
        // -1 means no saved state (a fresh launch); a saved bundle without the key yields 0.
        final long validationStartTime = savedInstanceState == null ? -1 : savedInstanceState.getLong("time.start", 0);
        // Restores the id saved in onSaveInstanceState under "uuid", so a recreated activity keeps
        // the same id and gets no new random one.
        final String uuid = savedInstanceState == null ? null : savedInstanceState.getString("uuid");
        final SessionUpdateReceiver sessionUpdateReceiver = new SessionUpdateReceiver(this, flagged);
        final Bundle extras = getIntent().getExtras();
        String from = extras == null ? null : extras.getString("from");
        if (from == null) {
            from = "undefined";
        }
        resultHandler = new ScreenLockResultHandler(
                this,
                flagged,
                transactionInformation,
                screenLockManager,
                lockTimeState,
                tracker,
                validationStartTime,
                LockSettings.INSTANCE,
                sessionUpdateReceiver,
                from,
                uuid != null ? uuid : UUID.randomUUID().toString()
        );
        // Any lockTime other than -1 overrides the tracker's start time, so the measured
        // validation span starts from that value.
        if (resultHandler.lockTime != -1L) {
            resultHandler.screenLockTracker.validationStartTime = resultHandler.lockTime;
        }
        if (resultHandler.transactionInformation != null) {
            resultHandler.trackingFlowId = resultHandler.transactionInformation.getFlowId();
            final Object transactionType = resultHandler.transactionInformation.getData().get("transaction.type");
            if (transactionType != null) {
                resultHandler.trackingExtra = transactionType.toString();
            }
            // Compared case-insensitively, so "Security-Settings" also counts as the settings
            // flow, which always validates below.
            resultHandler.securitySettingsFlow = "security-settings".equalsIgnoreCase(resultHandler.trackingFlowId);
            // maxFails of zero or less disables the failure limit in onSuccess.
            resultHandler.maxFails = resultHandler.transactionInformation.getMaxFails();
        } else {
            resultHandler.trackingFlowId = "default";
            // Installs a default TransactionInformation so later code can call
            // transactionInformation methods without null checks; this path tracks result 1000 at
            // once.
            resultHandler.transactionInformation = new TransactionInformation.Builder("default").transactionInformation;
            resultHandler.trackingOrigin = "NO_TRANSACTION_INFORMATION";
            resultHandler.trackStart();
            resultHandler.trackResult(1000);
        }

        // Decides whether the screen lock must be shown, or why it is skipped
        final ScreenLockResultHandler handler = resultHandler;
        // "yes" means the lock must be shown; any other value names the skip reason, and break
        // reasonCheck exits the labelled block early.
        String screenLockReason = "yes";
        reasonCheck:
        if (!(this instanceof AlwaysShouldValidateScreenLockActivity)) {
            final boolean appLockEnabled = ScreenLockManager.isEnrolledApp();
            final boolean flowLockEnabled = ScreenLockManager.migrateEnrolledFlow();
            if (!handler.securitySettingsFlow) {
                // The app-lock flow is skipped only when app lock is not enrolled; flow lock and
                // time windows are not consulted for it.
                if ("app-screen-lock".equalsIgnoreCase(handler.trackingFlowId)) {
                    if (!appLockEnabled) {
                        screenLockReason = "no_applock_security";
                    }
                } else {
                    final boolean transactional = handler.transactionInformation.isTransactional();
                    final LockTimeState lockTime = handler.lockTimeState;
                    if (!transactional) {
                        // A non-transactional flow needs at least one of app lock or flow lock
                        // enrolled to be validated.
                        if (!flowLockEnabled && !appLockEnabled) {
                            screenLockReason = "no_checks_available";
                            break reasonCheck;
                        }
                    } else {
                        if (!flowLockEnabled) {
                            screenLockReason = "no_flowlock_security";
                            break reasonCheck;
                        }
                        // Example: if lastLockTime was 10000 ms ago and getFlowLockTime() returns
                        // 30000, then 0 ≤ 10000 ≤ 30000 and the flow lock is skipped. A negative
                        // difference, from a clock moved back, never skips.
                        if (!handler.transactionInformation.isIgnoreWindowTime()
                                && SecurityRemoteConfig.isTimeWindowEnabled()) {
                            final long sinceLastLock = System.currentTimeMillis() - lockTime.lastLockTime;
                            if (sinceLastLock >= 0L && sinceLastLock <= LockTimeState.getFlowLockTime()) {
                                screenLockReason = "skip_flowlock_window_time";
                                break reasonCheck;
                            }
                        }
                    }
                    // Reached by non-transactional flows with some lock enrolled and by
                    // transactional flows that were not skipped above. It compares time since the
                    // last unlock with a per-user window that defaults to 35000 ms.
                    if (!handler.transactionInformation.isIgnoreWindowTime()
                            && SecurityRemoteConfig.isTimeWindowEnabled()) {
                        final Long sinceLastUnlock = lockTime.elapsedSinceUnlock();
                        // Example: an unlock 20000 ms ago with no stored window gives 20000 ≤
                        // 35000; with both locks enrolled, validation is skipped. A null elapsed
                        // value never skips.
                        if (sinceLastUnlock != null && sinceLastUnlock >= 0L
                                && sinceLastUnlock <= FingerprintPreferences.INSTANCE.getLongOrDefault(35000L,
                                "user.screenlock.window.time.{0}", ScreenLockManagerHandoff.currentUserId())
                                && ScreenLockManager.isEnrolledApp()
                                && ScreenLockManager.migrateEnrolledFlow()) {
                            screenLockReason = "skip_applock_flowlock_window_time";
                        }
                    }
                }
            }
        }
        handler.screenLockReason = screenLockReason;
        // Skips are tracked at once with origin SHOULD_NOT_VALIDATE and result 236; the reason is
        // also returned in the result intent by onProgress.
        if (!"yes".equals(screenLockReason)) {
            resultHandler.trackingOrigin = "SHOULD_NOT_VALIDATE";
            resultHandler.trackStart();
            resultHandler.trackResult(236);
        }

        // Called last so that resultHandler is set before the base onCreate runs, since overrides
        // such as shouldUseForcedIntent and getAttempts dereference it.
        super.onCreate(savedInstanceState);
    }

    /**
     * Each of the next five methods returns a remote feature flag; the second argument is the
     * value used when the flag has no value.
     */
    @Override
    public final boolean usesBiometricPrompt() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_biometric_prompt", true);
    }

    @Override
    public final boolean isSupported() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_only_biometric_strong", false);
    }

    @Override
    public final boolean isDeviceCredentialOnly() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_device_credentials_with_prompt", false);
    }

    @Override
    public final boolean isLocked() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_use_crypto_object", true);
    }

    @Override
    public final boolean isEnabled() {
        return FeatureFlagChecker.isFeatureEnabled("security_preferences_biometric_prompt_legacy", false);
    }

    @Override
    public final boolean shouldUseForcedIntent() {
        return resultHandler.screenLockManager.isForcedIntentAuthenticate();
    }

    @Override
    public final boolean isAbstractFlagOne() {
        // presenter is cast to the base activity type; the result is true when no title resource
        // is set.
        return !((AbstractUserBiometricActivity) resultHandler.presenter).hasTitleResource();
    }

    @Override
    public final boolean isAbstractFlagTwo() {
        return true;
    }

    /**
     * Returns the parcelable under "transaction.information", or null when the intent, its extras
     * or that entry is missing.
     */
    public final TransactionInformation getTransactionInformationFromIntent() {
        final boolean hasExtras = getIntent() != null && getIntent().getExtras() != null;
        if (hasExtras && getIntent().getParcelableExtra("transaction.information") != null) {
            return getIntent().getParcelableExtra("transaction.information");
        } else {
            return null;
        }
    }

    @Override
    public final void showDeviceCredentialPrompt() {
        super.showDeviceCredentialPrompt();
        // Re-enables the flow blocker while the credential prompt is up; onProgress clears it
        // after a logged-in success.
        resultHandler.lockSettings.flowBlockerEnabled = true;
    }

    @Override
    public final int getAttempts() {
        // The value is a resource id for a custom fallback, and 0 means none is set.
        int attempts = getTransactionInformationFromIntent() != null ? getTransactionInformationFromIntent().getCustomFallbackResource() : 0;
        // The cancel-fallback string replaces a missing fallback only when all of these hold: the
        // flow is not app-screen-lock, the validation method is biometrics (null is treated as
        // NONE), app-lock PPP is disabled, and the flag is on (default off).
        if (attempts == 0
                && !"app-screen-lock".equals(resultHandler.trackingFlowId)
                && ValidationMethod.BIOMETRICS.toString().equals(resultHandler.screenLockManager.validationMethod != null ? resultHandler.screenLockManager.validationMethod : ValidationMethod.NONE.toString())
                && ScreenLockManager.isAppLockPppDisabled()
                && FeatureFlagChecker.isFeatureEnabled("security_preferences_flowlock_hide_fallback_ppp", false)) {
            attempts = R.string.security_preferences_cancel_fallback;
        }
        return attempts;
    }

    @Override
    public final void onSuccess() {
        final ScreenLockResultHandler handler = resultHandler;
        final int maxFails = handler.maxFails;
        // When maxFails ≤ 0, short-circuiting leaves failureCount unchanged. Example with maxFails
        // 3: the first two calls raise the count to 1 and 2 and stay in this branch; the third
        // raises it to 3 and tracks 237, as does every later call.
        if (maxFails <= 0 || ++handler.failureCount < maxFails) {
            // Result 238 is tracked only for a custom fallback marked for removal on failure, and
            // only while app-lock PPP is not disabled.
            if (handler.transactionInformation.getCustomFallbackResource() != 0 && handler.transactionInformation.isRemoveCustomFallbackOnFailed()) {
                if (!ScreenLockManager.isAppLockPppDisabled()) {
                    handler.trackResult(238);
                }
            }
        } else {
            handler.trackResult(237);
        }
    }

    @Override
    public final void onStart() {
        // Set before the base onStart so that it is already true when the base start logic runs.
        LockSettings.INSTANCE.biometricEnabled = true;
        super.onStart();
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final boolean hasIntent = intent != null && getIntent() != null;
        if (hasIntent) {
            // Copies "from" from the new intent into the current one, even when it is null; the
            // handler still holds the value read in onCreate.
            getIntent().putExtra("from", intent.getStringExtra("from"));
        }
    }

    @Override
    public final void onProgress(final int onProgressAction) {
        final ScreenLockResultHandler handler = resultHandler;
        final int loginUsed = DefaultValues.DEFAULT_VALUE;
        final boolean isLogged = AuthenticationInstance.INSTANCE.isUserLogged();
        final ScreenLockPresenter presenter = handler.presenter;
        // A logged-out user gets RESULT_CANCELED with no data and no tracking.
        if (isLogged) {
            final boolean isFacetecFlow = onProgressAction == 2;
            handler.lockSettings.flowBlockerEnabled = false;
            final LockTimeState lockTimeState = handler.lockTimeState;
            final String validationStep;
            if (handler.securitySettingsFlow) {
                validationStep = handler.trackingExtra;
            } else if ("app-screen-lock".equals(handler.trackingFlowId)) {
                // Only the app-lock flow marks appLockActive, which onSessionUpdateFailed needs
                // before it retries, and records the unlock time read by the window check in
                // onCreate.
                handler.appLockActive = true;
                handler.sessionUpdateReceiver.requestSessionUpdate((ScreenLockActivity) presenter);
                lockTimeState.lastUnlockTime = System.currentTimeMillis();
                validationStep = "default";
            } else {
                validationStep = "default";
            }
            // Stamped on every logged-in success; the transactional window check in onCreate
            // measures from this time.
            lockTimeState.lastLockTime = System.currentTimeMillis();
            final ScreenLockManager screenLockManager = handler.screenLockManager;
            // Biometrics are auto-enrolled and attempts tracked for actions 2 (the FaceTec case)
            // and 1. Action -1 also qualifies, but only on API 29 in the app-lock flow with the
            // flag on (default on).
            if (isFacetecFlow || onProgressAction == 1
                    || (Build.VERSION.SDK_INT == 29 && onProgressAction == -1 && "app-screen-lock".equals(handler.trackingFlowId)
                    && FeatureFlagChecker.isFeatureEnabled("security_preferences_hide_fallback_ppp_on_init", true))) {
                screenLockManager.autoEnrollBiometrics(isFacetecFlow, handler.remoteConfig);
                screenLockManager.trackBasicScreenlockAttempts(isFacetecFlow, handler.remoteConfig);
            }
            final TransactionInformation transactionInformation = handler.transactionInformation;
            final boolean isTimeWindowEnabled = SecurityRemoteConfig.isTimeWindowEnabled();
            final Integer migrationStatus = onProgressAction;
            final boolean hasTitleResource = ((AbstractUserBiometricActivity) presenter).hasTitleResource();
            // "unknown" when no FaceTec flag is stored, otherwise "enabled" or "disabled" for the
            // current user.
            final String hasHandoff = ScreenLockManager.hasFacetecFlagStored() ? ScreenLockManager.hasFacetecForUser() ? "enabled" : "disabled" : "unknown";
            final String validationReasonFlag = handler.trackingOrigin;
            final ScreenLockTracker tracker = handler.screenLockTracker;
            final TrackFraudDomain fraudDomain = new TrackFraudDomain();
            final TrackBuilder trackBuilder = tracker.buildValidationEndTrack(
                    validationStep,
                    transactionInformation,
                    isTimeWindowEnabled,
                    true,
                    migrationStatus,
                    hasTitleResource,
                    hasHandoff,
                    validationReasonFlag,
                    handler.trackingSection,
                    handler.trackingSubsection,
                    "not_apply",
                    false,
                    false,
                    fraudDomain)
                    .withData("result", "success")
                    .withData("screenlock_requested", "yes");
            // The caller reads VALIDATED_SCREENLOCK, the action code as SCREENLOCK_METHOD_USED,
            // and the skip-or-"yes" reason computed in onCreate.
            final Intent intent = new Intent();
            intent.putExtra("VALIDATED_SCREENLOCK", true);
            intent.putExtra("SCREENLOCK_METHOD_USED", onProgressAction);
            intent.putExtra("SCREENLOCK_REASON", handler.screenLockReason);
            handler.finishWithResult(RESULT_OK, intent, trackBuilder);
        } else {
            final Activity activity = (ScreenLockActivity) presenter;
            activity.setResult(RESULT_CANCELED, null);
            activity.finish();
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These two keys are the ones onCreate reads back when the activity is recreated.
        outState.putLong("time.start", resultHandler.screenLockTracker.validationStartTime);
        outState.putString("uuid", resultHandler.trackingSubsection);
    }

    @Override
    public final void onError(final int msgId) {
        // The base-class message id is tracked directly as the result code.
        resultHandler.trackResult(msgId);
    }

    @Override
    public final void reset() {
        super.reset();
        // After a reset the flow blocker is on again, as it is when the credential prompt is
        // shown.
        resultHandler.lockSettings.flowBlockerEnabled = true;
    }

    @Override
    public final void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        final UserBlockerBehaviour behaviour = behaviours.getBehaviour(UserBlockerBehaviour.class);
        if (behaviour != null) {
            // Stops the user-blocker behaviour from blocking this activity when that behaviour is
            // present.
            behaviour.skipBlock();
        }
    }

    @Override
    public final void onSessionUpdateFailed() {
        final ScreenLockResultHandler handler = resultHandler;
        // Retries only after onProgress has set appLockActive. The no-arg Handler posts on the
        // calling thread's Looper, and each new failure schedules another request 15000 ms later.
        if (handler.appLockActive) {
            new Handler().postDelayed(
                    () -> handler.sessionUpdateReceiver.requestSessionUpdate((ScreenLockActivity) handler.presenter),
                    15000L);
        }
    }

    @Override
    public final void authenticate() {
        super.authenticate();
        // authMethod is read after the base authenticate returns and is recorded as the tracking
        // origin before the start event is sent.
        resultHandler.trackingOrigin = authMethod;
        resultHandler.trackStart();
    }
}
