/*
 * Shared helpers for OkHttp authenticators that recover from expired sessions. On a 401 for an
 * @Authenticated request, a subclass calls waitForLogin, which starts one logout-and-login flow on
 * the main thread and blocks until its future completes. The subclass then calls cancelPending to
 * clear the future, and addAuthorization rewrites the request with the current access token. The
 * pending future lives in the companion object, so every authenticator instance waits on the same
 * login.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.authentication

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.authentication.logout.infrastructure.networking.AuthLoginEventsFuture
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Request
import okhttp3.Response

abstract class BaseAuthenticator(@JvmField protected val context: Context) {

    /**
     * This stays false unless a subclass sets it, and then cancelPending drops the pending login
     * without cancelling it.
     */
    @JvmField
    protected var cancellable = false

    @JvmField
    protected val featureFlags = FeatureFlagChecker

    protected fun cancelPending() {
        if (pendingLogin != null && cancellable) {
            pendingLogin?.cancel(true)
        }
        pendingLogin = null
    }

    /**
     * Drops any access_token query parameter so the token travels only in the Authorization
     * header, which replaces any existing one.
     */
    protected fun addAuthorization(request: Request): Request {
        val url = request.url
            .newBuilder()
            .removeAllQueryParameters("access_token")
            .build()
        val authenticatedRequest = request.newBuilder().url(url)
        return authenticatedRequest
            .header(
                "Authorization",
                " Bearer " + AuthenticationFacade.getAccessToken()
            ).build()
    }

    /**
     * Only the first caller to find no pending future creates it and posts logoutAsync at the
     * front of the main queue. Later callers skip straight to get() and block on that same future.
     * ab is handed to the LogoutRetryCallback.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    protected fun waitForLogin(request: Request?, ab: AtomicBoolean?, response: Response?) {
        if (pendingLogin == null) {
            synchronized(this) {
                if (pendingLogin == null) {
                    val callback = LogoutRetryCallback(this, ab)
                    pendingLogin = if (FeatureFlagChecker.isFeatureEnabled("auth_login_future", false)) {
                        AuthLoginEventsFuture(callback)
                    } else {
                        SessionFuture()
                    }
                    Handler(Looper.getMainLooper())
                        .postAtFrontOfQueue { AuthenticationFacade.logoutAsync(request, callback, context, response) }
                }
            }
        }
        pendingLogin!!.get()
    }

    protected fun unauthorized(response: Response, request: Request): Boolean {
        return response.code == 401 && request.header("access_token") == null &&
            request.tag(Authenticated::class.java) != null
    }

    companion object {
        @Volatile
        var pendingLogin: Future<*>? = null
    }
}
