/*
 * Declares the authenticated GET request for the home payload. Three flags go as query parameters
 * and the other values as headers. The raw Retrofit Response is returned, so callers can look at
 * the status before using the body.
 */
package com.quanerex.android.wallet.home.loading.remote.rest

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.loading.remote.rest.response.HomeResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.GET

interface HomeApi {

    /**
     * Retrofit leaves out a header whose value is null, so the nullable String headers may simply
     * be absent. The Boolean query parameters are always sent as true or false.
     */
    @Authenticated
    @GET("home")
    suspend fun fetchHome(
        @Query("has_companion") hasCompanion: Boolean,
        @Header("X-Page-Id") pageId: String?,
        @Header("X-Tabbar-Items") visibleTabBarItems: String?,
        @Header("X-Location-Enabled") locationEnabled: Boolean,
        @Header("X-Home-Sections") homeSections: String?,
        @Query("has_nfc") clientNfc: Boolean,
        @Header("X-Client-Capabilities") clientCapabilities: String?,
        @Header("X-Device-Unique-Id") deviceUniqueId: String?,
        @Header("X-Device-Fsid") deviceFsid: String,
        @Query("is_in_call") isInCall: Boolean,
    ): Response<HomeResponse>
}
