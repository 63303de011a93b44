/*
 * Fetches the NFC card creation screen through a Retrofit service and wraps the outcome in an
 * OperationResult.
 */
package com.quanerex.android.nfcpayments.flows.nfcCardCreation.core.domain

import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

/**
 * By default the service is built by RetrofitServiceFactory with a ProductSpec made from the given
 * from value. Passing a service in place of the default swaps out the network layer.
 */
class NfcCardCreationRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: NfcCardCreationService = RetrofitServiceFactory.createService(
        NfcCardCreationService::class.java,
        ProductSpec(from)
    )
) : BaseRepository(dispatcher) {

    /**
     * performApiCall from BaseRepository turns the call into Success or Error, so callers never
     * handle the raw exception.
     */
    suspend fun retrieveScreen(): OperationResult<NfcCardCreationModel> = performApiCall { service.createNfcCard() }
}
