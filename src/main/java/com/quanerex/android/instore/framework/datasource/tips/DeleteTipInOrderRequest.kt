/*
 * Packs a tip-deletion call into a no-argument suspend function; each invoke repeats the adapter
 * call with the captured order id and session id.
 */
package com.quanerex.android.instore.framework.datasource.tips

import com.quanerex.android.instore.dtos.checkout.CheckoutData

class DeleteTipInOrderRequest(
    private val adapter: TipRemoteDataSourceAdapter,
    private val inStoreOrderId: Long,
    private val sessionId: String
) : suspend () -> CheckoutData {
    override suspend fun invoke(): CheckoutData = adapter.deleteTip(inStoreOrderId, sessionId)
}
