/*
 * Declares Retrofit endpoints for a direct payment that is not tied to a request id, plus a lookup
 * of checkout data that is built entirely from query parameters.
 */
package com.mercadopago.android.multiplayer.moneytransfer.services;

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData;
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentResponse;
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.PaymentV1;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SendMoneyService {

    @POST("payments")
    Call<PaymentResponse> pay(
        @Header("X-Idempotency-Key") String hash, @Header("X-ProductId") String productId,
        @Header("X-Meli-Session-Id") String sessionId, @Header("X-Tracking-Id") String trackingId,
        @Query("caller.siteId") String siteId, @Body PaymentV1 payment);

    /**
     * All nine values, including amount, are sent as strings in query parameters, and Retrofit
     * skips any that are null. Because every argument is a String, the compiler cannot catch a
     * wrong order, so callers must match it exactly.
     */
    @GET("checkout_data")
    Call<CheckoutData> getCheckoutData(@Query("caller.siteId") String callerSiteId,
        @Query("currency.id") String currencyId, @Query("payer.id") String payerId,
        @Query("pictureurl") String picturesUrl, @Query("amount") String amount,
        @Query("collector.id") String collectorId, @Query("payer.email") String payerEmail,
        @Query("collector.name") String collectorName, @Query("description") String description);
}
