/*
 * Watches every activity in the application and, when a logged-in user has both screen lock and
 * app lock enabled, shows the app-lock validation screen as activities come to the foreground.
 * onActivityStarted handles the return from background on the calling thread. onActivityResumed
 * handles the switch-account case only when a remote config check and a feature flag both allow
 * it; it runs its checks on a background coroutine and moves to the main dispatcher to show the
 * screen. Both paths share the lockPending flag and the handler flags skipNextLock, lockRequested
 * and pendingValidation, so a one-shot skip is reset by whichever callback reaches it first.
 */
package com.quanerex.android.security.security_preferences.applock

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.ScreenLockIgnorable
import com.quanerex.android.security.security_preferences.AppLockFeature
import com.quanerex.android.security.security_preferences.AppLockValidator
import com.quanerex.android.security.security_preferences.ScreenLockManager
import com.quanerex.android.security.security_preferences.SecurityPreferences
import com.quanerex.android.security.security_preferences.ValidationMethod
import com.quanerex.android.security.security_preferences.data.remote.RemoteConfig
import com.quanerex.android.userbiometric.LockScreenActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewSecurityActivityLifecycleCallback(private val remoteConfig: RemoteConfig) :
    Application.ActivityLifecycleCallbacks {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and the handler swallows
     * the failure instead of crashing the app; nothing here cancels the scope, so it lasts as long
     * as this object.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + DefaultDispatcher + SilentExceptionHandler())
    /**
     * Set before validation is shown so repeated start or resume events don't stack lock screens;
     * cleared when the activity is already finishing or when a start finds no lock requested.
     */
    private var lockPending: Boolean = false

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        scope.launch {
            // Both the remote config and the local flag, which defaults to false, must be on;
            // otherwise resume does nothing.
            if (remoteConfig.isEnabled(AppLockFeature.security_preferences_applock_callback_on_resume) &&
                FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_applock_callback_on_resume_enabled",
                    false
                )
            ) {
                if (isLockNotRequired()) {
                    return@launch
                }

                if (getAppLockHandler().skipNextLock) {
                    getAppLockHandler().skipNextLock = false
                    return@launch
                }

                if (activity is ScreenLockIgnorable) {
                    return@launch
                }

                if (activity is LockScreenActivity) {
                    return@launch
                }

                // Only a last lock reason of switch_account, compared case-insensitively, triggers
                // a lock from resume; the background reason is handled in onActivityStarted.
                if (ScreenLockManager.getScreenLockManager().lastLockReason()
                        .equals(LOCK_REASON_SWITCH_ACCOUNT, ignoreCase = true) &&
                    getAppLockHandler().lockRequested &&
                    isLockRequired()
                ) {
                    withContext(MainDispatcher) {
                        // Checked again on the main thread because the activity may have finished
                        // while the checks above ran on the default dispatcher; this path never
                        // resets lockPending itself.
                        if (!lockPending && !activity.isFinishing && !activity.isDestroyed) {
                            lockPending = true
                            AppLockValidator.getAppLockValidator().showValidation(
                                activity,
                                REQUEST_CODE_LOCK,
                                LOCK_REASON_SWITCH_ACCOUNT,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (isLockNotRequired()) {
            return
        }

        if (getAppLockHandler().skipNextLock) {
            getAppLockHandler().skipNextLock = false
            return
        }

        // Only AbstractActivity subclasses are locked; screens marked ScreenLockIgnorable and any
        // class whose name contains the mobile_permissions package are passed over.
        if (activity !is AbstractActivity || activity is ScreenLockIgnorable ||
            activity.javaClass.name.contains("com.quanerex.android.mobile_permissions")
        ) {
            return
        }

        if (getAppLockHandler().lockRequested) {
            // If a lock was requested but is no longer required, the else branch drops the request
            // so a later start won't act on it.
            if (isLockRequired() && !lockPending) {
                lockPending = true
                // The validation method is reset to NONE before the background lock screen is
                // shown.
                ScreenLockManager.getScreenLockManager().validationMethodName =
                    ValidationMethod.NONE.toString()
                // Launched rather than called directly, so showValidation runs after
                // onActivityStarted returns; the finishing check happens then and releases
                // lockPending if the activity is gone.
                scope.launch(MainDispatcher) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        AppLockValidator.getAppLockValidator().showValidation(
                            activity,
                            REQUEST_CODE_LOCK,
                            LOCK_REASON_BACKGROUND,
                            false
                        )
                    } else {
                        lockPending = false
                    }
                }
            } else if (!isLockRequired()) {
                getAppLockHandler().lockRequested = false
            }
        } else {
            // With no lock requested, any earlier pending lock is over, so the flag is released; a
            // deferred validation is handed to checkActivity once.
            lockPending = false
            if (getAppLockHandler().pendingValidation) {
                getAppLockHandler().pendingValidation = false
                scope.launch(MainDispatcher) {
                    AppLockValidator.getAppLockValidator().checkActivity(activity)
                }
            }
        }
    }

    /**
     * True when the user is logged out or either screen lock or app lock is off; every other check
     * is skipped in that case.
     */
    fun isLockNotRequired(): Boolean {
        return !AuthenticationInstance.isUserLogged || !ScreenLockManager.getScreenLockManager()
            .isScreenLockEnabled() || !ScreenLockManager.getScreenLockManager()
            .isAppLockEnabled()
    }

    fun getAppLockHandler(): SecurityPreferences {
        return SecurityPreferences.getAppLockHandler()
    }

    /**
     * Either the locked state or forceLock is enough to require the lock.
     */
    fun isLockRequired(): Boolean {
        return ScreenLockManager.getScreenLockManager()
            .isLocked() || getAppLockHandler().forceLock
    }

    companion object {
        private const val REQUEST_CODE_LOCK = 5954
        private const val LOCK_REASON_SWITCH_ACCOUNT = "switch_account"
        private const val LOCK_REASON_BACKGROUND = "background"

        val DefaultDispatcher: CoroutineContext
            get() = Dispatchers.Default
        private val MainDispatcher: CoroutineContext
            get() = Dispatchers.Main
    }

    /**
     * Ignores every uncaught coroutine exception, so a failing lock check in onActivityResumed
     * ends silently and shows no lock.
     */
    private class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            //no-op
        }
    }
}
