/*
 * Declares the Retrofit endpoint that fetches tip state; the tip repository calls it through the
 * network helper on its dispatcher.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.commons.data.model.StateTipResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface InitiativeDataRepository {

    @GET("/instorepayments/tips")
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
        "Cache-Control: no-cache"
    )
    /**
     * The declared return is nullable on top of the Response wrapper, so callers must handle a
     * missing response.
     */
    @Authenticated
    suspend fun getTips(): Response<StateTipResponse>?
}
