/*
 * Wraps the identity-confirmation endpoint behind BaseRepository. The constructor builds a
 * Retrofit-backed ExpiredLukStopService from ProductSpec(from) unless a service is passed in, and
 * retrieveScreen runs the call through performApiCall with the given dispatcher.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.model.ExpiredLukStopModel
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

internal class ExpiredLukStopRepository(
    from: String,
    dispatcher: CoreUtils,
    private val expiredLukStopService: ExpiredLukStopService = RetrofitServiceFactory.createService(
        ExpiredLukStopService::class.java,
        ProductSpec(from)
    )
) : BaseRepository(dispatcher) {
    /**
     * The result is nullable, and the presenter stores it as it comes back.
     */
    suspend fun retrieveScreen(): ExpiredLukStopModel? = performApiCall {
        expiredLukStopService.fetchIdentityConfirmation()
    }
}
