/*
 * Decides, on each resume with a logged-in user, whether to send the user to a security blocker or
 * invitation screen, and starts at most one. onResume tests the cases in a fixed order:
 * onboarding, auto-enroll blocker, fallback-disable prompts with and without a face check, a timed
 * retry, then biometric invitation and retry. The first match wins through an early return. Each
 * case is an integer code that launchActivity turns into a flow type, a tracking event and an
 * intent. The default constructor leaves the remote config null until onContextAttached creates
 * it.
 */
package com.quanerex.android.security.security_ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.commons.core.behaviour.Behaviour;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.FingerprintPreferences;
import com.quanerex.android.security.security_preferences.ScreenLockManager;
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff;
import com.quanerex.android.security.security_preferences.api.domain.FallbackStatus;
import com.quanerex.android.security.security_preferences.util.DefaultValues;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.exception.NullIntentException;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;

public class SecurityEnrollmentBehaviour extends Behaviour {

    /**
     * Parcel contents are ignored: each instance is rebuilt with default state, and its remote
     * config comes back only when a context attaches.
     */
    public static final Parcelable.Creator<SecurityEnrollmentBehaviour> CREATOR = new Parcelable.Creator<SecurityEnrollmentBehaviour>() {
        @Override
        public final SecurityEnrollmentBehaviour createFromParcel(Parcel parcel) {
            return new SecurityEnrollmentBehaviour();
        }

        @Override
        public final SecurityEnrollmentBehaviour[] newArray(int i) {
            return new SecurityEnrollmentBehaviour[i];
        }
    };
    private final SecurityUiPreferences uiPreferences;
    private final ScreenLockStateManager screenLockInformationProvider;
    /**
     * This field is not final because onContextAttached sets it. With the default constructor it
     * stays null until then.
     */
    private RemoteConfig remoteConfig;

    public SecurityEnrollmentBehaviour() {
        this.uiPreferences = SecurityUiPreferences.INSTANCE;
        this.screenLockInformationProvider = new ScreenLockStateManager();
    }

