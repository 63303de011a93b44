package com.quanerex.android.coupon.services;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.coupon.dtos.CouponBodyParams;
import com.quanerex.android.coupon.dtos.CouponInputResponse;
import com.quanerex.android.coupon.dtos.CouponResponse;

import io.reactivex.Observable;

import retrofit2.b.f;
import retrofit2.b.i;
import retrofit2.b.k;
import retrofit2.b.o;
import retrofit2.b.s;
import retrofit2.b.t;

/**
 * Every call sends the device id, platform and app version under the header names X-Device-Id,
 * X-Platform and X-App-Version.
 */
public interface CouponService {

    /**
     * campaignId is sent under the name "code", not under a campaign name. Keep that mapping if
     * the parameter is renamed.
     */
    @AuthRequired
    @k(a = { "cache-control: no-cache", "Content-Type: application/json" })
    @f(a = "config")
    Observable<CouponInputResponse> getConfig(@t(a = "code") final String campaignId,
                                              @t(a = "campaign_brand") final String brand,
                                              @i(a = "X-Device-Id") final String deviceId,
                                              @i(a = "X-Platform") final String platformId,
                                              @i(a = "X-App-Version") final String versionId);

    /**
     * The name "code" must match the {code} placeholder in "codes/{code}". Rename both together.
     */
    @AuthRequired
    @k(a = { "cache-control: no-cache", "Content-Type: application/json" })
    @o(a = "codes/{code}")
    Observable<CouponResponse> verifyCode(@s(a = "code") final String code,
                                          @i(a = "X-Device-Id") final String deviceId,
                                          @i(a = "X-Platform") final String platformId,
                                          @i(a = "X-App-Version") final String versionId,
                                          @retrofit2.b.a_2 final CouponBodyParams couponBodyParams);

}
