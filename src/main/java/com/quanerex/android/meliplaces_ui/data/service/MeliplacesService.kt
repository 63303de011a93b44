/*
 * Declares two Retrofit endpoints, resolved against the base URL from MeliplacesServiceFactory,
 * each decoding its response into StructureDTO.
 */
package com.quanerex.android.meliplaces_ui.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.meliplaces_ui.data.service.dto.StructureDTO

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MeliplacesService {

    /**
     * Parameters go in the query string, not a request body; Retrofit leaves out a query parameter
     * whose value is null.
     */
    @POST("flow/start")
    @Authenticated
    suspend fun startFlow(
        @Query("service.id") serviceId: String,
        @Query("place.id") placeId: String?,
        @Query("forwarded.params") forwardedParams: String?,
    ): StructureDTO

    @GET("results")
    @Authenticated
    suspend fun getResults(
        @Query("transaction.id") transactionId: String,
    ): StructureDTO

}
