/*
 * Retrofit interface that sends the query map as URL query parameters on a GET marked
 * @Authenticated to andes-feedback and returns the decoded screen.
 */
package com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.service.online

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.andesFeedback.core.domain.model.AndesFeedbackDTO
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface OnlineAndesFeedbackService {

    @Authenticated
    @GET("andes-feedback")
    suspend fun retrieveScreen(
        @QueryMap queryParams: Map<String, String>
    ): AndesFeedbackDTO

}
