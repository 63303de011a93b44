/*
 * Fetches the NFC payment usage guide, using a Retrofit service built for the given product id
 * unless another service is passed in. Each call is wrapped by the inherited performApiCall.
 */
package com.quanerex.android.nfcpayments.flows.informativeScreen.domain.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

internal class InformativeRepository(
    from: String,
    dispatcher: CoreUtils,
    val service: InformativeService = RetrofitServiceFactory.createService(
        InformativeService::class.java,
        ProductSpec(productId = from),
    ),
) : BaseRepository(dispatcher) {

    /**
     * Both flags go through unchanged as query parameters, and the presenter matches the result as
     * OperationResult Success or Error.
     */
    suspend fun getUsageGuide(isPreferenceTapAndPay: Boolean, isRestrictiveModeOccupied: Boolean) =
        performApiCall { service.fetchUsageGuide(isPreferenceTapAndPay, isRestrictiveModeOccupied) }
}
