/*
 * Declares the Retrofit calls for the card request review step: a GET that loads a ReviewResponse
 * and a POST that sends a RequestAddress body and returns a RequestResponse, both on the same URL
 * template as the pickit calls.
 */
package com.quanerex.android.request.clean.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.request.clean.domain.entities.RequestAddress
import com.quanerex.android.request.clean.domain.entities.RequestResponse
import com.quanerex.android.request.clean.domain.entities.ReviewResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RequestService {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    suspend fun getReviewResponse(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String,
        @QueryMap extraData: Map<String, String>
    ): Response<ReviewResponse>

    /**
     * requestCard passes the same feature and path values as getReviewResponse, so only the HTTP
     * method separates fetching the review from submitting the request.
     */
    @Authenticated
    @POST("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    suspend fun requestCard(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String,
        @QueryMap extraData: Map<String, String>,
        @retrofit2.http.Body requestAddress: RequestAddress
    ): Response<RequestResponse>
}
