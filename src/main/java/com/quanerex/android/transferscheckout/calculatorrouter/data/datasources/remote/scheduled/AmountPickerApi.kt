/*
 * Declares the authenticated Retrofit POST that sends scheduled account data to the amount picker
 * for one flow type, and AmountPickerRepository reads a deeplink from its wrapped response.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.scheduled

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataScheduled
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AmountPickerApi {

    /**
     * The flow type id fills the path segment and the three strings go out as headers; Retrofit
     * omits transfer_session_id when it is null.
     */
    @Authenticated
    @POST("amount-picker/flow_type/{flow_type_id}")
    suspend fun postAmountPicker(
        @Path("flow_type_id") flowTypeId: String,
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Query("transfer_session_id") transferSessionId: String?,
        @Body accountDataScheduled: AccountDataScheduled?
    ): Response<ApiResponse<Any>>
}
