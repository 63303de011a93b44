/*
 * Turns the callback-based single sign-on request from AuthWrapper into a single result for its
 * suspended caller. Each callback checks that the continuation is not yet completed, so only the
 * first outcome counts. Errors and transaction authentication give false, and a success gives true
 * only for a valid site, after the login is announced and registered.
 */
package com.quanerex.android.startupinitializer.splash.wrapper

import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationCallback
import com.quanerex.android.authentication.AuthenticationError
import com.quanerex.android.authentication.Session
import com.quanerex.android.commons.core.login.LoginStrategyRegistry
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.security_preferences.ScreenLockManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/***
 * Resumes the single sign-on request with whether a session with a valid site was obtained,
 * announcing a successful login.
 ***/
class SingleSignOnCallback(private val continuation: CancellableContinuation<Boolean>, private val authWrapper: AuthWrapper) : AuthenticationCallback {
    override fun authenticationByTransaction(arg0: String?, arg1: String?) {
        // Resuming a completed continuation throws, so this check makes late or repeated callbacks
        // do nothing.
        if (!continuation.isCompleted) {
            Tracker2.track("/sso/attempt_error")
            continuation.resume(false)
        }
    }

    override fun failure(error: AuthenticationError?) {
        if (!continuation.isCompleted) {
            Tracker2.track("/sso/attempt_error")
            continuation.resume(false)
        }
    }

    override fun success(obj: Session?) {
        if (!continuation.isCompleted) {
            Tracker2.track("/sso/attempt_successful")
            // A null session or an invalid site is still tracked as successful, but it resumes
            // false and announces nothing.
            if (SiteId.isValidSite(obj?.siteId)) {
                ScreenLockManager.saveOnboardingType(ScreenLockManager.OnboardingType.FROM_SSO)
                AuthWrapper.defaultValue
                val bundle = Bundle().also {
                    it.putString(
                        "event_type",
                        "login_success"
                    )
                }
                // The flag chooses where the same login_success bundle goes: the data dispatcher
                // topic when it is enabled, and the event bus otherwise.
                if (FeatureFlagChecker.isFeatureEnabled("startup_data_dispatcher_enabled", false)) {
                    DataDispatcher.publish("auth_event_topic", bundle)
                } else {
                    EventBus.post("login_finish", bundle)
                }
                LoginStrategyRegistry.notifyLogin()
                // This resume comes last, so the caller continues only after the login has been
                // announced and registered.
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }
        }
    }
}
