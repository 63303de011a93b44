package com.quanerex.android.startupinitializer.splash.wrapper

import android.app.Activity
import com.quanerex.android.authentication.AuthenticationFacade
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks for a single sign-on session.
 * Returns true if a session with a valid site was obtained, false otherwise.
 */
class AuthWrapper(
    val featureFlagChecker: SplashWrapper = DefaultSplashWrapper()
) {
    /**
     * Suspends until the callback resumes with the sign-on result.
     */
    suspend fun askForSingleSignOnSession(activity: Activity): Boolean =
        suspendCancellableCoroutine {
            AuthenticationFacade.askForSingleSignOnSession(
                activity,
                SingleSignOnCallback(
                    it,
                    this
                )
            )
        }.also {
            // Reached only after a result is delivered; a cancelled wait throws before the
            // callback is cleared.
            AuthenticationFacade.cleanAuthenticationCallback()
        }

    companion object {
        const val defaultValue = 0
    }
}
