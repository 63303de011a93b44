/*
 * Authenticated Retrofit endpoint that posts tip information as uncached JSON to the in-store
 * payments tips path. It returns the raw Response, so callers must check the status and body
 * themselves, and it has to be called from a coroutine.
 */
package com.mercadopago.mpos.fcu.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.mpos.fcu.features.tips.SetInfoTipRequest
import com.mercadopago.mpos.fcu.features.tips.StateTipResponse
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.Body
import retrofit2.http.POST

interface PointTipsApi {
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
        "Cache-Control: no-cache"
    )
    @Authenticated
    @POST("/instorepayments/tips")
    suspend fun setInfoTip(
        @Body request: SetInfoTipRequest
    ): Response<StateTipResponse>
}
