/*
 * Declares Retrofit calls for the authenticated "home" resource, with responses cached for 60
 * seconds. Both methods request the same path and differ only in the type the response body is
 * parsed into.
 */
package com.quanerex.android.singleplayer.billpayments.home;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.singleplayer.billpayments.common.network.annotations.CacheConfig;
import com.quanerex.android.singleplayer.billpayments.home.dto.Home;
import com.quanerex.android.singleplayer.billpayments.home.mlb.dto.HomeMlb;

import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.http.GET;

@CacheConfig(duration = 60L, unit = TimeUnit.SECONDS)
public interface HomeService {

    @AuthRequired
    @GET("home")
    Call<Home> getHomeMLA();

    @AuthRequired
    @GET("home")
    Call<HomeMlb> getHomeMLB();
}
