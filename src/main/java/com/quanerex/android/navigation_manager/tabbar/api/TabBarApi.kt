/*
 * Retrofit contract for the tab bar content request: an authenticated GET that never prompts
 * login, sends both ids as optional query parameters and returns the raw JSON response.
 */
package com.quanerex.android.navigation_manager.tabbar.api

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface TabBarApi {
    @GET("sections-navigation/tabbar/content")
    @Authenticated(promptLogin = false)
    suspend fun fetchTabBarContent(
        @Query("awareness_id") awarenessId: String?,
        @Query("publication_id") publicationId: String?
    ): Response<JsonObject>
}
