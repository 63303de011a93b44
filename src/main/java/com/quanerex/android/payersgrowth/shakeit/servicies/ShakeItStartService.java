package com.quanerex.android.payersgrowth.shakeit.servicies;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountRequest;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountResponse;

import retrofit2.b.i;
import retrofit2.b.k;
import retrofit2.b.o;

import rx.d_2;

@SuppressWarnings("PMD.LinguisticNaming")
public interface ShakeItStartService {

    /**
     * The request object goes with the same three device values, in the same order, as
     * ShakeItRouterService.getAvailableData. All are Strings, so their order is not checked.
     */
    @k(a = {"cache-control: no-cache",
        "Content-Type: application/json"})
    @o(a = "scratch-discount")
    @AuthRequired
    d_2<DiscountResponse> getDiscount(@retrofit2.b.a_2 DiscountRequest request,
        @i(a = "X-Device-Id") String deviceId,
        @i(a = "X-Platform") String platform,
        @i(a = "X-App-Version") String version);
}
