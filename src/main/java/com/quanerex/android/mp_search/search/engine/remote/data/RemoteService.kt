package com.quanerex.android.mp_search.search.engine.remote.data

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The service class for remote search.
 */
internal interface RemoteService {

    /**
     * Makes a request to the remote search service.
     *
     * @param query The query to search.
     * @param isWarmUp Whether the request only warms up the service.
     * @return The HTTP response of the search request.
     */
    @GET("remote")
    @Authenticated
    suspend fun search(
        @Query("query")
        query: String?,
        @Query("warm_up")
        isWarmUp: Boolean
    ): Response<ResponseBody>

    /**
     * Fetches the default state from the remote endpoint.
     *
     * @param visibleTabBarItems Optional header identifying which tab bar items are visible.
     * @return HTTP response containing the default state payload or an error code.
     */
    @GET("default_state")
    @Authenticated
    suspend fun defaultState(@Header("X-Tabbar-Items") visibleTabBarItems: String?): Response<ResponseBody>
}
