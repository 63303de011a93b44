/*
 * Declares the authenticated Retrofit call that fetches the story carousel wrapper and returns the
 * raw HTTP response.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.service

import com.quanerex.android.acquisition.commons.storiesview.data.remote.response.StoryViewsResponseDTO
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StoriesViewService {
    /**
     * The three path arguments fill the URL segments, screenId becomes the screen_id query
     * parameter, and each extraData entry is appended as its own query parameter.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}")
    suspend fun getCardsWrapper(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Query("screen_id") screenId: String,
        @QueryMap extraData: Map<String, String>
    ): Response<StoryViewsResponseDTO>
}
