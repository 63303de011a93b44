/*
 * Provides two authenticated GETs: one for identification document types per country and one for a
 * financing fee table.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.juros.DocTypesCountryValues
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface FinancingService {

    @Authenticated
    @GET("/point/services/identification_types")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getIdentificationTypes(): Response<DocTypesCountryValues>

    /**
     * Without a leading slash, this path resolves under the base URL's path rather than its host
     * root. A null productId leaves out the X-Product-Id header, and the JSON object maps to
     * String keys with Float values.
     */
    @Authenticated
    @GET("point/services/financing_fee")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getFinancingFee(
        @Header("X-Product-Id") productId: String?): Response<HashMap<String, Float>>

}
