/*
 * Retrofit interface for downloading a model file for a given site and version, with headers
 * supplied by the caller.
 */
package com.quanerex.android.personvalidation.tensorflowlitemodel.infrastructure.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Streaming

internal interface TensorFlowLiteModelService {

    @GET(value = "auth/identity/ml_model/sites/{site}/version/{version}")
    @Streaming
    fun fetchModelVersion(
        @HeaderMap headers: Map<String, String>,
        @Path("site") site: String,
        @Path("version") tensorFlowLiteModelVersion: Int
    ): Call<ResponseBody?>

    @Authenticated(promptLogin = false)
    @GET(value = "auth/identity/ml_model/sites/{site}/version/{version}")
    @Streaming
    fun fetchModelVersionAuthenticated(
        @HeaderMap headers: Map<String, String>,
        @Path("site") site: String,
        @Path("version") tensorFlowLiteModelVersion: Int
    ): Call<ResponseBody?>
}
