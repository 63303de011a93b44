/*
 * Declares the Retrofit endpoint that posts account data to amount_picker and returns the raw HTTP
 * response wrapping an ApiResponse whose payload is a nullable string.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLM
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface AmountPickerApi {
    /**
     * The body may be null; the journey, flow and idempotency identifiers each travel as separate
     * headers, not inside the body.
     */
    @Authenticated
    @POST("amount_picker")
    suspend fun postAmountPicker(
        @Header("Journey-Id") journeyId: String,
        @Header("x-flow-id") flowId: String,
        @Header("x-idempotency-key") idempotencyKey: String,
        @Body accountData: AccountDataMLM?
    ): Response<ApiResponse<String?>>
}
