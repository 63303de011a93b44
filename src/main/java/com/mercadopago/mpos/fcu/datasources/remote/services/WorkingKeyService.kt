/*
 * Declares a Retrofit endpoint that fetches a selling framework working key, identifying the
 * device only through request headers.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.mpos.fcu.domain.dto.sellingFrameworkWorkingKey.SellingFrameworkWorkingKeyDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface WorkingKeyService {

    /**
     * Both headers are nullable, and Retrofit leaves out any header whose value is null, so the
     * request can go out without either.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/wrapper/standalone/get_key")
    suspend fun fetchWorkingKey(@Header("X-Point-Of-Interaction-Type") type: String?,
                                @Header("X-Serial-Number") serialNumber: String?): Response<SellingFrameworkWorkingKeyDto>
}
