/*
 * Wraps the first-pass collector in GenerateQrDataFlow.collectInto and passes each value on
 * unchanged, so exceptions from the downstream emit reach the flow.
 */
package com.quanerex.android.instore.domain.buyerqr.usecase

import com.quanerex.android.instore.domain.models.buyerqr.BuyerQrResolution
import kotlinx.coroutines.flow.FlowCollector

/**
 * First pass: forwards every emission downstream.
 */
internal class RetryingResolutionCollector(
    private val downstream: FlowCollector<BuyerQrResolution>,
) : FlowCollector<BuyerQrResolution> {
    override suspend fun emit(value: BuyerQrResolution): Unit = downstream.emit(value)
}
