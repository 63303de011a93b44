/*
 * Declares the Retrofit GET that loads a ConfirmAccountResponse from the cards wrapper route, with
 * every path segment supplied by the caller.
 */
package com.quanerex.android.activation.core.service.repository.confirmaccount

import com.quanerex.android.activation.core.dto.ConfirmAccountResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfirmAccountApi {

    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    fun fetchConfirmAccount(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Path("path") path: String
    ): Call<ConfirmAccountResponse>

}
