/*
 * Declares a Retrofit GET that sends scanned data again for another attempt and returns a
 * waiting-state response.
 */
package com.quanerex.android.instore.framework.datasource.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.OnWaitingResponse
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.GET

interface RetryApi {

    /**
     * A null data or attempt is left out of the query string, but elapsedTime is always sent.
     */
    @Authenticated
    @GET("instore/retry_scanned_data")
    suspend fun retryScannedData(
        @Query("data") data: String?,
        @Query("attempt") attempt: Int?,
        @Query("elapsed_time") elapsedTime: Long,
        @Header("X-InStore-Session-Id") inStoreSessionId: String
    ): RestClientResult<OnWaitingResponse>?
}
