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
 * authenticated forms carry the user's session. The calls are typed FloxEvent<Any?>, since
 * Retrofit rejects a wildcard (FloxEvent<*>) in a method's return type.
 */
interface FloxNetworkService {

    @GET("{path}")
    fun get(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<Any?>>

    @Authenticated
    @GET("{path}")
    fun getAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<Any?>>

    @POST("{path}")
    fun post(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<Any?>>

    @Authenticated
    @POST("{path}")
    fun postAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<Any?>>

    @PUT("{path}")
    fun put(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<Any?>>

    @Authenticated
    @PUT("{path}")
    fun putAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<Any?>>

    @PATCH("{path}")
    fun patch(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<Any?>>

    @Authenticated
    @PATCH("{path}")
    fun patchAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Call<FloxEvent<Any?>>

    @DELETE("{path}")
    fun delete(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<Any?>>

    @Authenticated
    @DELETE("{path}")
    fun deleteAuthenticated(
        @HeaderMap headers: Map<String, @JvmSuppressWildcards Any>,
        @Path(value = "path", encoded = true) path: String,
        @QueryMap queryParams: Map<String, @JvmSuppressWildcards Any>,
    ): Call<FloxEvent<Any?>>
}
