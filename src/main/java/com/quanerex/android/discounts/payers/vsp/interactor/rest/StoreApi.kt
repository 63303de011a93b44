/*
 * Declares one authenticated GET request on the vsp path, built from an address id, coordinates,
 * an item id and a map of extra query parameters, and answered as a Flow of NBRResponse.
 */
package com.quanerex.android.discounts.payers.vsp.interactor.rest

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.discounts.payers.core.networkboundresource.response.NBRResponse
import com.quanerex.android.discounts.payers.vsp.domain.storeResponse.StoreResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Endpoints for VSP API.
 */
interface StoreApi {
    @Authenticated
    @GET("vsp")
    fun fetchStore(
        @Query("address_id") addressId: Long?,
        @Query("latitude") lat: Double?,
        @Query("longitude") lng: Double?,
        @QueryMap fromIntentData: Map<String, String>,
        @Query("item_id") itemId: String?
    ): Flow<NBRResponse<StoreResponse>>
}
