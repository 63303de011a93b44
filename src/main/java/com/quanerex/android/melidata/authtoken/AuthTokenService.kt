/*
 * Declares a Retrofit POST endpoint for the auth token path whose JSON reply is read into
 * AuthTokenRetriever.Response, or null.
 */
package com.quanerex.android.melidata.authtoken

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.restclient.adapter.bus.annotation.SynchronousCall
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Auth Token service definition with retrofit
 */
interface AuthTokenService {

    /**
     * AuthTokenRetriever.fetchAuthToken calls this with an empty JSON object body; the reply's
     * "key" field fills Response.authToken.
     */
    @Headers("Accept: application/json")
    @Authenticated
    @SynchronousCall
    @POST("melidata/authentication/get_token")
    fun getAuthToken(@Body data: RequestBody?): AuthTokenRetriever.Response?
}
