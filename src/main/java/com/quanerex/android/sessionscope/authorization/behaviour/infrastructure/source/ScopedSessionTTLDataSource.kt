/*
 * Supplies a ScopedSessionService client for the scoped-session endpoints, built from the shared
 * RestClientDefaults builder against a fixed base URL.
 */
package com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.source

import com.quanerex.android.restclient.RestClientDefaults
import com.quanerex.android.sessionscope.authorization.behaviour.infrastructure.service.ScopedSessionService

internal class ScopedSessionTTLDataSource {

    companion object {
        private const val SCOPED_SESSION_TTL_BASE_URL = "https://api.shop.example/"
    }

    /**
     * Built lazily on first access; later accesses on the same instance return the same client.
     */
    val service: ScopedSessionService by lazy {
        RestClientDefaults.newBuilder(SCOPED_SESSION_TTL_BASE_URL)
            .create(ScopedSessionService::class.java)
    }
}
