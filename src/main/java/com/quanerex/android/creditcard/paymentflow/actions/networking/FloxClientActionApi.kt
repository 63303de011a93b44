/*
 * Retrofit GET endpoint that takes its whole relative URL from the path argument, sends
 * caller-supplied headers and query parameters, and returns a RestClientResult that wraps the raw
 * JSON.
 */
package com.quanerex.android.creditcard.paymentflow.actions.networking

import com.google.gson.JsonElement
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FloxClientActionApi {
    /**
     * Because encoded is true, slashes in path stay unescaped, so a multi-segment value such as
     * a/b resolves as-is against the base URL.
     */
    @Authenticated
    @GET("{uri}")
    suspend fun fetchJson(
        @HeaderMap headers: MutableMap<String, String>,
        @Path(value = "uri", encoded = true)
        path: String?,
        @QueryMap query: MutableMap<String, String>
    ): RestClientResult<JsonElement>
}
