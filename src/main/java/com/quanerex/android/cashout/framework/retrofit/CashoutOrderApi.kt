/*
 * Retrofit contract for cashout orders, with every endpoint marked @Authenticated. Creating an
 * order takes a trace id and a callback, plus an optional amount and pos. Checking and cancelling
 * both identify the order by external reference. Retrofit drops null query values, so a null
 * amount, pos or reference is left out of the URL.
 */
package com.quanerex.android.cashout.framework.retrofit

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cashout.data.dtos.checkstatus.CheckStatusDTO
import com.quanerex.android.cashout.data.dtos.order.CancelOrderDTO
import com.quanerex.android.cashout.data.dtos.order.OrderDTO
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CashoutOrderApi {

    @POST("create-order")
    @Authenticated
    suspend fun createOrder(
        @Query("trace_id") traceId: String,
        @Query("callback") callback: String,
        @Query("amount") amount: Double?,
        @Query("pos") pos: String?,
    ): OrderDTO?

    @GET("check-cashout")
    @Authenticated
    suspend fun checkCashout(
        @Query("external_reference") externalReference: String?
    ): CheckStatusDTO?

    @DELETE("cancel-order")
    @Authenticated
    suspend fun cancelOrder(
        @Query("external_reference") externalReference: String?
    ): CancelOrderDTO?
}
