/*
 * Declares the authenticated GET for device configurations. The caller's cached eTag goes in a
 * conditional header and an optional test scope in a second header, while the key, flow and ignite
 * values travel as query parameters.
 */
package com.quanerex.android.mpoc.data.api.keeper

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mpoc.data.dto.response.keeper.KeeperConfigurationResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface KeeperApi {

    /**
     * Returning Response rather than the bare body keeps the status code available to the caller.
     */
    @Authenticated
    @GET("/instorepayments/device/configurations")
    suspend fun fetchConfiguration(
        @Header("X-If-None-Match") eTag: String,
        @Header("X-Test-Scope") scope: String?,
        @Query("primary_key") primaryKey: String,
        @Query("X-Flow") flow: String?,
        @Query("ignite") ignite: String?
    ): Response<KeeperConfigurationResponseDto>
}
