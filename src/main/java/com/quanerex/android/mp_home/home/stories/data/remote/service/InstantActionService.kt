/*
 * Declares the suspending GET on instant-action, with all headers and query parameters supplied by
 * the caller.
 */
package com.quanerex.android.mp_home.home.stories.data.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

interface InstantActionService {

    /**
     * The Response wrapper lets callers check isSuccessful rather than catch an exception on HTTP
     * error codes.
     */
    @Authenticated
    @GET("instant-action")
    suspend fun fetchInstantAction(
        @HeaderMap
        headers: Map<String, String>,
        @QueryMap
        queries: Map<String, String>,
    ): Response<List<InstantActionResponse>>
}
