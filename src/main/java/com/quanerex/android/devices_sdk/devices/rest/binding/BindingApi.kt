/*
 * Retrofit declaration of one POST to the bindings endpoint, sent with a fixed test header. The
 * call suspends and yields a result wrapper that carries no body.
 */
package com.quanerex.android.devices_sdk.devices.rest.binding

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface BindingApi {
    @Authenticated(promptLogin = false)
    @Headers("x-api-test: false")
    @POST("/v1/bindings")
    suspend fun postBinding(@Body request: BindingRequest): RestClientResult<Unit>
}
