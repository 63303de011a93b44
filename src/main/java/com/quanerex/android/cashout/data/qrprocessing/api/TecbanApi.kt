/*
 * Declares the authenticated Retrofit calls for a second withdrawal backend: a POST creates an
 * authorization and carries session and device ids as headers, and a GET on the same path reads it
 * back by id and attempt.
 */
package com.quanerex.android.cashout.data.qrprocessing.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataDTO
import com.quanerex.android.cashout.framework.retrofit.ApiResponse
import com.quanerex.android.cashout.presentation.scannerqr.model.WithdrawAuthorization
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface TecbanApi {
    @Authenticated
    @POST("mobile/withdraw/tecban/authorize")
    suspend fun createAuthorization(
        @Header("X-Meli-Session-Id") sessionId: String,
        @Header("X-Device-Id") deviceId: String,
        @Body body: OrderDataDTO?,
    ): ApiResponse<WithdrawAuthorization>

    /**
     * This call uses the same path as the POST, so only the HTTP method and the query parameters
     * tell the two apart.
     */
    @Authenticated
    @GET("mobile/withdraw/tecban/authorize")
    suspend fun getAuthorization(
        @Query("withdrawalAuthorizeId") withdrawAuthorizationId: Long,
        @Query("attempt") attempt: Int
    ): ApiResponse<WithdrawAuthorization>
}
