/*
 * Declares the Retrofit call for selected home sections: the ids and companion flag go as query
 * parameters, and the page id and visible tab bar items go as headers.
 */
package com.quanerex.android.wallet.home.loading.partial.rest

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.loading.partial.rest.response.PartialHomeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PartialHomeApi {

    @Authenticated
    @GET("home/sections")
    suspend fun fetchSections(
        @Query("ids") ids: String?,
        @Query("has_companion") hasCompanion: Boolean,
        @Header("X-Page-Id") pageId: String?,
        @Header("X-Tabbar-items") visibleTabBarItems: String?
    ): Response<PartialHomeResponse>
}
