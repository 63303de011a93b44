/*
 * Fetches the static configuration and then the filter-based dynamic configuration through the
 * repository, and returns both together in one domain object.
 */
package com.quanerex.android.cash_rails.map.data

import com.quanerex.android.cash_rails.map.domain.model.UnifyResponseDomain
import kotlinx.coroutines.coroutineScope

internal suspend fun MapRepositoryImpl.getUnifyResponse(queryFilters: List<String>): UnifyResponseDomain = coroutineScope {
    val staticFlowResponse = getStaticConfig()
    // Runs only after the static fetch returns; if either call throws, the exception propagates
    // and no partial result is built.
    val dynamicFlowResponse = getDynamicConfig(queryFilters)
    UnifyResponseDomain(staticConfigMo = staticFlowResponse, dynamicConfigMo = dynamicFlowResponse)
}
