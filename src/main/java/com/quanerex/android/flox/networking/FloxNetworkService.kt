/*
 * Declares ten Retrofit calls, a plain and an @Authenticated form for each of GET, POST, PUT,
 * PATCH and DELETE. Each takes the whole relative path, headers and query parameters. POST, PUT
 * and PATCH also send a map as the body, written by whatever converter the Retrofit instance has.
 * Every answer is read as a FloxEvent, the next event to perform.
 */
package com.quanerex.android.flox.networking

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The requests of the "request" event: each answers with the event to perform next. The
 * authenticated forms carry the user's session.
 */
interface FloxNetworkService {

    /**
     * With encoded = true the path goes into the URL as given, so "v1/screens/home" keeps its
     * slashes instead of becoming "v1%2Fscreens%2Fhome".
     */
    @GET("{path}")
    fun get(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<*>>

    @Authenticated
    @GET("{path}")
    fun getAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<*>>

    /**
     * Unlike the header and query maps, body values may be null.
     */
    @POST("{path}")
    fun post(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<*>>

    @Authenticated
    @POST("{path}")
    fun postAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<*>>

    /**
     * Same parameters as post: headers, path, query and a body map.
     */
    @PUT("{path}")
    fun put(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<*>>

    @Authenticated
    @PUT("{path}")
    fun putAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<*>>

    /**
     * Same parameters as post and put.
     */
    @PATCH("{path}")
    fun patch(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<*>>

    @Authenticated
    @PATCH("{path}")
    fun patchAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<*>>

    /**
     * Like get, delete sends no body here, so its data can only travel in the query or headers.
     */
    @DELETE("{path}")
    fun delete(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<*>>

    @Authenticated
    @DELETE("{path}")
    fun deleteAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<*>>
}
