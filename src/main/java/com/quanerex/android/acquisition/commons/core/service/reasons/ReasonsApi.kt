/*
 * Declares one GET for reasons on the same cards/wrapper path template as FeedbackApi, with every
 * query parameter taken from the caller's map.
 */
package com.quanerex.android.acquisition.commons.core.service.reasons

import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonsResponse
import com.quanerex.android.authentication.annotation.Authenticated
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

@Suppress("MaxLineLength")
internal interface ReasonsApi {

    /**
     * JvmSuppressWildcards keeps the map's value type free of wildcards, as Retrofit's QueryMap
     * requires.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}")
    @JvmSuppressWildcards
    fun fetchReasons(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @QueryMap queryParams: Map<String, Any>
    ): Call<ReasonsResponse>
}
