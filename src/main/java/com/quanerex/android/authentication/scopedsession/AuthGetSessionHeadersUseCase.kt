/*
 * Combines unexpired scoped-session tokens into one Cookie header and, when the given session has
 * an access token, adds an Authorization header built by AuthenticatedBearer. A failure while
 * reading scoped sessions only drops the Cookie, because the Authorization step runs outside
 * runCatching.
 */
package com.quanerex.android.authentication.scopedsession

import com.quanerex.android.authentication.Session
import com.quanerex.android.authentication.data.model.AuthenticatedBearer
import com.quanerex.android.authscopedsession.scopedsession.domain.ScopedSessionManager
import java.sql.Timestamp

internal class AuthGetSessionHeadersUseCase {

    companion object {
        private const val STANDARD_SESSION_HEADER_KEY: String = "Authorization"
    }

    private val scopedSessionInstance = ScopedSessionManager

    /**
     * Example: entry a with token x valid until later, plus an expired entry b, gives Cookie a=x.
     * No live entries gives no Cookie key, and a null session or token gives no Authorization.
     */
    operator fun invoke(session: Session?): Map<String, String> =
        runCatching {
            // Builds a Cookie header from the scoped sessions that have not expired yet
            scopedSessionInstance
                .repository
                .memoryDataSource
                .sessions
                .filterValues { Timestamp(System.currentTimeMillis()) <= it.expiredDate }
                .map { (key, value) -> "$key=${value.token}" }
                .joinToString(";")
                .takeIf { it.isNotEmpty() }
                ?.run { mapOf("Cookie" to this) }
                .orEmpty()
        }.getOrDefault(emptyMap())
            .toMutableMap()
            .apply {
                session?.accessToken?.let {
                    put(
                        STANDARD_SESSION_HEADER_KEY,
                        AuthenticatedBearer(it).value
                    )
                }
            }
}
