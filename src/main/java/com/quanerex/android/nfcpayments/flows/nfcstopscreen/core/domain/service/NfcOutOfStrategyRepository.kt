/*
 * Fetches the out-of-strategy screen model through the Retrofit service. The call is wrapped in
 * the base class's performApiCall, so callers get an OperationResult instead of the raw model.
 */
package com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.service

import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.nfcstopscreen.core.domain.model.OutOfStrategyModel
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

/**
 * The service defaults to one built by RetrofitServiceFactory for the product named by from, and a
 * caller can pass its own instead.
 */
class NfcOutOfStrategyRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: NfcOutOfStrategyService = RetrofitServiceFactory
        .createService(NfcOutOfStrategyService::class.java, ProductSpec(from))
) : BaseRepository(dispatcher) {

    /**
     * The type string is passed unchanged to the service.
     */
    suspend fun retrieveOutOfStrategyResponse(type: String): OperationResult<OutOfStrategyModel> =
        performApiCall { service.fetchOutOfStrategy(type) }
}
