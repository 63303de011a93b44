/*
 * Supplies the values a device registration needs: an access token, a push token and a site id.
 * getAccessToken reads the current token, synchronously or asynchronously depending on a feature
 * flag, and on null suspends until an application token is requested. The push token and site id
 * default to null for subclasses to override. The companion fetches the Firebase messaging token
 * by suspending until its success or failure listener fires.
 */
package com.quanerex.android.device.register.utils

import android.content.Context
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import com.quanerex.android.authentication.ApplicationTokenManager
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.notifications.commons.features.FeatureFlagRules
import com.quanerex.android.notifications.commons.features.NotificationFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

open class DataProvider(
    private val featureFlagProvider: NotificationFeature = FeatureFlagRules()
) {

    suspend fun getAccessToken(): String? {
        // With the flag off, the token is read synchronously and only when a session exists; no
        // session yields null and so the fallback.
        if (!featureFlagProvider.isFeatureEnabled("notifications_device_auth_async")) {
            val auth = if (AuthenticationFacade.getSession() != null) {
                AuthenticationFacade.getAccessToken()
            } else {
                null
            }
            // A null token suspends the caller until requestAuthToken resumes the continuation.
            return auth ?: suspendCoroutine { requestAuthToken(it) }
        }
        return AuthenticationInstance.getAccessTokenAsync() ?: suspendCoroutine { requestAuthToken(it) }
    }

    /**
     * Requests an application token, failing when the token manager hasn't been started.
     */
    private fun requestAuthToken(continuation: Continuation<String?>) {
        if (ApplicationTokenManager.isStarted()) {
            AuthenticationFacade.requestApplicationToken(ContinuationTokenCallback(continuation))
        } else {
            // Resuming with an exception makes getAccessToken throw rather than return null.
            continuation.resumeWithException(Exception())
        }
    }


    /**
     * Null here; subclasses provide the push token.
     */
    open fun getPushToken(): String? {
        return null
    }

    /**
     * The site the device registers for; null here, subclasses name it.
     */
    open fun getSiteId(context: Context?): String? {
        return null
    }

    companion object {
        /**
         * Retrieves the device token via Firebase's callback implementation API implementation
         * with safety methods
         *
         * @return the token or null if anything goes wrong
         */
        suspend fun fetchFcmToken(): String? = suspendCoroutine { continuation ->
            FirebaseMessaging.getInstance()
                .token
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    FunctionSuccessListener { continuation.resume(it as String) }
                ).addOnFailureListener(
                    ContinuationFailureListener(continuation = continuation)
                )
        }
    }
}
