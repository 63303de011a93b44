/*
 * Retrofit interface that fetches one failure screen's configuration by error code and screen
 * type.
 */
package com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.network

import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.domain.model.DynamicScreenDataDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The error-experience backend's failure screen configuration, per error code.
 */
interface DynamicScreenConfigService {
    /**
     * The path is relative, so it resolves against the builder's base URL; type goes as a query
     * parameter.
     */
    @GET("screens/{error_code}")
    suspend fun getScreenConfig(
        @Path("error_code") errorCode: String,
        @Query("type") type: String
    ): DynamicScreenDataDto
}
