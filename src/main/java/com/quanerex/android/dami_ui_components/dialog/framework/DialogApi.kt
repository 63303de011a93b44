/*
 * Retrofit interface with one suspending GET and one POST; each takes its request path through
 * @Url and returns an ApiResponse wrapping a Gson JsonObject, or null.
 */
package com.quanerex.android.dami_ui_components.dialog.framework

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dami_ui_components.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface DialogApi {
    @GET
    @Authenticated
    suspend fun getResponse(@Url path: String): ApiResponse<JsonObject>?

    @POST
    @Authenticated
    suspend fun postResponse(@Url path: String): ApiResponse<JsonObject>?
}
