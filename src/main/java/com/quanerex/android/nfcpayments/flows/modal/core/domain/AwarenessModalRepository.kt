/*
 * Fetches the awareness modal content and returns it as a GenericFallbackModel, or null. By
 * default the Retrofit service is created from the from string via ProductSpec. Every call runs
 * through BaseRepository.performApiCall, using the CoreUtils passed in.
 */
package com.quanerex.android.nfcpayments.flows.modal.core.domain

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.genericFallback.core.domain.model.GenericFallbackModel
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

internal class AwarenessModalRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: AwarenessModalService = RetrofitServiceFactory
        .createService(AwarenessModalService::class.java, ProductSpec(from))
) : BaseRepository(dispatcher) {

    /**
     * A suspend function, so it must be called from a coroutine. The nullable result comes from
     * the service call as wrapped by performApiCall.
     */
    suspend fun retrieveAwarenessModal(): GenericFallbackModel? = performApiCall {
        service.fetchAwarenessModal()
    }
}
