/*
 * Declares the Retrofit endpoints for a user's invite: a GET that fetches invite data for a given
 * user type, and a POST that sends a Booster as the JSON body. Both return the Invite through an
 * RxJava Observable, turn caching off and send device, platform and app version headers.
 */
package com.quanerex.android.mgm.mgm.services;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.mgm.mgm.dtos.Booster;
import com.quanerex.android.mgm.mgm.dtos.Invite;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MGMService {

    @AuthRequired
    @Headers("cache-control: no-cache")
    @GET("users/me/invite")
    Observable<Invite> getInviteData(@Query("type") String userType,
                                     @Header("X-Device-Id") String deviceId,
                                     @Header("X-Platform") String platformId,
                                     @Header("X-App-Version") String appVersion);

    /**
     * Uses the same path as the GET; the Booster's boosterId goes in the request body.
     */
    @AuthRequired
    @Headers({"cache-control: no-cache", "Content-Type: application/json"})
    @POST("users/me/invite")
    Observable<Invite> getRedeemData(@Body Booster body,
                                     @Header("X-Device-Id") String deviceId,
                                     @Header("X-Platform") String platformId,
                                     @Header("X-App-Version") String appVersion);
}
