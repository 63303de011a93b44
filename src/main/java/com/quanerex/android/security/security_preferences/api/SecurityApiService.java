/*
 * Declares the security endpoints for the client built in BaseSecurityApi. Every method needs an
 * authenticated session and returns a PendingRequest, whose result goes to bus handlers tagged
 * with the same identifier. FaceStatusFetcher handles 9 and ChallengeResultHandler handles 7, so
 * each identifier must stay unique and match its handlers. Relative paths resolve against the base
 * URL. The @Url methods instead take the full callback address at call time, and @Body objects are
 * serialized by the client's converter.
 */
package com.quanerex.android.security.security_preferences.api;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.ReauthMarker;
import com.quanerex.android.restclient.adapter.bus.annotation.AsynchronousCall;
import com.quanerex.android.restclient.adapter.bus.entity.PendingRequest;
import com.quanerex.android.security.security_preferences.api.domain.FaceStatus;
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeInfoResponse;
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeRequest;
import com.quanerex.android.security.security_preferences.api.domain.ScreenlockChallengeResponse;
import com.quanerex.android.security.security_preferences.api.domain.SecurityStatus;
import com.quanerex.android.security.security_preferences.api.domain.SecurityStatusRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface SecurityApiService {

    /**
     * Void means the response carries no body to parse; only the status matters to the handler.
     */
    @Authenticated
    @PUT("screenlock/last_authentications")
    @AsynchronousCall(identifier = 2)
    PendingRequest<Void> postLastAuthentications();

    @Authenticated
    @ReauthMarker
    @POST("users/{user_id}/security_preferences/app_security")
    @AsynchronousCall(identifier = 8)
    PendingRequest<Void> updateAppSecurity(@Path("user_id") String userId);

    @Authenticated
    @POST
    @AsynchronousCall(identifier = 6)
    PendingRequest<Void> updateSecurityStatus(@Url String updateCallback,
                                              @Body SecurityStatusRequest request);

    @Authenticated
    @GET("users/security_preferences/security_status")
    @AsynchronousCall(identifier = 5)
    PendingRequest<SecurityStatus> fetchSecurityStatus();

    @Authenticated
    @POST
    @AsynchronousCall(identifier = 7)
    PendingRequest<ScreenlockChallengeResponse> submitChallenge(@Url String submitCallback,
                                                                @Body ScreenlockChallengeRequest request);

    @Authenticated
    @GET
    @AsynchronousCall(identifier = 10)
    PendingRequest<ScreenlockChallengeInfoResponse> fetchChallengeInfo(@Url String challengeCallback);

    @Authenticated
    @GET("users/devices/security_preferences/face_status")
    @AsynchronousCall(identifier = 9)
    PendingRequest<FaceStatus> fetchFaceStatusRemote();
}
