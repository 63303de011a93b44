/*
 * Declares the Retrofit endpoints that load the full home screen and re-fetch a single section by
 * id, each returning a Flow of FujiResult. Both take a SourcePolicy attached to the request as a
 * tag, and both carry a FujiCacheable annotation that names a feature flag.
 */
package com.quanerex.android.mp_home.home.data.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp_home.home.data.remote.model.HomeResponse
import com.quanerex.android.mp_home.home.data.remote.model.SectionResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Tag

interface HomeService {

    @FujiCacheable(featureFlag = "mp-home-full-cache")
    @GET("home")
    @Authenticated
    fun getHome(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queries: Map<String, String>,
        @Tag source: FujiCacheable.SourcePolicy,
    ) : Flow<FujiResult<HomeResponse>>

    @FujiCacheable(featureFlag = "mp-home-retry-section-cache")
    @GET("home/retry/{id}")
    @Authenticated
    fun getRetrySection(
        @Path("id") id: String,
        @QueryMap queries: Map<String, String>,
        @Tag source: FujiCacheable.SourcePolicy,
    ) : Flow<FujiResult<SectionResponse>>
}
