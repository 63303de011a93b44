/*
 * Retrofit definition of two suspending GET calls that fetch liveness customization and
 * initialization. Both send the initiative and transaction ids as headers.
 */
package com.quanerex.android.liveness_detection.preloading.infrastructure.networking

import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface BioPreloadingApiRequest {

    /**
     * Each extraParams entry is added as a query parameter; the initialization call takes no extra
     * parameters.
     */
    @GET("/liveness/detection/customization")
    suspend fun getCustomization(
        @Header("x-initiative-id") initiativeId: String,
        @Header("x-transaction-id") transactionId: String,
        @QueryMap extraParams: Map<String, String>
    ): RestClientResult<Any>

    @GET("/liveness/detection/initialization")
    suspend fun getInitialization(
        @Header("x-initiative-id") initiativeId: String,
        @Header("x-transaction-id") transactionId: String
    ): RestClientResult<Any>
}
