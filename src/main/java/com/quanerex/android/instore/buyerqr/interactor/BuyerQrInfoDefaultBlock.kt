/*
 * Reads only the first value of the given flow, cancelling it afterwards, and yields null when the
 * flow emits nothing.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class BuyerQrInfoDefaultBlock(
    private val buyerQrInfoRemoteFlow: Flow<BuyerQrInfo?>
) {
    suspend operator fun invoke() = buyerQrInfoRemoteFlow.firstOrNull()
}
