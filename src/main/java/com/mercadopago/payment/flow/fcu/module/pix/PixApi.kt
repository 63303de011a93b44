/*
 * Declares two authenticated Retrofit suspend calls: one posts a request to create a Pix key and
 * one reads the Pix status. Both return a nullable Response, so callers must handle null as well
 * as HTTP errors.
 */
package com.mercadopago.payment.flow.fcu.module.pix

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface PixApi {

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/wrapper/pix/v2/key")
    suspend fun createPixKey(): Response<Unit>?

    @Authenticated
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
        "X-KYC-Initiative-ID: seller-qr-mpos"
    )
    /**
     * Only the status call sends the KYC initiative header alongside the content type.
     */
    @GET("/point/wrapper/pix/v2/status")
    suspend fun getPixStatusCoroutine(): Response<PixStatus>?
}
