/*
 * Retrofit endpoints for the cash-in flow: a heartbeat query with a reference id and attempt
 * number, a calculator fetch by reference id, a create call that posts a raw Gson JsonObject, and
 * a review-and-confirm query with a manual flag, amount, place id and reference id. Each is a
 * suspend function returning a nullable DTO, so callers run it in a coroutine and must handle a
 * null body.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.data.remote.api

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.calculator.CalculatorResponseDTO
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.heartbeat.HeartBeatApiModel
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc.CreateCashInResponseDTO
import com.quanerex.android.cash_rails.express_seller.cashin.data.remote.model.ryc.ReviewAndConfirmResponseDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CashInService {

    /**
     * Retrofit leaves a null referenceId out of the query string rather than sending it empty,
     * while attempt is always sent.
     */
    @Authenticated
    @GET("heartbeat")
    suspend fun fetchHeartBeat(
        @Query("reference_id") referenceId: String?,
        @Query("attempt") attempt: Int
    ): HeartBeatApiModel?

    @Authenticated
    @GET("instore")
    suspend fun fetchCalculator(
        @Query("reference_id") referenceId: String?
    ): CalculatorResponseDTO?

    @Authenticated
    @POST("create_cashin")
    suspend fun createCashIn(
        @Body body: JsonObject
    ): CreateCashInResponseDTO?

    @Authenticated
    @GET("review_and_confirm")
    suspend fun reviewAndConfirm(
        @Query("manual") manual: Boolean,
        @Query("amount") amount: Double,
        @Query("place_id") placeId: String,
        @Query("reference_id") referenceId: String
    ): ReviewAndConfirmResponseDTO?
}
