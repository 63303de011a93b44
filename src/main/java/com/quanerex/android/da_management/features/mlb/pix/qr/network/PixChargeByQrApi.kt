/*
 * Declares the Retrofit endpoints of the Pix QR charge flow, resolved against the base URL chosen
 * in PixChargeByQRService. Every method sends flow_id and from as query parameters, carries
 * @Authenticated, and returns the raw Response wrapping ApiResponse<RemoteEntity>.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.commons.entities.remote.RemoteEntity
import com.quanerex.android.da_management.features.mlb.pix.qr.network.model.PixChargeQrConfirmBody
import com.quanerex.android.da_management.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PixChargeByQrApi {
    @GET("calculator")
    @Authenticated
    suspend fun getCalculator(
        @Query("flow_id") flowId: String,
        @Query("from") from: String
    ): Response<ApiResponse<RemoteEntity>>

    /**
     * Key creation posts to key/congrats, while the service calls this step postCreatePixKey.
     */
    @POST("key/congrats")
    @Authenticated
    suspend fun postCreatePixKey(
        @Query("flow_id") flowId: String,
        @Query("from") from: String
    ): Response<ApiResponse<RemoteEntity>>

    /**
     * The confirm body is serialized to JSON by the Gson converter that the service registers.
     */
    @POST("review-and-confirm")
    @Authenticated
    suspend fun postReviewAndConfirm(
        @Query("flow_id") flowId: String,
        @Query("from") from: String,
        @Body confirmBody: PixChargeQrConfirmBody
    ): Response<ApiResponse<RemoteEntity>>

    @POST("congrats")
    @Authenticated
    suspend fun postCongrats(
        @Query("flow_id") flowId: String,
        @Query("from") from: String,
        @Body confirmBody: PixChargeQrConfirmBody
    ): Response<ApiResponse<RemoteEntity>>
}
