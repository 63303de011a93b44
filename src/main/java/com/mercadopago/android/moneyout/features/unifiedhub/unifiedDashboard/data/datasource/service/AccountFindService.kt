/*
 * Declares one authenticated GET that looks up an account by a value and its type, optionally
 * scoped by template and flow. Retrofit leaves any null argument out of the query string, and the
 * Response wrapper lets callers read non-2xx statuses without an exception.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.datasource.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.InputValidationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AccountFindService {

    @Authenticated
    @GET("account/find")
    suspend fun findAccount(
        @Query("value") query: String?,
        @Query("type") type: String?,
        @Query("template_id") templateId: String?,
        @Query("flow_id") flowId: String?
    ): Response<ApiResponse<InputValidationResponse>>

    companion object
}
