/*
 * Retrofit declaration of a POST to scratch-discount. It sends a DiscountRequest as the body with
 * device, platform and version headers and yields a DiscountResponse as an RxJava 1 Observable.
 */
package com.quanerex.android.payersgrowth.shakeit.servicies;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountRequest;
import com.quanerex.android.payersgrowth.shakeit.dto.DiscountResponse;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

@SuppressWarnings("PMD.LinguisticNaming")
public interface ShakeItStartService {

    /**
     * The Content-Type is fixed to JSON here. The body is serialized by whatever converter the
     * Retrofit instance is built with.
     */
    @Headers({"cache-control: no-cache",
        "Content-Type: application/json"})
    @POST("scratch-discount")
    @AuthRequired
    Observable<DiscountResponse> getDiscount(@retrofit2.http.Body DiscountRequest request,
        @Header("X-Device-Id") String deviceId,
        @Header("X-Platform") String platform,
        @Header("X-App-Version") String version);
}
