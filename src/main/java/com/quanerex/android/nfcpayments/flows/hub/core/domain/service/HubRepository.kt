/*
 * Fetches the hub configuration by passing five device and user values straight to
 * HubService.fetchHub inside BaseRepository's performApiCall, which gets the CoreUtils dispatcher.
 * By default the service is a Retrofit instance built for the ProductSpec made from the from
 * string, but any HubService can be passed in instead.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

internal class HubRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: HubService = RetrofitServiceFactory.createService(
        HubService::class.java,
        ProductSpec(from))
) : BaseRepository(dispatcher) {

    /**
     * Arguments are forwarded in the same order as fetchHub's parameters. Swapping two Booleans
     * here would still compile but would send each value under the wrong query key.
     */
    suspend fun retrieveHub(
        nfcActive: Boolean,
        deafultApp: Boolean,
        isRestrictiveModeOccupied: Boolean,
        hasUserCanSeeTokenMessage: Boolean,
        deviceId: String,
    ) = performApiCall {
        service.fetchHub(
            nfcActive,
            deafultApp,
            isRestrictiveModeOccupied,
            hasUserCanSeeTokenMessage,
            deviceId
        )
    }
}
