/*
 * Declares the authenticated GET for device configurations, which selects an entry through the
 * primary_key query parameter. MinMaxAmountConfigRepositoryImpl calls it with its own fixed key
 * and wraps the call in the network helper.
 */
package com.mercadopago.android.isp.point.commons.data.service.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.commons.data.model.minmaxamount.AmountLimitsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface MinMaxAmountConfigService {

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/instorepayments/device/configurations")
    suspend fun getAmountLimits(
        @Query("primary_key") primaryKey: String
    ): Response<AmountLimitsResponse>?
}
