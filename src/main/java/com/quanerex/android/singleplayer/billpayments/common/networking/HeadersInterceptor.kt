/*
 * Copies the stored onboarding flags and the tracker's journey, session and origin ids into
 * headers on each outgoing request. It reads a user-scoped JSON entry, parses it into
 * PersistenceKeys, and looks up a user-scoped boolean for each onboardAccess key, defaulting to
 * true. The pairs are joined and URI-encoded into one x-onboard-access header. The tracking
 * headers are added last, before the request proceeds.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

import android.net.Uri
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsPreferences
import com.quanerex.android.singleplayer.billpayments.common.dto.PersistenceKeys
import okhttp3.Interceptor
import okhttp3.Response

/*
 * Adds the persisted onboarding access flags and the tracking ids as headers.
 */
class HeadersInterceptor(private val localDataSource: BillPaymentsPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        val persistenceKeysJson = localDataSource.getString(
            localDataSource.userScopedKey("PERSISTENCE_KEYS"),
            null
        )
        val persistenceKeys = persistenceKeysJson?.let {
            localDataSource.parser.fromJsonString(it, PersistenceKeys::class.java) as PersistenceKeys?
        }

        persistenceKeys?.let { keyset ->

            keyset.onboardAccess?.let { serverKeys ->
                val allServerPersistedKeys = StringBuilder()
                // Example: keys ["a","b"], with false stored for "a" and nothing stored for "b",
                // give "a=false&b=true"; a null key is written as "null=true".
                serverKeys.forEachIndexed { i, key ->
                    allServerPersistedKeys
                        .append(key)
                        .append("=")
                        .append(key?.let { localDataSource.getBoolean(localDataSource.userScopedKey(it), true) } ?: true)

                    if (i < serverKeys.size - 1) {
                        allServerPersistedKeys.append("&")
                    }
                }
                // Encoding escapes "=" and "&", so the whole list fits in one header value; an
                // empty key list gives an empty string and no header.
                val encodedKeys: String? = Uri.encode(allServerPersistedKeys.toString())
                if (!encodedKeys.isNullOrEmpty()) {
                    request.addHeader(
                        "x-onboard-access",
                        encodedKeys!!
                    )
                }
            }
        }

        val tracker = BillPaymentsDependencies.instance.tracker
        tracker.ensureSessionId()
        // The journey id returned by ensureJourneyId is used directly as the header value.
        request.addHeader("x-journey-id", tracker.ensureJourneyId())
        tracker.ensureSessionId()
        request.addHeader("x-session-id", tracker.sessionId)
        // x-from is sent only when the tracker has a non-null value.
        tracker.from?.let { request.addHeader("x-from", it) }
        return chain.proceed(request.build())
    }

}
