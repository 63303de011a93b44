/*
 * Declares one authenticated GET for the replace-card screen. It fills the shared cards/wrapper
 * template's four path segments and expects a GenericScreenActivationResponse, which
 * ReplaceCardCallback turns into a result.
 */
package com.quanerex.android.activation.core.service.repository.replacecard

import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ReplaceCardApi {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun fetchReplaceCardScreen(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String
    ): Call<GenericScreenActivationResponse>
}
