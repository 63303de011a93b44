/*
 * Declares the Retrofit endpoint that loads the drawer model, returning it as a Flow of FujiResult
 * wrappers.
 */
package com.quanerex.android.mp_drawer.drawer.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp_drawer.drawer.data.model.DrawerDM
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

internal interface DrawerService {

    /**
     * Path is relative to the Retrofit base URL; the cache annotation ties caching to the named
     * feature flag with a 45-day TTL.
     */
    @GET("mp-navigation/drawer")
    @Authenticated
    @FujiCacheable(
        featureFlag = "mp-navigation-drawer-cache",
        ttl = FujiCacheable.TTL(duration = 45, unit = FujiCacheable.TTL.Unit.DAY)
    )
    /**
     * Retrofit sends each map entry as a header or query parameter.
     */
    fun fetchDrawer(
        @HeaderMap headers: MutableMap<String, String>,
        @QueryMap query: MutableMap<String, String>
    ): Flow<FujiResult<DrawerDM>>
}
