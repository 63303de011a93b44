/*
 * Declares Retrofit endpoints for the current user's required actions. There is a shield lookup
 * keyed by a flow id, and two forms of the same redirect lookup that differ in return type and in
 * the timeout header values they send.
 */
package com.quanerex.android.user_blocker.data.services;

import com.quanerex.android.user_blocker.dtos.responses.RedirectResponse;
import com.quanerex.android.user_blocker.dtos.responses.ShieldResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * Interface to get shield or redirect information
 */
public interface UserBlockerService {
    /**
     * Sends flowId as the flow_id query parameter and emits the parsed shield response.
     */
    @GET("v2/users/me/required_actions/shield")
    Observable<ShieldResponse> getShield(@Query("flow_id") String flowId);

    /**
     * Reactive redirect lookup whose timeout header values are lower than those of getCallRedirect
     * for the same path.
     */
    @Headers({"CONNECT_TIMEOUT:3000", "READ_TIMEOUT:3000", "WRITE_TIMEOUT:3000"})
    @GET("v2/users/me/required_actions/redirect")
    Observable<RedirectResponse> getRedirect();


    /**
     * Same redirect path, returned as a Retrofit Call that the caller must execute or enqueue
     * itself, with larger timeout header values.
     */
    @Headers({"CONNECT_TIMEOUT:10000", "READ_TIMEOUT:10000", "WRITE_TIMEOUT:10000"})
    @GET("v2/users/me/required_actions/redirect")
    Call<RedirectResponse> getCallRedirect();
}
