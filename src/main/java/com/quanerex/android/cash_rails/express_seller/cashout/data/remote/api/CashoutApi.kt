/*
 * Declares the authenticated Retrofit calls for a cashout order: create it, check its status, and
 * cancel it. Every argument goes out as a query parameter. checkCashout and cancelOrder identify
 * the order by external_reference.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model.CancelOrderDTO
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model.CheckStatusDTO
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model.OrderDTO
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CashoutApi {

    /**
     * Each method is a suspend call with a nullable result. Retrofit leaves out any query
     * parameter whose value is null, so a null amount or pos is simply not sent.
     */
    @Authenticated
    @GET("check-cashout")
    suspend fun checkCashout(
        @Query("external_reference") externalReference: String?
    ): CheckStatusDTO?

    @Authenticated
    @POST("create-order")
    suspend fun createOrder(
        @Query("trace_id") traceId: String,
        @Query("callback") callback: String,
        @Query("amount") amount: Double?,
        @Query("pos") pos: String?
    ): OrderDTO?

    @Authenticated
    @DELETE("cancel-order")
    suspend fun cancelOrder(
        @Query("external_reference") externalReference: String?
    ): CancelOrderDTO?
}
