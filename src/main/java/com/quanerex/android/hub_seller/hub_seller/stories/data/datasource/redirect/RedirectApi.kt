/*
 * Declares two authenticated Retrofit endpoints: a GET that may return a Redirect or null, and a
 * POST that puts the id into the subscribe path and returns nothing.
 */
package com.quanerex.android.hub_seller.hub_seller.stories.data.datasource.redirect

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.hub_seller.hub_seller.stories.data.model.Redirect

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RedirectApi {
    @Authenticated
    @GET("hub-seller/api/redirect")
    suspend fun fetchRedirect(): Redirect?

    @Authenticated
    @POST("hub-seller/api/subscribe/{id}")
    suspend fun subscribe(@Path("id") id: String)

}
