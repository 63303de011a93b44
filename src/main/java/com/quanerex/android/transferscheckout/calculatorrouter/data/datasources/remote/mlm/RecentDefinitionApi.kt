/*
 * Declares the Retrofit GET to recent-definition, which looks up account data by a type and value
 * pair sent as query parameters. The journey and flow ids go as headers, and the response wraps
 * nullable AccountDataMLM.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mlm

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLM
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface RecentDefinitionApi {
    @Authenticated
    @GET("recent-definition")
    suspend fun getRecentDefinition(
        @Header("Journey-Id") journeyId: String,
        @Header("x-flow-id") flowId: String,
        @Query("type") type: String,
        @Query("value") value: String
    ): Response<ApiResponse<AccountDataMLM?>>
}
