/*
 * Retrofit service with one authenticated GET request whose Call deserializes into LoyaltyInfo.
 * The site id is sent as a query parameter and the client version as a request header.
 */
package com.quanerex.android.loyalty.drawer;

import androidx.annotation.Keep;

import com.quanerex.android.authentication.annotation.Authenticated;
import com.quanerex.android.loyalty.drawer.dto.LoyaltyInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

@Keep
public interface LoyaltyDrawerRepository {

    @GET("/loyal_middleend/apps/setup")
    @Authenticated
    Call<LoyaltyInfo> getLoyaltyDrawerInfo(@Query("site_id") String siteId,
        @Header("x-client-version") String clientVersion);
}
