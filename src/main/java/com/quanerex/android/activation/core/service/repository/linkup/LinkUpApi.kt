/*
 * Declares the two authenticated link-up endpoints. Both share the cards/wrapper URL template, and
 * each of its four path segments is filled from an argument. The return types match
 * AnimationScreenCallback and LinkUpCallback, which turn the enqueued Call into an
 * ApiClient.Result.
 */
package com.quanerex.android.activation.core.service.repository.linkup

import com.quanerex.android.activation.core.dto.linkup.AnimationScreenResponse
import com.quanerex.android.activation.core.dto.linkup.LinkUpResponse
import com.quanerex.android.activation.core.dto.linkup.LinkupBodyKey
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface LinkUpApi {

    /**
     * Each extraData entry is appended as a query parameter. An empty map leaves the URL with no
     * query string.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun fetchAnimationScreen(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String,
        @QueryMap extraData: Map<String, String>
    ): Call<AnimationScreenResponse>

    /**
     * Uses the same URL template as the GET above. Only the POST method and the LinkupBodyKey
     * body, serialized by the configured converter, tell the two apart.
     */
    @Authenticated
    @POST("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun postLinkUp(
        @Body linkupBodyKey: LinkupBodyKey,
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String): Call<LinkUpResponse>
}
