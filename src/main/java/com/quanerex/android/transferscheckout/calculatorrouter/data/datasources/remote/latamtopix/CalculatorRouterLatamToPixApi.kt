/*
 * Declares the authenticated Retrofit call that posts optional account data to the amount-picker
 * endpoint for a given flow type. It sends the journey, flow and idempotency identifiers as
 * headers and the transfer session as a query parameter.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.latamtopix

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataLatamToPix
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CalculatorRouterLatamToPixApi {
    /**
     * Retrofit leaves transfer_session_id out of the URL when it is null, and the wrapped response
     * payload is left untyped as Any.
     */
    @Authenticated
    @POST("amount-picker/flow_type/{flow_type_id}")
    public suspend fun postAmountPicker(
        @Path("flow_type_id") flowTypeId: String,
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Query("transfer_session_id") transferSessionId: String?,
        @Body accountData: AccountDataLatamToPix?
    ): Response<ApiResponse<Any>>
}
