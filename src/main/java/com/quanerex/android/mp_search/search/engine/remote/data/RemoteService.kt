package com.quanerex.android.mp_search.search.engine.remote.data

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.B
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.i
import retrofit2.http.t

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
    @f("remote")
    @Authenticated
    suspend fun search(
        @t("query")
        query: String?,
        @t("warm_up")
        isWarmUp: Boolean
    ): Response<B>

    /**
     * Fetches the default state from the remote endpoint.
     *
     * @param visibleTabBarItems Optional header identifying which tab bar items are visible.
     * @return HTTP response containing the default state payload or an error code.
     */
    @f("default_state")
    @Authenticated
    suspend fun defaultState(@i("X-Tabbar-Items") visibleTabBarItems: String?): Response<B>
}
