/*
 * Declares an authenticated Retrofit GET to instore/retry_scanned_data. The session goes in a
 * header, and the scanned data, attempt and elapsed time go as query parameters. It returns a
 * PendingRequest of OnWaitingResponse carrying bus request id 3.
 */
package com.quanerex.android.instore.waiting.repository.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.instore.dtos.OnWaitingResponse;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Because attempt is a boxed Integer, Retrofit leaves it out of the URL when it is null.
 * elapsed_time is a primitive long, so it is always sent.
 */
public interface RetryScannedDataApi {

    /**
     * Retrieves on_waiting data
     *
     * @param session the current InStore session
     * @return the pending request for the OnWaitingResponse
     */
    @AuthRequired
    @BusRequest(requestId = 3)
    @GET("instore/retry_scanned_data")
    PendingRequest<OnWaitingResponse> retryScannedData(
        @Header("X-InStore-Session-Id") String session,
        @Query("data") String scannedData,
        @Query("attempt") Integer attempt,
        @Query("elapsed_time") long elapsedTime);
}
