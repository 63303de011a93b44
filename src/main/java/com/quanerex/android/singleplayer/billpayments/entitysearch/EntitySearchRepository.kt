/*
 * Sends entity searches to one of two REST endpoints, chosen by the request's search type, and
 * keeps only the newest request alive. Each search first cancels the previous call, then builds a
 * service for the chosen base URL and returns the new call. The caller runs that call. Only one
 * call is tracked per repository instance.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.singleplayer.billpayments.common.configuration.SiteIdProvider
import com.quanerex.android.singleplayer.billpayments.common.networking.NetworkingHelper
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.GetEntitiesSearchData
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.SearchResult
import retrofit2.Call

class EntitySearchRepository(
        featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
        private val hostManager: NetworkingHelper = NetworkingHelper(),
        authenticationDelegate: SiteIdProvider = SiteIdProvider()
) {

    companion object {
        /**
         * A new Retrofit client and service are built on every search; none is cached.
         */
        internal fun createService(baseUrl: String): EntitiesApi {
            return ServiceFactory.buildRestClient(EntitiesApi::class.java, baseUrl, true)
                    .createService(EntitiesApi::class.java)
        }

        // Search types served by the one-shot wrapper service
        internal val oneShotTypes: Array<String?> = arrayOf(
                "OTHER",
                "ONE_SHOT_PAYMENT",
                null,
                ""
        )
    }

    /**
     * Holds the last returned call so the next search can cancel it.
     */
    private var currentCall: Call<SearchResult>? = null

    fun search(data: GetEntitiesSearchData) : Call<SearchResult> {
        // Cancelling means an older query's callback gets a cancellation rather than a late
        // result.
        currentCall?.cancel()
        currentCall = null

        val searchType = data.searchType
        // The match ignores case, so "one_shot_payment", null and "" all go to the wrapper, while
        // a type such as "SERVICES" goes to payservices.
        currentCall = if (oneShotTypes.any { it.equals(searchType, true) }) {
            createService("https://api.billpay.example/mpmobile/sp_wrapper_oneshot/").searchEntitiesV2(
                    data.segmentId,
                    data.name,
                    data.offset,
                    data.searchType
            )
        } else {
            createService("https://api.billpay.example/mpmobile/single_player/payservices/").searchEntities(
                    data.segmentId,
                    data.name,
                    data.offset,
                    data.searchType
            )
        }
        // Both branches assign the call, so it is not null here.
        return currentCall!!
    }
}
