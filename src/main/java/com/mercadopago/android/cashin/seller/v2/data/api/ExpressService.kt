package com.mercadopago.android.cashin.seller.v2.data.api

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.cashin.seller.v1.baseflow.HeartbeatResponse
import com.mercadopago.android.cashin.seller.v2.data.dtos.calculator.CalculatorResponseDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.CheckRycPayerDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ConfirmResponseDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.CreateCashInResponseDTO
import com.mercadopago.android.cashin.seller.v2.data.dtos.ryc.ReviewAndConfirmResponseDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The seller's endpoints of the express cash-in wrapper (calculator, review and confirm, create,
 * confirm, the check of the payer's review and the heartbeat of the open reference).
 */
internal interface ExpressService {

    @Authenticated
    @GET("instore")
    suspend fun getCalculator(
        @Query("reference_id") referenceId: String
    ): CalculatorResponseDTO?

    @Authenticated
    @GET("review_and_confirm")
    suspend fun getReviewAndConfirm(
        @Query("manual") manual: Boolean,
        @Query("amount") amount: Double,
        @Query("place_id") placeId: String?,
        @Query("reference_id") referenceId: String
    ): ReviewAndConfirmResponseDTO?

    @Authenticated
    @GET("confirm")
    suspend fun getConfirm(
        @Query("reference_id") referenceId: String
    ): ConfirmResponseDTO?

    @Authenticated
    @POST("create_cashin")
    suspend fun createCashin(@Body body: JsonObject): CreateCashInResponseDTO?

    @Authenticated
    @GET("check_ryc")
    suspend fun checkRycPayer(
        @Query("reference_id") referenceId: Int,
        @Query("attempt") attempt: Int
    ): CheckRycPayerDTO?

    @Authenticated
    @GET("heartbeat")
    suspend fun heartbeat(
        @Query("attempt") attempt: Int,
        @Query("reference_id") referenceId: String
    ): HeartbeatResponse

    @Authenticated
    @GET("v2/heartbeat")
    suspend fun heartbeatMlb(
        @Query("reference_id") referenceId: Int,
        @Query("user_type") userType: String
    ): HeartbeatResponse
}
