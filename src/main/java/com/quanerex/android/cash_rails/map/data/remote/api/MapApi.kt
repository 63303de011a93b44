/*
 * Declares the Retrofit endpoints for map configuration and store search, each marked
 * @Authenticated and taking the operation as a query parameter. The interface has three GET
 * configuration calls and two POST search calls.
 */
package com.quanerex.android.cash_rails.map.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig.DynamicConfigResponseApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.initconfig.InitialConfigApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.BrandRequestApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.StoreRequestApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.StoresResponseApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.staticconfig.StaticConfigResponseApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface MapApi {
    @Authenticated
    @GET("static-config")
    suspend fun getStaticConfig(@Query("operation") operation: String): StaticConfigResponseApiModel

    /**
     * searchStores and searchBrands both post to v2/search and return StoresResponseApiModel; they
     * differ only in the request body model they send.
     */
    @Authenticated
    @POST("v2/search")
    suspend fun searchStores(
        @Query("operation") operation: String,
        @Body storeRequestApiModel: StoreRequestApiModel,
    ): StoresResponseApiModel

    @Authenticated
    @GET("initial-config")
    suspend fun getInitialConfig(@Query("operation") operation: String): InitialConfigApiModel

    @Authenticated
    @POST("v2/search")
    suspend fun searchBrands(
        @Query("operation") operation: String,
        @Body brandRequestApiModel: BrandRequestApiModel,
    ): StoresResponseApiModel

    /**
     * Retrofit sends one query_filters parameter per list element, so ["a","b"] becomes
     * query_filters=a&query_filters=b, and it leaves the parameter out entirely when the list is
     * null.
     */
    @Authenticated
    @GET("dynamic-config")
    suspend fun getDynamicConfig(
        @Query("operation") operation: String,
        @Query("query_filters") queryFilter: List<String>?,
    ): DynamicConfigResponseApiModel
}
