/*
 * Declares one authenticated POST endpoint that returns an FtuResponse for an ftuId placed in the
 * URL path; being suspend, it must be called from a coroutine.
 */
package com.quanerex.android.hub_seller.hub_seller.ftu.data.source.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.hub_seller.hub_seller.ftu.data.source.dto.FtuResponse
import retrofit2.http.Path
import retrofit2.http.POST

interface FtuService {
    @Authenticated
    @POST("hub-seller/api/ftu/{ftuId}")
    suspend fun fetchFtu(
        @Path("ftuId")
        ftuId: String,
    ): FtuResponse
}
