/*
 * Posts a button event to a given URL and returns the redirect reply. By default the Retrofit
 * service is built from a ProductSpec for the origin, and each call runs through performApiCall
 * from BaseRepository.
 */
package com.quanerex.android.nfcpayments.flows.commons.domain.service

import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.commons.domain.model.RedirectModel
import com.quanerex.android.nfcpayments.flows.util.BaseRepository
import com.quanerex.android.nfcpayments.flows.util.Scopes

internal class ButtonEventRepository(
    from: String,
    timeOutSeconds: Long,
    dispatcher: CoreUtils,
    private val service: ButtonEventService = RetrofitServiceFactory.createService(
        ButtonEventService::class.java,
        ProductSpec(from).apply {
            /**
             * The timeout is set inside apply, so the spec already carries it when createService
             * receives it.
             */
            this.timeoutSeconds = timeOutSeconds
        }
    )
) : BaseRepository(dispatcher) {

    // A null scope falls back to the production scope string and a null xMocks to false, so
    // neither header argument is null.
    suspend fun doPostEvent(eventPath: String, scope: String?, xMocks: Boolean?): RedirectModel =
        performApiCall { service.postEvent(eventPath, scope ?: Scopes.PRODUCTION.scopeString, xMocks ?: false) }
}
