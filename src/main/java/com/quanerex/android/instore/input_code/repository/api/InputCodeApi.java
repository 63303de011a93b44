/*
 * Declares a Retrofit call that posts a GasStationCodeRequest to instore/resolve_code, with the
 * in-store session id as a header, and returns the resolved StoreResponse wrapped in a
 * RequestResult.
 */
package com.quanerex.android.instore.input_code.repository.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.instore.dtos.GasStationCodeRequest;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.RequestResult;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface InputCodeApi {

    @POST("instore/resolve_code")
    @AuthRequired
    @BusRequest(8)
    RequestResult<StoreResponse> inputDataCode(@Header("X-InStore-Session-Id") final String sessionId, @Body GasStationCodeRequest request);
}
