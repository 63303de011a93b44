/*
 * Fetches the feedback screen over the network. The query map is passed unchanged to the Retrofit
 * service, and the call runs inside BaseRepository's performApiCall, whose base class receives the
 * given dispatcher.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.online

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.FeedbackDataSource
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

class OnlineAndesFeedbackRepository(
    from: String,
    dispatcher: CoreUtils,
    private val service: OnlineAndesFeedbackService = RetrofitServiceFactory.createService(
        OnlineAndesFeedbackService::class.java,
        ProductSpec(productName = from)
    )
) : BaseRepository(dispatcher), FeedbackDataSource {

    override suspend fun retrieveAndesFeedbackScreen(queryParams: Map<String, String>) =
        performApiCall { service.retrieveScreen(queryParams) }

}
