/*
 * Fetches the token-delay screen content through TokenDelayService, running the request inside the
 * performApiCall wrapper from BaseRepository; the view model reads the result as an
 * OperationResult.
 */
package com.quanerex.android.nfcpayments.flows.tokendelay.core.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

/**
 * The service defaults to a Retrofit instance built for ProductSpec(from), and tests can pass
 * their own.
 */
internal class TokenDelayRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: TokenDelayService = RetrofitServiceFactory.createService(
        TokenDelayService::class.java, ProductSpec(from)
    )
) : BaseRepository(dispatcher) {

    suspend fun retrieveScreen() = performApiCall {
        service.getTokenDelay()
    }

}
