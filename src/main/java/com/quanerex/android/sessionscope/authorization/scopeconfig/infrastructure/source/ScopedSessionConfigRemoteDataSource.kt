/*
 * Supplies a ScopedSessionConfigApi client for fetching scoped-session configuration, built with
 * the shared RestClientDefaults builder against a fixed base URL.
 */
package com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.source

import com.quanerex.android.restclient.RestClientDefaults
import com.quanerex.android.sessionscope.authorization.scopeconfig.infrastructure.service.ScopedSessionConfigApi

internal class ScopedSessionConfigRemoteDataSource {

    companion object {
        private const val SCOPED_SESSION_CONFIG_BASE_URL = "https://api.shop.example/"
    }

    /**
     * Built lazily on first access; later accesses return the same instance.
     */
    val service: ScopedSessionConfigApi by lazy {
        RestClientDefaults.newBuilder(SCOPED_SESSION_CONFIG_BASE_URL)
            .create(ScopedSessionConfigApi::class.java)
    }
}
