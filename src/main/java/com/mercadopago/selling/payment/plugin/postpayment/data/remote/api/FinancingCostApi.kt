/*
 * Declares a Retrofit service with one authenticated GET that fetches financing costs as a
 * FinancingCostDto.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.dto.response.post.FinancingCostDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

internal interface FinancingCostApi {
    @Authenticated
    @GET("/point/services/financing_costs")
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
    )
    /**
     * Returns the raw Response, so the HTTP status and error body stay visible to the caller.
     */
    suspend fun getFinancingCost(): Response<FinancingCostDto>
}
