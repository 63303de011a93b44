package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.remote.mla

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.AccountDataMLA
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Interface for handling recent definition operations in the calculator router.
 */
interface RecentDefinitionApi {
    /**
     * Retrieves the recent definition for the given type and value.
     *
     * @param journeyId The journey ID
     * @param flowId The flow ID
     * @param idempotencyKey The idempotency key for the request
     * @param typeId The type of definition to retrieve
     * @param valueType The value associated with the definition
     * @return Response wrapping an ApiResponse with the account data for MLA
     */
    @Authenticated
    @GET("recent-definition")
    suspend fun getRecentDefinitions(
        @Header("Journey-Id") journeyId: String,
        @Header("X-Flow-Id") flowId: String,
        @Header("X-Idempotency-Key") idempotencyKey: String,
        @Query("type") typeId: String,
        @Query("value") valueType: String
    ): Response<ApiResponse<AccountDataMLA>>
}
