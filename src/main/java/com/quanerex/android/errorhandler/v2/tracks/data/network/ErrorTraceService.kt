/*
 * Retrofit interface that POSTs a list of traces as the request body to the traces path of the
 * client's base URL.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.network

import com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The error-experience backend's trace endpoint.
 */
interface ErrorTraceService {
    @POST("traces")
    suspend fun postTraces(@Body traces: List<ErrorTraceDto>): Response<Unit>
}
