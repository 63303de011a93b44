package com.quanerex.android.transfer_components.suggestion.geoloc.domain

import kotlinx.coroutines.flow.FlowCollector

// Unwraps each result for the delegate, rethrowing a failure.
internal class GetCacheConfigFlowCollector(private val delegate: FlowCollector<CacheConfig>) : FlowCollector<kotlin.Result<CacheConfig>> {
    /**
     * The exception is thrown inside emit, so it reaches the upstream collect call and stops it.
     */
    override suspend fun emit(value: kotlin.Result<CacheConfig>) = delegate.emit(value.getOrThrow())
}
