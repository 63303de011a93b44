/*
 * Declares an authenticated Retrofit call that posts the chosen open amount to the in-store
 * checkout endpoint and yields a PendingRequest for a StoreResponse.
 */
package com.quanerex.android.instore.amount_selection.repository;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.instore.dtos.OpenAmountRequest;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OpenAmountApi {

    /**
     * The session id travels in the X-InStore-Session-Id header, separate from the request body.
     */
    @POST("instore/checkout_data/checkout")
    @BusRequest(requestId = 2)
    @AuthRequired
    com.quanerex.android.restclient.adapter.bus.entity.PendingRequest<StoreResponse> postOpenAmountPreference(
            @Header("X-InStore-Session-Id") String instoreSessionId,
            @Body OpenAmountRequest body);
}
