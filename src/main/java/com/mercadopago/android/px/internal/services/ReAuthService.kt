/*
 * Declares one suspending Retrofit POST that reports the result of a face-validation challenge,
 * carrying the reauthentication id, audience and token as headers and the access token as a query
 * parameter.
 */
package com.mercadopago.android.px.internal.services

import com.mercadopago.android.px.internal.core.ApiCall
import com.mercadopago.android.px.internal.core.ApiCallType
import com.mercadopago.android.px.model.internal.remedies.high_risk.ReAuthBodyRequest
import com.mercadopago.android.px.model.internal.remedies.high_risk.ReAuthBodyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ReAuthService {

    @POST("/fraud/middleend/native-challenges/face-validation/{challenge_id}/state")
    @ApiCallType(ApiCall.REAUTH)
    suspend fun notifyReAuthResult(
        @Header("X-Reauth-Id") reAuthId: String,
        @Header("X-Reauth-Aud") reAuthAud: String,
        @Header("X-Reauth-Token") reAuthToken: String,
        @Path("challenge_id") challengeId: String,
        @Query("access_token") accessToken: String,
        @Body bodyRequest: ReAuthBodyRequest
    ): Response<ReAuthBodyResponse>?
}