    public SecurityEnrollmentBehaviour(ScreenLockStateManager screenLockInformationProvider, SecurityUiPreferences uiPreferences, RemoteConfig remoteConfig) {
        this.uiPreferences = uiPreferences;
        this.screenLockInformationProvider = screenLockInformationProvider;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Shared by the three fallback-disable checks in onResume. It requires that the app-lock PPP
     * is not disabled and that biometrics are enrolled.
     */
    private boolean candidateToShowAskFallbackDisable() {
        return !ScreenLockManager.isAppLockPppDisabled() && screenLockInformationProvider.screenLockManager.isBiometricsEnrolled();
    }

    private void goActivityOnboardingSecurityBlocker() {
        // Code 9 is used when screen lock is off. When screen lock is on, the code is 10 if the
        // blocker was already shown, otherwise 8.
        int item = 9;
        if (screenLockInformationProvider.screenLockManager.isScreenLockEnabled()) {
            item = uiPreferences.hasShownScreenLockBlocker() ? 10 : 8;
        }
        launchActivity(item);
    }

    /**
     * As a side effect, a false result resets the saved onboarding type to NONE. Later resumes
     * then stop at the first check in needOnboarding.
     */
    private boolean haveIgniteEnabledAndNeedSecurity() {
        boolean haveIgniteEnabledAndNeedSecurity = haveRelatedIgniteEnabled() && !haveSecurityAlreadyEnabled();
        if (!haveIgniteEnabledAndNeedSecurity) {
            ScreenLockManager.OnboardingType type = ScreenLockManager.OnboardingType.NONE;
            ScreenLockManager.saveOnboardingType(type);
        }
        return haveIgniteEnabledAndNeedSecurity;
    }

    private boolean haveRelatedIgniteEnabled() {
        return isLoginOnboarding() || isRegistrationOnboarding() || isSSOOnboarding();
    }

    private boolean haveSecurityAlreadyEnabled() {
        // Security counts as enabled only when screen lock is on and a lock is also required.
        return screenLockInformationProvider.screenLockManager.isScreenLockEnabled() && screenLockInformationProvider.isLockRequired();
    }

    /**
     * Each of the three onboarding checks matches one onboarding type against its own feature
     * flag. All three flags fall back to the same remote boolean resource.
     */
    private boolean isLoginOnboarding() {
        return ScreenLockManager.OnboardingType.FROM_LOGIN.equals(screenLockInformationProvider.getOnboardingType())
                && FeatureFlagChecker.isFeatureEnabled("security_preferences_onboarding_login",
                remoteConfig.getBooleanResource(BoolIds.security_ui_security_onboarding_default));
    }

    private boolean isRegistrationOnboarding() {
        return ScreenLockManager.OnboardingType.FROM_REGIS.equals(screenLockInformationProvider.getOnboardingType())
                && FeatureFlagChecker.isFeatureEnabled("security_preferences_onboarding_registration",
                remoteConfig.getBooleanResource(BoolIds.security_ui_security_onboarding_default));
    }

    private boolean isSSOOnboarding() {
        return ScreenLockManager.OnboardingType.FROM_SSO.equals(screenLockInformationProvider.getOnboardingType())
                && FeatureFlagChecker.isFeatureEnabled("security_preferences_onboarding_sso",
                remoteConfig.getBooleanResource(BoolIds.security_ui_security_onboarding_default));
    }

    /**
     * The NONE test short-circuits, so with no onboarding type the reset in
     * haveIgniteEnabledAndNeedSecurity never runs.
     */
    private boolean needOnboarding() {
        return !ScreenLockManager.OnboardingType.NONE.equals(screenLockInformationProvider.getOnboardingType()) && haveIgniteEnabledAndNeedSecurity();
    }

    /**
     * Uses the parameter, which shadows the field of the same name, so the caller decides which
     * provider gets its flags set.
     */
    public void enableAutoEnroll(ScreenLockStateManager screenLockInformationProvider) {
        boolean enableAppLockEnroll = screenLockInformationProvider.isAppLockCandidate();
        boolean enableFlowLockEnroll = screenLockInformationProvider.isFlowLockCandidate();
        screenLockInformationProvider.setEnrollmentFlags(enableAppLockEnroll, enableFlowLockEnroll);
    }

    /**
     * Does nothing when no activity is attached.
     */
    public void launchActivity(int code) {
        Activity activity = getActivity();
        if (activity != null) {
            SecurityUiHelper helper = SecurityUiHelper.INSTANCE;
            // The country locale is applied before the intent is built.
            SecurityUiHelper.applyCountryLocale(activity);
            try {
                String flowType = helper.getFlowType(code);
                Intent createBlockerIntent = SecurityUiHelper.createBlockerIntent(activity, code, flowType);
                // The tracking event is sent before the screen starts. If building the intent
                // throws NullIntentException, nothing is tracked or started and only the error is
                // logged.
                helper.sendLaunchTrack(null, code, flowType);
                activity.startActivity(createBlockerIntent);
            } catch (NullIntentException e) {
                e.getMessage();
                Log.error(e);
            }
        }
    }

    @Override
    public void onContextAttached(Context context) {
        // Created before the super call, and it replaces any config given to the three-argument
        // constructor.
        this.remoteConfig = new RemoteConfig(context);
        super.onContextAttached(context);
    }

    @Override
    public void onResume() {
        int i = DefaultValues.DEFAULT_VALUE;
        if (AuthenticationInstance.INSTANCE.isUserLogged()) {
            if (needOnboarding()) {
                goActivityOnboardingSecurityBlocker();
                return;
            }
            // The auto-enroll blocker is considered only when screen lock is on and the user has
            // not been auto-enrolled yet.
            if (screenLockInformationProvider.screenLockManager.isScreenLockEnabled() && !screenLockInformationProvider.isAutoEnrolled()) {
                String currentUserId = ScreenLockManagerHandoff.currentUserId();
                boolean candidateForAutoEnroll = true;
                // A set per-user flag makes the user a candidate outright. With no user id or a
                // false flag, ScreenLockManager.isCandidateBlocking decides instead.
                if (currentUserId == null || !FingerprintPreferences.INSTANCE.getFlagForUser("user.candidate.auto.enroll.{0}", currentUserId)) {
                    candidateForAutoEnroll = ScreenLockManager.isCandidateBlocking();
                }
                // Code 8 is launched only when no lock is already required.
                if (candidateForAutoEnroll && !screenLockInformationProvider.isLockRequired()) {
                    launchActivity(8);
                    return;
                }
            }
            // Code 14 covers the fallback-disable prompt for a user who has a face check. The
            // block at 338 is the same prompt for a user without one.
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_enabled_biometric_mixed_use", false) && candidateToShowAskFallbackDisable()) {
                String currentUserId = ScreenLockManagerHandoff.currentUserId();
                if (currentUserId != null && FingerprintPreferences.INSTANCE.getFlagForUser("user.candidate.ask.fallback.disable.{0}", currentUserId)) {
                    if (ScreenLockManager.hasFacetecForUser()) {
                        launchActivity(14);
                        return;
                    }
                }
            }
            if (remoteConfig.isBiometricWithoutFacetecAllowed()
                    && FeatureFlagChecker.isFeatureEnabled("security_preferences_enabled_biometric_without_facetec", false) && candidateToShowAskFallbackDisable()) {
                String currentUserId = ScreenLockManagerHandoff.currentUserId();
                if (currentUserId != null && FingerprintPreferences.INSTANCE.getFlagForUser("user.candidate.ask.fallback.disable.{0}", currentUserId)) {
                    if (!ScreenLockManager.hasFacetecForUser()) {
                        // Code 20 also needs remote config to allow biometrics without a face
                        // check.
                        launchActivity(20);
                        return;
                    }
                }
            }
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_enabled_biometric_mixed_use_retry", false) && candidateToShowAskFallbackDisable()) {
                String currentUserId = ScreenLockManagerHandoff.currentUserId();
                // Here only the presence of the flag is tested, with hasFlagForUser, not its
                // value.
                if (currentUserId != null && FingerprintPreferences.INSTANCE.hasFlagForUser("user.candidate.ask.fallback.disable.{0}", currentUserId)) {
                    String retryUserId = ScreenLockManagerHandoff.currentUserId();
                    if (retryUserId != null) {
                        FallbackStatus fallbackStatus = ScreenLockManager.getFallbackStatus();
                        long currentTimeMillis = System.currentTimeMillis();
                        Long mixedUseDaysRetry = fallbackStatus.getMixedUseDaysRetry();
                        long timestampForUser = FingerprintPreferences.INSTANCE.getTimestampForUser("user.ask.fallback.disable.lastCheck.{0}", retryUserId);
                        // All three conditions must hold. A stored timestamp of zero means no
                        // earlier check, so no retry happens. For example, with a retry of 3 days
                        // the wait is 3 × 86400000 = 259200000 ms. The Long is unboxed, so the
                        // product is computed in long arithmetic.
                        if (mixedUseDaysRetry != null && mixedUseDaysRetry > 0
                                && timestampForUser != 0
                                && currentTimeMillis - timestampForUser > mixedUseDaysRetry * 86400000) {
                            launchActivity(19);
                            return;
                        }
                    }
                }
            }
            // Code 17 invites a user whose device supports biometrics but has none enrolled, when
            // that user's invitation flag is set.
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_active_biometric_invitation", false) && screenLockInformationProvider.screenLockManager.isBiometricsSupported() && !screenLockInformationProvider.screenLockManager.isBiometricsEnrolled()) {
                String currentUserId = ScreenLockManagerHandoff.currentUserId();
                if (currentUserId != null && FingerprintPreferences.INSTANCE.getFlagForUser("user.ask.active.biometric.invitation.{0}", currentUserId)) {
                    launchActivity(17);
                    return;
                }
            }
            // This is the last case, so code 18 needs no early return.
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_active_biometric_retry", false) && screenLockInformationProvider.screenLockManager.isBiometricsSupported() && !screenLockInformationProvider.screenLockManager.isBiometricsEnrolled()) {
                String currentUserId = ScreenLockManagerHandoff.currentUserId();
                if (currentUserId != null && FingerprintPreferences.INSTANCE.getFlagForUser("user.ask.active.biometric.retry.{0}", currentUserId)) {
                    launchActivity(18);
                }
            }
        }
    }
}
