/*
 * Declares the suspend Retrofit endpoints that the DollarMep repositories call. Each returns a
 * Retrofit Response, so callers must check the HTTP status and body themselves; error statuses are
 * not thrown. All calls except createTransfer identify the flow with an X-Workflow-Id header.
 * createTransfer takes all its headers as a caller-built map, and reviewAndConfirm also sends
 * idempotency and product headers.
 */
package com.mercadopago.android.multiplayer.dollarmep.network

import com.google.gson.JsonElement
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.multiplayer.commons.dto.moneyamount.AmountPicker
import com.mercadopago.android.multiplayer.commons.dto.requestv1.RequestResponse
import com.mercadopago.android.multiplayer.commons.model.UserCheck
import com.mercadopago.android.multiplayer.dollarmep.dto.CheckoutData
import com.mercadopago.android.multiplayer.dollarmep.dto.ReviewAndConfirmResponse
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferData
import com.mercadopago.android.multiplayer.dollarmep.dto.TransferResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface DollarMepService {

    @GET("user/check")
    @Authenticated
    suspend fun checkUser(
        @Header("X-Workflow-Id")
        workflowId: String
    ): Response<UserCheck>

    @GET("dashboard")
    @Authenticated
    suspend fun getDashboard(@Header("X-Workflow-Id") workflowId: String): Response<JsonElement>

    /**
     * Retrofit leaves out any query parameter whose value is null. Passing null for searchType,
     * searchInput or contactId therefore drops that parameter from the URL.
     */
    @Authenticated
    @GET("contact/check")
    suspend fun checkContact(
        @Header("X-Workflow-Id") workflowId: String,
        @Query("search_type") searchType: String?,
        @Query("search_input") searchInput: String?,
        @Query("contact_id") contactId: String?
    ): Response<JsonElement>

    @Authenticated
    @GET("amount_picker")
    suspend fun getAmountPicker(
        @Header("X-Workflow-Id") workflowId: String
    ): Response<AmountPicker>

    /**
     * Each entry of headersTransfer becomes one request header. No X-Workflow-Id is added here, so
     * any workflow header has to come from the map.
     */
    @POST("transfer")
    @Authenticated
    suspend fun createTransfer(
        @HeaderMap headersTransfer: Map<String, String>,
        @Body transferData: TransferData
    ): Response<TransferResponse>

    /**
     * The caller supplies the idempotency key along with the workflow and product ids. The caller
     * therefore decides whether retries of one confirmation reuse the same key.
     */
    @Authenticated
    @POST("review_and_confirm")
    suspend fun reviewAndConfirm(
        @Header("X-Workflow-Id")
        workflowId: String,
        @Header("X-Idempotency-Key")
        idempotencyKey: String,
        @Header("X-Product-Id")
        productId: String,
        @Body checkoutData: CheckoutData
    ): Response<ReviewAndConfirmResponse>

    /**
     * collectorId is nullable; when it is null, Retrofit sends the request without the
     * collector.id query parameter.
     */
    @Authenticated
    @GET("notify/user")
    suspend fun notifyUser(
        @Header(
            value = "X-Workflow-Id"
        ) workflowId: String,
        @Query("collector.id") collectorId: Long?
    ): Response<RequestResponse>
}
