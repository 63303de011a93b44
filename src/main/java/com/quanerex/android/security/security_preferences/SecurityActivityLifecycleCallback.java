/*
 * Decides, as each activity starts or resumes, whether to show the app lock. Each hook returns
 * early when isAppLockSatisfied holds, then consumes the one-shot biometricEnabled flag, then
 * reads the LockSettings flags that SecurityActivityObserver sets when the app stops. The started
 * hook handles a return from background. The resumed hook handles only the "switch_account" auth
 * type, behind a remote resource and a feature flag.
 */
package com.quanerex.android.security.security_preferences;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.commons.core.AbstractActivity;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.AppLockIgnoreScreen;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory;
import com.quanerex.android.userbiometric.LockScreenActivity;

public class SecurityActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {

    public final SecurityRemoteConfig remoteSource;

    public SecurityActivityLifecycleCallback(final SecurityRemoteConfig remoteSource) {
        this.remoteSource = remoteSource;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // No action needed
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (isAppLockSatisfied()) {
            return;
        }

        LockSettings lockSettings = LockSettings.INSTANCE;
        // A pending biometricEnabled flag suppresses exactly one lock check and is cleared here.
        if (lockSettings.biometricEnabled) {
            lockSettings.biometricEnabled = false;
            return;
        }

        // Only AbstractActivity screens are locked. Ignore-marked screens and the
        // mobile_permissions package return without clearing enabledByDefault, so the next
        // eligible screen still checks the lock.
        if (!(activity instanceof AbstractActivity) ||
                activity instanceof AppLockIgnoreScreen ||
                activity.getClass().getName().startsWith("com.quanerex.android.mobile_permissions")) {
            return;
        }

        // Lock on foreground
        if (lockSettings.enabledByDefault) {
            // Within the lock time and not after a logout, the pending flag is dropped and no lock
            // is shown.
            if (!ScreenLockManager.isLockTimeExpired() &&
                    !LockSettings.INSTANCE.enabledByDefaultLogout) {
                lockSettings.enabledByDefault = false;
                return;
            }

            ScreenLockManager.instance.validationMethod = ValidationMethod.NONE.toString();
            AppLockLauncher.launchAppLock(activity, 5954, "background", false);
        } else if (lockSettings.allowRevamp) {
            lockSettings.allowRevamp = false;
            if (FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_revamp_show_dismiss_animation",
                    false)) {
                activity.startActivity(ViewIntentFactory.createViewIntent(activity, "security-ui://circle-reveal"));
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        final boolean enabledCallbackOnResume = remoteSource.getBooleanResource(ResourceBoolIds.security_preferences_applock_callback_on_resume);

        if (!enabledCallbackOnResume
                || !FeatureFlagChecker.isFeatureEnabled("security_preferences_applock_callback_on_resume_enabled", false)
                || isAppLockSatisfied()) {
            return;
        }

        final LockSettings lockSettings = LockSettings.INSTANCE;
        if (lockSettings.biometricEnabled) {
            lockSettings.biometricEnabled = false;
            return;
        }

        if (activity instanceof AppLockIgnoreScreen || activity instanceof LockScreenActivity) {
            return;
        }

        // Unlike onActivityStarted, this path leaves enabledByDefault set.
        if ("switch_account".equalsIgnoreCase(ScreenLockManager.instance.getAuthType())
                && lockSettings.enabledByDefault
                && (ScreenLockManager.isLockTimeExpired() || LockSettings.INSTANCE.enabledByDefaultLogout)) {
            AppLockLauncher.launchAppLock(activity, 5954, "switch_account", false);
        }
    }

    /**
     * @return true when no app lock is needed: no logged user, no screen lock or the app isn't enrolled
     */
    public static boolean isAppLockSatisfied() {
        // Runs on every start and resume, so it uses the ten-second cached screen-lock check.
        if (AuthenticationInstance.INSTANCE.isUserLogged() && ScreenLockManager.instance.isScreenLockEnabledCached()) {
            return !ScreenLockManager.isEnrolledApp();
        }
        return true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // No action needed
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // No action needed
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // No action needed
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // No action needed
    }

}
