/*
 * Declares three authenticated Retrofit calls, a Pix key lookup, a form submission and an account
 * lookup by id, and each one returns a TransferAccountData envelope.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlb

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.data.models.TransferAccountData
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.Form
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface TransferAccountMLBApi {

    /**
     * The Pix key's type and id travel as the x-pix-type and x-pix-id headers. The from and
     * identifier_qr query parameters are left out when they are null.
     */
    @Authenticated
    @GET("wrapper/mobile/transfer/pix/account")
    suspend fun getPixAccount(
        @Header("Journey-Id") journeyId: String,
        @Header("x-pix-type") type: String,
        @Header("x-pix-id") id: String,
        @Query("flow_id") flowId: String,
        @Query("from") from: String?,
        @Query("identifier_qr") identifierQr: String?,
    ): Response<ApiResponse<TransferAccountData>>

    /**
     * Unlike the two GET calls, this one sends the journey and flow ids as the x-journey-id and
     * x-flow-id headers, with the Form serialized as the request body.
     */
    @Authenticated
    @POST("wrapper/mobile/transfer/form")
    suspend fun postTransferForm(
        @Header("x-journey-id") journeyId: String,
        @Header("x-flow-id") flowId: String,
        @Body form: Form,
    ): Response<ApiResponse<TransferAccountData>>

    @Authenticated
    @GET("wrapper/mobile/transfer/accounts/{account_id}")
    suspend fun getTransferAccount(
        @Header("Journey-Id") journeyId: String,
        @Path("account_id") accountId: String,
        @Query("flow_id") flowId: String,
        @Query("transfer_method") transferMethod: String
    ): Response<ApiResponse<TransferAccountData>>
}
