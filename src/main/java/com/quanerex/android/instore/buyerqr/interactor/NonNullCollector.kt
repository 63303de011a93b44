/*
 * Adapts a non-null collector to accept nullable values, forwarding each and throwing
 * NullPointerException on null.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import kotlinx.coroutines.flow.FlowCollector

internal class NonNullCollector(private val collector: FlowCollector<BuyerQrInfo>) :
    FlowCollector<BuyerQrInfo?> {
    override suspend fun emit(value: BuyerQrInfo?) {
        collector.emit(value!!)
    }
}
