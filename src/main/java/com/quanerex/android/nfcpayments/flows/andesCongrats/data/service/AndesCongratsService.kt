/*
 * Declares the authenticated GET request for the congrats screen, sending the default-app flag as
 * the is_app_default query parameter and returning the decoded DTO.
 */
package com.quanerex.android.nfcpayments.flows.andesCongrats.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.andesCongrats.data.model.AndesCongratsDTO
import retrofit2.http.GET
import retrofit2.http.Query

internal interface AndesCongratsService {
    @Authenticated
    @GET("andes-congrats")
    suspend fun fetchAndesCongrats(@Query("is_app_default") isDefaultApp: Boolean): AndesCongratsDTO
}
