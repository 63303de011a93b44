/*
 * Declares one authenticated GET to the KYC endpoint. Any extra request headers come from the
 * caller's map and are sent alongside the fixed JSON content-type header.
 */
package com.mercadopago.android.isp.point.commons.data.service.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.UifResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers

interface KycUifService {

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/services/kyc")
    suspend fun postKycUif(@HeaderMap headers: Map<String, String>): Response<UifResponse>?
}
