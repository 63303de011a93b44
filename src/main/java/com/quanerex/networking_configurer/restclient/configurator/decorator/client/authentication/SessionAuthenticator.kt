package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.cookieinterceptor.presentation.CookieInterceptor
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * This class is capable of authenticate a request and manage session expirations.
 * It also adds authentication parameters(cookie or access_token) into request
 * calling to [CookieInterceptor] based on feature flag status.
 */
class SessionAuthenticator private constructor(context: Context, private val cookieInterceptor: CookieInterceptor) :
    BaseAuthenticator(context), Authenticator {

    /**
     * OkHttp calls this after a challenge. Returning null gives the response back to the caller,
     * and returning a request retries it.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request

        if (!unauthorized(response, request)) {
            // Does not need the login.
            return null
        }

        var loggedIn = false
        try {
            // The flag starts true, so the wait counts as success unless it is set false during
            // the wait.
            val success = AtomicBoolean(true)
            // Waits for the user to log in if necessary.
            waitForLogin(request, success, response)
            loggedIn = success.get()
        } catch (e: Exception) { // InterruptedException/ ExecutionException
            return null
        } finally {
            // This runs on every path, including the early return, so the shared pending login is
            // cleared before the next 401.
            cancelPending()
        }

        if (loggedIn.not()) {
            return null // If the user failed then propagate the error.
        }

        // Even after a successful wait, there is no retry without a logged user.
        if (!AuthenticationFacade.isUserLogged()) {
            return null
        }
        // Retry the request.
        val newRequest = addAuthorization(request)

        // With the flag off, which is the default, the authorized request is retried as is.
        return if (FeatureFlagChecker.isFeatureEnabled("session_authorization_public_cookie_decorator_enabled", false)) {
            cookieInterceptor.intercept(newRequest)
        } else {
            newRequest
        }
    }

    companion object {
        /**
         * Instantiate access token authenticator.
         *
         * @param context the context.
         */
        fun create(context: Context): SessionAuthenticator {
            return SessionAuthenticator(context, CookieInterceptor())
        }
    }
}
