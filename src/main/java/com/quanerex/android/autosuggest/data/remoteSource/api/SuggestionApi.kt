/*
 * Declares the suggestion network call as a Retrofit suspend function.
 */
package com.quanerex.android.autosuggest.data.remoteSource.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.autosuggest.data.remoteSource.dtos.SuggestionDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SuggestionApi {

    @Authenticated(promptLogin = false)
    @GET
    suspend fun fetchSuggestions(
        @Url endpoint: String,
        @QueryMap params: Map<String, String>
    ): Response<SuggestionDTO>
}
