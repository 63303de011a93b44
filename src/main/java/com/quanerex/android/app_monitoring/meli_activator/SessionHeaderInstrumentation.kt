/*
 * Adds a SessionIdInterceptor to an OkHttpClient when the session observability flag is on, and
 * returns a new client built from the original's builder. With the flag off, the input client is
 * returned as is. The flag is read on each instrument call, so clients instrumented earlier keep
 * the result they got then.
 */
package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.instrumentation.network.NetworkInterceptor
import com.quanerex.android.app_monitoring.setup.features.session.SessionState
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import okhttp3.OkHttpClient

/**
 * Injects the current app-monitoring session id as an `x-frontend-session-id` header on every
 * outgoing call.
 */
internal class SessionHeaderInstrumentation(
    private val sessionManager: SessionState,
    private val observabilityFlag: AMFlags = AMFlags.MLNETWORKING_OBSERVABILITY_SESSION
) : NetworkInterceptor {
    override fun instrument(client: OkHttpClient): OkHttpClient {
        if (!observabilityFlag.isEnabled()) return client
        // newBuilder copies the client's settings and leaves the original untouched.
        // addInterceptor appends after any existing application interceptors.
        return client.newBuilder()
            .addInterceptor(SessionIdInterceptor(sessionManager))
            .build()
    }
}
