/*
 * Declares an authenticated GET to home/walkthrough that sends the NFC flag, page id, visible tab
 * bar items and device identifiers as headers, returning the raw Response with a nullable body.
 */
package com.quanerex.android.wallet.home.walkthrough.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface WalkthroughApi {

    @Authenticated
    @GET("home/walkthrough")
    suspend fun fetchWalkThrough(
        @Header("x-client-nfc") clientNfc: Boolean,
        @Header("X-Page-Id") pageId: String,
        @Header("X-Tabbar-items") visibleTabBarItems: String,
        @Header("X-Device-Unique-Id") deviceUniqueId: String?,
        @Header("X-Device-Fsid") deviceFsid: String
    ): Response<WalkThroughResponse?>
}
