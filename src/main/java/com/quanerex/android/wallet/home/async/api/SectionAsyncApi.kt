/*
 * Retrofit interface that fetches one section as a SectionResponse.
 */
package com.quanerex.android.wallet.home.async.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.wallet.home.loading.remote.rest.response.SectionResponse
import retrofit2.Response
import retrofit2.http.Url
import retrofit2.http.GET

interface SectionAsyncApi {

    @Authenticated
    @GET
    suspend fun fetchSection(@Url url: String?): Response<SectionResponse>?
}
