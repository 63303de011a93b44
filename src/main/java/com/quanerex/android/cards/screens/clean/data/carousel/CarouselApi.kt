/*
 * Declares the Retrofit endpoint that fetches carousel data as a suspend GET, filling three path
 * segments, a screen_id query and extra query pairs.
 */
package com.quanerex.android.cards.screens.clean.data.carousel

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cards.screens.clean.domain.carousel.CarouselResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface CarouselApi {
    /**
     * Every extraData entry becomes its own query parameter beside screen_id.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}")
    suspend fun getCarousel(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Query("screen_id") screenId: String,
        @QueryMap extraData: Map<String, String>
    ): Response<CarouselResponse>
}
