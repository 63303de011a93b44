/*
 * An OkHttp application interceptor that copies each outgoing request, sets the session id header
 * on the copy and proceeds with it.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.setup.features.session.SessionFeature
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import okhttp3.Interceptor
import okhttp3.Response

internal class SessionIdInterceptor(
    private val sessionManager: SessionState
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request().newBuilder()
        // The id is read for each request, so every call carries the id current at send time, and
        // a null id becomes "unknown". sessionManager must be a SessionFeature, or the cast
        // throws.
        val sessionId = (sessionManager as SessionFeature).getSessionId(true) ?: "unknown"
        // header replaces any existing value with the same name instead of adding a second one.
        req.header("x" + "-" + "frontend" + "-" + "session" + "-" + "id", sessionId)
        return chain.proceed(req.build())
    }
}
