/*
 * Retrofit declaration of a GET to scratch-discount/check. It asks which discount data is
 * available for a given action, origin, booster, payment and campaign, and sends the device id,
 * platform and app version as headers along with a no-cache header.
 */
package com.quanerex.android.payersgrowth.shakeit.servicies;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

@SuppressWarnings("PMD.LinguisticNaming")
public interface ShakeItRouterService {

    /**
     * The result is an RxJava 1 Observable, so Retrofit sends nothing until it is subscribed. Null
     * query or header arguments are left out of the request.
     */
    @Headers("cache-control: no-cache")
    @GET("scratch-discount/check")
    @AuthRequired
    Observable<DiscountResponse> getAvailableData(@Query("action_id") String actionId,
        @Query("origin") String origin,
        @Query("booster_id") String boosterID,
        @Query("payment_id") String paymentID,
        @Query("campaign_id") String campaignID,
        @Header("X-Device-Id") String deviceId,
        @Header("X-Platform") String platform,
        @Header("X-App-Version") String version);
}
