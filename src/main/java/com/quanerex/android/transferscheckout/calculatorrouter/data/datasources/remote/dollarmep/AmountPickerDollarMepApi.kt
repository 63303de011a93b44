/*
 * Declares the Retrofit endpoint that posts optional dollar MEP account data to the amount picker
 * for one flow type and gets back a generic API response envelope.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.dollarmep

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataDollarMep
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AmountPickerDollarMepApi {

    /**
     * The flow type fills the path segment, and journey, flow and idempotency values go as
     * headers. A null transfer session id leaves the query parameter out of the request.
     */
    @POST("amount-picker/flow_type/{flow_type_id}")
    @Authenticated
    suspend fun postAmountPicker(
        @Path("flow_type_id") flowTypeId: String,
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Query("transfer_session_id") transferSessionId: String?,
        @Body accountDataDollarMep: AccountDataDollarMep?
    ) : Response<ApiResponse<Any>>
}
