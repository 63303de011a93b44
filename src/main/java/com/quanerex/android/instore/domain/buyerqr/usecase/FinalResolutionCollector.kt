package com.quanerex.android.instore.domain.buyerqr.usecase

import com.quanerex.android.instore.domain.models.buyerqr.BuyerQrResolution
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pass run after a restart: forwards every emission downstream.
 */
internal class FinalResolutionCollector(
    private val downstream: FlowCollector<BuyerQrResolution>,
) : FlowCollector<BuyerQrResolution> {
    /**
     * Passes each value through unchanged; a restart raised during this pass is not caught again.
     */
    override suspend fun emit(value: BuyerQrResolution): Unit = downstream.emit(value)
}
