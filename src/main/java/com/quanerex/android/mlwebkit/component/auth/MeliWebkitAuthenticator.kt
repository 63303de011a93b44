package com.quanerex.android.mlwebkit.component.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents

import kotlinx.coroutines.CompletableDeferred

class MeliWebkitAuthenticator(
    val context: Context,
    private val loginSubscriber: WebkitComponentLoginSubscriber = WebkitComponentLoginSubscriber(),
) : Authenticator {

    // Braces end the declaration here: without them the next line's `override` would be read
    // as the companion object's name.
    companion object {}

    /**
     * Triggers the login flow, returning a boolean value with the authentication's success
     */
    override suspend fun login(): Boolean {
        val loginIntent = resolveLoginIntent()

        val response = CompletableDeferred<Boolean>()

        val loginEventCallback: (Bundle) -> Unit = { bundle ->
            // Any event other than "login_success", including a missing "event_type", counts as a
            // failure. On failure the login-failed interceptor runs before the deferred completes.
            if (bundle.getString("event_type") == "login_success") {
                response.complete(true)
            } else {
                loginSubscriber.config?.interceptors?.loginFailedInterceptor?.invoke()
                response.complete(false)
            }
        }
        // Subscribe before starting the login activity so a finish event sent right away is not
        // missed.
        WebkitEvents.subscribeCallback(LOGIN_VIEW_EXIT_EVENT, loginEventCallback)

        context.startActivity(loginIntent)
        // Suspends until the callback adapter completes the deferred with the login outcome.
        val result = response.await()

        // Unsubscribed right after the result arrives, so later login finish events do not reach
        // this adapter.
        WebkitEvents.unsubscribeCallback(LOGIN_VIEW_EXIT_EVENT, loginEventCallback)
        return result
    }

    private fun resolveLoginIntent(): Intent {
        val loginIntent = SafeIntent(context, Uri.parse(LOGIN_INTENT_DEEPLINK))
        loginIntent.putExtra(LOGIN_REGISTRATION_DEEPLINK_EXTRA_KEY, Uri.parse(REGISTRATION_DEEPLINK))
        return loginIntent
    }
}

private const val LOGIN_INTENT_DEEPLINK = "meli://login/"
private const val REGISTRATION_DEEPLINK = "meli://registration/"
private const val LOGIN_REGISTRATION_DEEPLINK_EXTRA_KEY = "registration_uri"
private const val LOGIN_VIEW_EXIT_EVENT = "login_finish"
