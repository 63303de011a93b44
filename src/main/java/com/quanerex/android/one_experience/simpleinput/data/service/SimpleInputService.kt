/*
 * Declares the Retrofit endpoints that load a simple-input screen by id and submit its form. Both
 * are suspend calls, and each result comes back wrapped in RestClientResult.
 */
package com.quanerex.android.one_experience.simpleinput.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.one_experience.simpleinput.data.entity.RemoteAction
import com.quanerex.android.one_experience.simpleinput.data.entity.RemoteSimpleInputScreen
import com.quanerex.android.one_experience.simpleinput.data.entity.SimpleInputSubmitBody
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Internal, so only this module uses it; Retrofit generates the implementation from these
 * annotations.
 */
internal interface SimpleInputService {

    /**
     * screenId fills the {id} path segment, and each entry of fromIntentData becomes a query
     * parameter.
     */
    @Authenticated
    @GET("simple-input/{id}")
    suspend fun fetchScreen(
        @Path("id")
        screenId: String,
        @QueryMap
        fromIntentData: Map<String, String>?,
    ): RestClientResult<RemoteSimpleInputScreen>

    /**
     * Sends body as the request body and reuses the same intent-data query map that fetchScreen
     * takes.
     */
    @Authenticated
    @POST("simple-input/submit")
    suspend fun submitForm(
        @QueryMap
        fromIntentData: Map<String, String>?,
        @Body
        body: SimpleInputSubmitBody,
    ): RestClientResult<RemoteAction>
}
