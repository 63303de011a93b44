/*
 * Fetches the amount-screen model for one checkout session through a single remote call and
 * returns the raw Retrofit response for the caller to inspect.
 */
package com.quanerex.android.amountscreen.data

import com.quanerex.android.amountscreen.data.remote.AmountScreenRemoteService
import com.quanerex.android.amountscreen.data.remote.request.SessionScreenRequest
import com.quanerex.android.amountscreen.model.AmountScreenModel
import retrofit2.Response

class ScreenConfigurationSessionFetch(
    private val remoteService: AmountScreenRemoteService,
    private val checkoutSessionId: String
) {
    suspend operator fun invoke(): Response<com.quanerex.android.amountscreen.model.AmountScreenModel> {
        // Only the session id is passed into the request body.
        val body = SessionScreenRequest(
            checkoutSessionId = checkoutSessionId
        )
        return remoteService.getSession("production", body)
    }
}
