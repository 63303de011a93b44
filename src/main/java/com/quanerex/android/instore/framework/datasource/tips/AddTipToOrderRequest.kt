/*
 * Packs an add-tip call into a no-argument suspend function; each invoke repeats the adapter call
 * with the captured session id and request.
 */
package com.quanerex.android.instore.framework.datasource.tips

import com.quanerex.android.instore.dtos.checkout.CheckoutData
import com.quanerex.android.instore.framework.model.tips.NewTipRequest

class AddTipToOrderRequest(
    private val adapter: TipRemoteDataSourceAdapter,
    private val sessionId: String,
    private val request: NewTipRequest
) : suspend () -> CheckoutData {
    override suspend fun invoke(): CheckoutData = adapter.addTip(sessionId, request)
}
