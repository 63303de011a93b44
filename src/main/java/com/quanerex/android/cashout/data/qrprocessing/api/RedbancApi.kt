/*
 * Declares the authenticated Retrofit calls that create a withdrawal order and poll its state by
 * authorization id and attempt number, and both decode into an ApiResponse of
 * WithdrawAuthorization.
 */
package com.quanerex.android.cashout.data.qrprocessing.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataDTO
import com.quanerex.android.cashout.framework.retrofit.ApiResponse
import com.quanerex.android.cashout.presentation.scannerqr.model.WithdrawAuthorization
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface RedbancApi {

    @Authenticated
    @POST("create-order")
    suspend fun createOrder(@Body body: OrderDataDTO?): ApiResponse<WithdrawAuthorization>

    /**
     * The attempt count is sent as a query parameter next to the id, so callers supply it on each
     * poll.
     */
    @Authenticated
    @GET("check-order")
    suspend fun checkOrder(
        @Query("withdrawalAuthorizeId") withdrawAuthorizationId: Long,
        @Query("attempt") attempt: Int,
    ): ApiResponse<WithdrawAuthorization>
}
