/*
 * Declares a suspending GET to home/retry/{id}, with the section id in the path and arbitrary
 * query pairs appended, returning the raw Response so callers check status themselves.
 */
package com.quanerex.android.mp.network.data.retrycomponent.remote

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RetryComponentApi {
    @Authenticated
    @GET("home/retry/{id}")
    suspend fun fetchRetry(
        @Path("id") sectionId: String,
        @QueryMap queries: Map<String, String>
    ): Response<Map<String, Any?>>
}
