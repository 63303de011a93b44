/*
 * Decides whether the app lock screen has to be shown and, if so, opens it through a deep link for
 * a result. validateAppLock checks four things in this order: login state, the cached device
 * screen lock state, enrollment, and lock time. It returns the first reason that stops the launch.
 * Only when every check passes does it call the static launchAppLock. That method sets the global
 * BehaviourFlags.enabled flag and starts the lock activity, so the answer comes back to the
 * caller's onActivityResult with the given request code.
 */
package com.quanerex.android.security.security_preferences;

import android.app.Activity;
import android.content.Intent;

import com.quanerex.android.authentication.AuthenticationInstance;
import com.quanerex.android.security.security_preferences.data.model.applockvalidationresult.AppLockValidationResult;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;
import com.quanerex.android.security.security_preferences.service.ChallengeSignatureService;
import com.quanerex.android.security.security_preferences.util.DefaultValues;
import com.quanerex.android.security.security_preferences.util.ViewIntentFactory;
import com.quanerex.android.user_blocker.behaviours.BehaviourFlags;

public class AppLockLauncher {

    public static AppLockLauncher INSTANCE;

    public final SecurityRemoteConfig remoteConfig;
    public final ScreenLockManager screenLockManager;
    public final LockSettings lockSettings;

    public AppLockLauncher(final SecurityRemoteConfig remoteConfig,
                    final ScreenLockManager screenLockManager,
                    final LockSettings lockSettings,
                    final ChallengeSignatureService challengeSignatureService) {
        this.remoteConfig = remoteConfig;
        this.screenLockManager = screenLockManager;
        this.lockSettings = lockSettings;
    }

    public static void launchAppLock(final Activity activity, final int requestCode, final String from, final boolean newSecurity) {
        BehaviourFlags.enabled = true;

        // newSecurity selects the transparent app lock deep link; false opens the screen-lock
        // variant.
        final String deeplinkPath = newSecurity
                ? "security-ui://app-lock-transparent"
                : "security-ui://app-lock-screenlock";

        // REORDER_TO_FRONT brings an already running instance of the target activity to the front
        // instead of stacking a new one on top.
        final Intent intent = ViewIntentFactory.createViewIntent(activity, deeplinkPath)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        intent.putExtra("from", from);
        // The lock screen receives both the caller's origin tag and the fully qualified class name
        // of the activity that started it.
        intent.putExtra("caller_id", activity.getClass().getName());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns APPLOCK_LAUNCHED only on the path that calls launchAppLock; any other value means no
     * screen was started.
     */
    public final AppLockValidationResult validateAppLock(final Activity activity, final int requestCode, final String from, final boolean newSecurity) {
        final int defaultValue = DefaultValues.DEFAULT_VALUE;

        AppLockValidationResult result = AppLockValidationResult.APPLOCK_LAUNCHED;

        if (!AuthenticationInstance.INSTANCE.isUserLogged()) {
            result = AppLockValidationResult.USER_NOT_LOGGED;
        } else if (!screenLockManager.isScreenLockEnabledCached()) {
            result = AppLockValidationResult.SCREENLOCK_NOT_AVAILABLE;
        } else if (!ScreenLockManager.isEnrolledApp()) {
            result = AppLockValidationResult.APPLOCK_NOT_ENROLLED;
        } else if (!ScreenLockManager.isLockTimeExpired() && !lockSettings.enabledByDefaultLogout) {
            result = AppLockValidationResult.APPLOCK_NOT_NEEDED;
        } else {
            launchAppLock(activity, requestCode, from, newSecurity);
        }

        return result;
    }
}
