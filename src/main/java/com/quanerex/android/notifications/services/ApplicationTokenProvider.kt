package com.quanerex.android.notifications.services

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.notifications.scheduling.DefaultScheduler
import com.quanerex.android.notifications.scheduling.Scheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The scheduler supplies the IO and main contexts used below; DefaultScheduler is used when none
 * is given.
 */
class ApplicationTokenProvider(private val schedulerProvider: Scheduler = DefaultScheduler()) {

    /**
     * Fetches the access token on the IO scheduler and delivers the result
     * to [callback] on the main scheduler.
     *
     * @param callback The listener to receive the token or be told that one is required.
     */
    fun getApplicationToken(callback: TokenRefreshListener) {
        // Each call builds a new scope, so the fetch is not bound to any caller lifecycle and is
        // not cancelled with it.
        CoroutineScope(schedulerProvider.io()).launch {
            val accessToken = AuthenticationInstance.getAccessTokenAsync()
            val mainScheduler = schedulerProvider.main()

            // A null token means there is no session, so the listener is asked for a token instead
            // of receiving one.
            if (accessToken == null) {
                withContext(mainScheduler) {
                    Throwable("No session available")
                    callback.onTokenRequired()
                }
            } else {
                val token = accessToken
                withContext(mainScheduler) {
                    callback.onTokenReceived(token)
                }
            }
        }
    }
}
