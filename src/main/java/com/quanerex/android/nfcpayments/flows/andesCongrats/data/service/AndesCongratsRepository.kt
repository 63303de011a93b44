/*
 * Loads the congrats screen content through a Retrofit service created for the given origin,
 * routing the request through the base repository's API-call wrapper.
 */
package com.quanerex.android.nfcpayments.flows.andesCongrats.data.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

internal class AndesCongratsRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: AndesCongratsService = RetrofitServiceFactory.createService(
        AndesCongratsService::class.java,
        ProductSpec(from)
    ),
) : BaseRepository(dispatcher) {

    /**
     * Forwards the default-app flag unchanged as the query value and returns whatever
     * performApiCall yields around the DTO.
     */
    suspend fun getViewAndesCongrats(isDefaultApp: Boolean) = performApiCall { service.fetchAndesCongrats(isDefaultApp) }
}
