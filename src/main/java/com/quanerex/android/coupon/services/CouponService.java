/*
 * Declares a Retrofit interface with two calls to a coupon backend, each returning an RxJava
 * Observable. getConfig sends a GET to the relative path config, with the campaign and brand as
 * query parameters. verifyCode sends a POST to codes/ followed by the code, with a JSON body. Both
 * send device, platform and app version as per-call headers, along with fixed headers that turn
 * off caching.
 */
package com.quanerex.android.coupon.services;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.coupon.dtos.CouponBodyParams;
import com.quanerex.android.coupon.dtos.CouponInputResponse;
import com.quanerex.android.coupon.dtos.CouponResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CouponService {

    /**
     * Retrofit leaves out a query parameter or header whose argument is null, rather than sending
     * it empty.
     */
    @AuthRequired
    @Headers({ "cache-control: no-cache", "Content-Type: application/json" })
    @GET("config")
    Observable<CouponInputResponse> getConfig(@Query("code") final String campaignId,
                                              @Query("campaign_brand") final String brand,
                                              @Header("X-Device-Id") final String deviceId,
                                              @Header("X-Platform") final String platformId,
                                              @Header("X-App-Version") final String versionId);

    /**
     * Retrofit URL-encodes the code into the {code} path segment, and the Retrofit instance's
     * converter serializes the body.
     */
    @AuthRequired
    @Headers({ "cache-control: no-cache", "Content-Type: application/json" })
    @POST("codes/{code}")
    Observable<CouponResponse> verifyCode(@Path("code") final String code,
                                          @Header("X-Device-Id") final String deviceId,
                                          @Header("X-Platform") final String platformId,
                                          @Header("X-App-Version") final String versionId,
                                          @retrofit2.http.Body final CouponBodyParams couponBodyParams);

}
