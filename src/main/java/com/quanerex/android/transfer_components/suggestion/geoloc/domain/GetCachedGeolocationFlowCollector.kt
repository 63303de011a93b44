/*
 * Adapts a geolocation collector to accept Result values, passing successes through and throwing
 * the failure's exception.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain

import com.quanerex.android.location.core.model.Geolocation
import kotlinx.coroutines.flow.FlowCollector

// Unwraps each result for the delegate, rethrowing a failure.
internal class GetCachedGeolocationFlowCollector(private val delegate: FlowCollector<Geolocation>)
    : FlowCollector<kotlin.Result<Geolocation>> {
        /**
         * getOrThrow ends collection at the first failure.
         */
        override suspend fun emit(value: kotlin.Result<Geolocation>) = delegate.emit(value.getOrThrow())
    }
