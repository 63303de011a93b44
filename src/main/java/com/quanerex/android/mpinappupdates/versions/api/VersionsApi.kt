/*
 * Declares the suspend Retrofit endpoints for version checks, where only validateVersion returns
 * the raw Response for callers to inspect.
 */
package com.quanerex.android.mpinappupdates.versions.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.inappupdates.v2.domain.model.Version
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface VersionsApi {

    @GET("validate")
    suspend fun validateVersion(): Response<Version>

    /**
     * Returning the body type means non-2xx replies throw instead of returning.
     */
    @GET("platforms/android/versions/{version}")
    @Authenticated
    suspend fun getVersion(@Path("version") version: String,
                           @Header("Cache-Control") cacheControl: String): Version
}
