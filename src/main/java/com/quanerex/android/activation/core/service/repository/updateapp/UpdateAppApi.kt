/*
 * Declares one Retrofit GET endpoint whose Call yields a GenericScreenActivationResponse once it
 * is executed or enqueued.
 */
package com.quanerex.android.activation.core.service.repository.updateapp

import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface UpdateAppApi {

    /**
     * Retrofit URL-encodes each path value, so a path containing slashes stays a single segment.
     */
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    @Authenticated
    fun fetchWrapper(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String
    ): Call<GenericScreenActivationResponse>
}
