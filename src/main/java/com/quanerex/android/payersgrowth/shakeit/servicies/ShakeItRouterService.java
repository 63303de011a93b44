package com.quanerex.android.payersgrowth.shakeit.servicies;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountResponse;

import retrofit2.b.f;
import retrofit2.b.i;
import retrofit2.b.k;
import retrofit2.b.t;

import rx.d_2;

@SuppressWarnings("PMD.LinguisticNaming")
public interface ShakeItRouterService {

    /**
     * Takes five ids and three device values, all Strings, so swapping two arguments still
     * compiles and goes unnoticed.
     */
    @k(a = "cache-control: no-cache")
    @f(a = "scratch-discount/check")
    @AuthRequired
    d_2<DiscountResponse> getAvailableData(@t(a = "action_id") String actionId,
        @t(a = "origin") String origin,
        @t(a = "booster_id") String boosterID,
        @t(a = "payment_id") String paymentID,
        @t(a = "campaign_id") String campaignID,
        @i(a = "X-Device-Id") String deviceId,
        @i(a = "X-Platform") String platform,
        @i(a = "X-App-Version") String version);
}
