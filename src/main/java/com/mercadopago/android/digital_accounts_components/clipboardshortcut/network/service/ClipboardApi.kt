/*
 * Declares Retrofit calls to the "clipboard" endpoint, each marked with the `@Authenticated`
 * annotation and each sending a Journey-Id header. GET calls pass values as query parameters,
 * while the POST calls send a request body object. Every call returns a Retrofit `Response`, so
 * non-2xx statuses come back as a response rather than an exception, and callers must check them.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.ApiResponse
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.ClipboardGenericData
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model.ComponentModelData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ClipboardApi {

    /**
     * The clipboard text goes out under the "validate" query key; this call and the next send
     * identical queries and differ only in how the body is parsed.
     */
    @Authenticated
    @GET("clipboard")
    suspend fun getClipboardData(
        @Header("Journey-Id") journeyId: String,
        @Query("validate") clipboard: String,
        @Query("flow_id") flowId: String,
        @Query("response_type") type: String
    ): Response<ApiResponse<ClipboardGenericData>>

    @Authenticated
    @GET("clipboard")
    suspend fun getClipboardComponent(
        @Header("Journey-Id") journeyId: String,
        @Query("validate") clipboard: String,
        @Query("flow_id") flowId: String,
        @Query("response_type") type: String
    ): Response<ApiResponse<ComponentModelData>>

    @Authenticated
    @GET("clipboard")
    suspend fun getClipboardModal(
        @Header("Journey-Id") journeyId: String,
        @Query("validate") clipboard: String,
        @Query("flow_id") flowId: String,
        @Query("token") token: String?,
        @Query("last_four_digits") lastFourDigits: String?
    ): Response<ApiResponse<*>>

    /**
     * The POST forms of the three calls: the same endpoint, with the values in a JSON body instead
     * of the query.
     */
    @Authenticated
    @POST("clipboard")
    suspend fun postData(
        @Header("Journey-Id") journeyId: String,
        @Body body: ClipboardDataRequestBody
    ): Response<ApiResponse<ClipboardGenericData>>

    @Authenticated
    @POST("clipboard")
    suspend fun postComponent(
        @Header("Journey-Id") journeyId: String,
        @Body body: ClipboardComponentRequestBody
    ): Response<ApiResponse<ComponentModelData>>

    /**
     * The star projection leaves the payload type unchecked, so callers must cast it themselves.
     */
    @Authenticated
    @POST("clipboard")
    suspend fun postModal(
        @Header("Journey-Id") journeyId: String,
        @Body body: ClipboardModalRequestBody
    ): Response<ApiResponse<*>>
}
