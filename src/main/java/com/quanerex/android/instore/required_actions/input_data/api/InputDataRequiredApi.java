package com.quanerex.android.instore.required_actions.input_data.api;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.instore.dtos.InputDataRequiredRequest;
import com.quanerex.android.instore.dtos.InputDataRequiredResponse;
import com.quanerex.android.restclient.adapter.bus.annotations.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;

import retrofit2.http.PUT;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * This interface defines the required API to fulfill input required process.
 */
public interface InputDataRequiredApi {

    /**
     * Executes the validation of the data entered during the process.
     *
     * @param sessionId the session identifier
     * @param accessToken The access token to call the service
     * @param request The request body
     * @return wrapped response with InputDataRequiredResponse
     */
    @AuthRequired
    @BusRequest(timeout = 7)
    @PUT("instore/me/required_action")
    PendingRequest<InputDataRequiredResponse> validateInput(@Header("X-InStore-Session-Id") String sessionId,
        @Query("access_token") String accessToken, @Body InputDataRequiredRequest request);
}
