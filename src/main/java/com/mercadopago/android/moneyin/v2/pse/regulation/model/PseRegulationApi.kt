/*
 * Declares the authenticated GET call on the relative path regulation, returning a nullable
 * PseResponse wrapping PseRegulationResponse.
 */
package com.mercadopago.android.moneyin.v2.pse.regulation.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.GET

interface PseRegulationApi {
    @Authenticated
    @GET("regulation")
    suspend fun getRegulation(): PseResponse<PseRegulationResponse>?
}
