package com.quanerex.android.acquisition.commons.core.service.reasons

import com.quanerex.android.acquisition.commons.core.dto.reason.ReasonsResponse
import com.quanerex.android.authentication.annotation.Authenticated
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.f
import retrofit2.http.s
import retrofit2.http.u

@Suppress("MaxLineLength")
internal interface ReasonsApi {

    /**
     * Uses the same path template as FeedbackApi, so only the arguments tell the calls apart.
     */
    @Authenticated
    @f("cards/wrapper/{product}/{siteId}/{feature}")
    @JvmSuppressWildcards
    fun fetchReasons(
        @s("product") product: String,
        @s("siteId") siteId: String,
        @s("feature") feature: String,
        @u queryParams: Map<String, Any>
    ): Call<ReasonsResponse>
}
