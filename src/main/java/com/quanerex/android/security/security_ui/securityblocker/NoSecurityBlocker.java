/*
 * Decides what the security blocker shows when the device has no usable security, and records
 * which screen was chosen. If pre-onboarding applies and the user has FaceTec, onEnrollmentSuccess
 * starts the reauth shield. Otherwise it picks one of three screens from the blocker type, the
 * app-lock state and the site, stores the choice in origin and sends a blocker event with it.
 * isFaceTecButtonShown decides whether one of those screens offers the FaceTec option, based on
 * library presence, a feature flag and the device keyguard.
 */
package com.quanerex.android.security.security_ui.securityblocker;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.native_reauth.ReauthLauncher;
import com.quanerex.android.security.security_preferences.FingerprintPreferences;
import com.quanerex.android.security.security_preferences.ScreenLockManagerHandoff;
import com.quanerex.android.security.security_preferences.api.FaceStatusFetcher;
import com.quanerex.android.security.security_ui.SecurityUiPreferences;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;
import com.quanerex.android.security.security_ui.provider.ScreenLockStateManager;
import com.quanerex.android.security.security_ui.track.ScreenLockTracker;
import com.quanerex.android.security.security_ui.utils.SecurityBlockerUtils;

public class NoSecurityBlocker extends SecurityBlockerFlow {

    public final SecurityBlockerNoSecurityActivity activity;
    public final ReauthLauncher reauth;

    public NoSecurityBlocker(@NonNull SecurityBlockerNoSecurityActivity activity,
                             @NonNull ScreenLockStateManager provider,
                             int blockerType,
                             @Nullable String entryPoint,
                             @Nullable String sourceFlow,
                             @NonNull ScreenLockTracker tracker,
                             @NonNull SecurityUiPreferences preferences,
                             @NonNull SecurityBlockerUtils utils,
                             @NonNull FaceStatusFetcher faceStatusFetcher,
                             @NonNull RemoteConfig remoteDataSource,
                             @NonNull ReauthLauncher reauth) {
        super(activity, provider, blockerType, entryPoint, sourceFlow, tracker, preferences, utils, faceStatusFetcher, remoteDataSource);
        this.origin = "activate_security_success";
        this.reauth = reauth;
        this.activity = activity;

    }

    @Override
    public final void onEnrollmentSuccess() {
        // Both checks must hold; when they do, only the shield starts, with no blocker shown and
        // no event tracked here.
        boolean isLibraryAvailable = shouldShowPreOnboarding() && provider.screenLockManager.hasFacetecForUser();
        boolean isDeviceBlocked = false;

        if (isLibraryAvailable) {
            activity.startReauthShield();
        } else {
            // The skip event reads origin and blockerShown before this call changes them, so it
            // carries the values from construction or from a previous call.
            if (!SecurityBlockerActivity.reauthShieldShown) {
                ScreenLockTracker.trackWithBuilder(MeliDataTracker.trackApp("/screenlock/security_blocker/pre_onboarding/skip"),
                        provider,
                        origin,
                        sourceFlow,
                        blockerShown,
                        entryPoint).send();
            }
            // 12 is the enrollment flow without security
            if (blockerType != 12) {

                // Every branch below marks the blocker as shown before displaying it.
                setBlockerShown(true);


                // The flag defaults to false, so unless it is turned on isDeviceBlocked stays
                // false; when it is on, the value is the inverse of isCandidateBlocking.
                if (FeatureFlagChecker.isFeatureEnabled("security_preferences_onboarding_no_regulation_dismiss", false)) {
                    isDeviceBlocked = !provider.screenLockManager.isCandidateBlocking();
                }

                String userId;
                // Because of short-circuit evaluation, the user id is fetched only when the
                // manager does not report app lock disabled; a null id then counts as not disabled
                // and leads to the else branch.
                if (provider.screenLockManager.isAppLockPppDisabled() || ((userId = ScreenLockManagerHandoff.getCurrentUserId()) != null &&
                        FingerprintPreferences.INSTANCE.getBooleanValue("user.flow.lock.ppp.disable.{0}", userId))) {
                    activity.showOnboardingWithoutSecurity(isFaceTecButtonShown());
                    origin = "no_biometric_security";
                } else {
                    // Only the site id MLB selects the _mlb text key; every other value, including
                    // null, selects the _other one.
                    activity.showNewDeviceWithoutSecurity("MLB".equals(AuthenticationInstance.INSTANCE.getSiteId())
                            ? "security_ui_blocker_no_security_mlb" : "security_ui_blocker_no_security_other", isDeviceBlocked);
                    origin = "no_security";
                }



                // origin now holds whatever the branch that ran assigned, either
                // no_biometric_security or no_security.
                trackBlockerEvent(origin);
            } else {
                // The type 12 path shows the enrollment screen and tracks under a fixed origin,
                // skipping the flag and preference checks.
                setBlockerShown(true);
                activity.showEnrollmentWithoutSecurity();
                origin = "flow_enrollment_no_security";
                trackBlockerEvent("flow_enrollment_no_security");
            }
        }
    }

    /**
     * Returns true only when the user has FaceTec, the button flag is on (it defaults to true) and
     * the keyguard reports a secure device; a missing keyguard service gives false.
     */
    public final boolean isFaceTecButtonShown() {
        boolean isFaceTecButtonFeatureFlagEnabled;
        boolean librariesExist = provider.screenLockManager.hasFacetecForUser();

        if (librariesExist) {
            isFaceTecButtonFeatureFlagEnabled = FeatureFlagChecker.isFeatureEnabled("security_preferences_no_biometric_blocker_show_facetec_button", true);

            if (isFaceTecButtonFeatureFlagEnabled) {
                KeyguardManager km = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
                return km != null && km.isDeviceSecure();
            }
        }

        return false;
    }
}
