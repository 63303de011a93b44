/*
 * Declares a Retrofit POST to the amount-picker endpoint for a given flow type, sending journey,
 * flow and idempotency identifiers as headers.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLA
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface AmountPickerApi {
    /**
     * Returns the raw Retrofit Response so callers can check the HTTP outcome before unwrapping
     * ApiResponse; a null transferSessionId drops the query parameter.
     */
    @Authenticated
    @POST("amount-picker/flow_type/{flow_type_id}")
    suspend fun getAmountPicker(
        @Path("flow_type_id") flowTypeId: String,
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Query("transfer_session_id") transferSessionId: String?,
        @Body accountDataMLA: AccountDataMLA?
    ): Response<ApiResponse<Any>>
}
