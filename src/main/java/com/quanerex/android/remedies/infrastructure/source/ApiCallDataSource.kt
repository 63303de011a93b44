/*
 * Sends a request through one of two Retrofit service interfaces, each built lazily on first use.
 * sendRequest checks a remote feature flag and whether a transaction-id header is present, then
 * calls request on either the sessionless or the regular service. Both services share one base
 * URL, and each is created at most once per instance.
 */
package com.quanerex.android.remedies.infrastructure.source

import com.quanerex.android.advertising.adn.data.datasource.local.storage.MapParcelHelper
import com.quanerex.android.remedies.infrastructure.featureflag.FeatureFlagSource
import com.quanerex.android.remedies.remote.RemediesApi
import com.quanerex.android.remedies.remote.SessionlessRemediesApi
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import retrofit2.Call

internal class ApiCallDataSource {
    private val featureFlags = FeatureFlagSource()

    /**
     * Kotlin's lazy, in its default mode, synchronizes the first access, so concurrent callers
     * share one service instance instead of each building its own.
     */
    private val apiLazy: Lazy<RemediesApi> =
        lazy {
            MapParcelHelper.createService(
                "https://frontend.marketplace.example",
                RemediesApi::class.java,
                "newBuilder(Constants.API\u2026(RemediesAPI::class.java)"
            ) as RemediesApi
        }

    private val sessionlessApiLazy: Lazy<SessionlessRemediesApi> =
        lazy {
            MapParcelHelper.createService(
                "https://frontend.marketplace.example",
                SessionlessRemediesApi::class.java,
                "newBuilder(Constants.API\u2026sRemediesAPI::class.java)"
            ) as SessionlessRemediesApi
        }

    /**
     * Example: with the flag on and an x-transaction-id header present, the call goes to
     * sessionlessApi; with the flag off or the header missing, it goes to api. The returned Call
     * has not run yet, so the caller must execute or enqueue it.
     */
    fun sendRequest(params: HashMap<String, String>, headers: HashMap<String, String>): Call<*> =
        if (isSessionlessEnabled(headers)) sessionlessApi.request(params, headers) else api.request(params, headers)

    // Requests carrying a transaction id go through the sessionless API when the flag is on.
    fun isSessionlessEnabled(headers: Map<String, String>): Boolean =
        FeatureFlagChecker.isFeatureEnabled("remedies_split_sessionless_calls", false)
            && headers["x-transaction-id"] != null

    /**
     * Reading this property is what triggers the lazy creation of the regular service.
     */
    val api: RemediesApi
        get() = apiLazy.value

    val sessionlessApi: SessionlessRemediesApi
        get() = sessionlessApiLazy.value
}
