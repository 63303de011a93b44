/*
 * Declares two Retrofit endpoints, each returning a PendingRequest tagged with its own BusRequest
 * id. A GET reads a user's enrollment status by user id, and a PUT hits the reauthentication
 * screen-lock session. Both send the access token as a query parameter.
 */
package com.quanerex.android.security.security_preferences.api;

import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.android.security.security_preferences.api.model.EnrollmentStatus;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Path;

public interface SecurityPreferencesApi {
    @GET("users/{user_id}/devices/security_preferences/enrollment")
    @BusRequest(requestId = 1)
    PendingRequest<EnrollmentStatus> getUserAutoErollStatus(@Path("user_id") String userId, @Query("access_token") String accessToken);

    @PUT("login_sessions/reauthentication_screenlock")
    @BusRequest(requestId = 2)
    PendingRequest<Void> updateLastSession(@Query("access_token") String accessToken);
}
