/*
 * Declares the Retrofit endpoints for open requests, matching the closed-request service path for
 * path under open_requests but with no reject call. Calls are built lazily and run only when
 * executed or enqueued. Paths are relative and resolve against the base URL of the Retrofit
 * instance.
 */
package com.mercadopago.android.multiplayer.moneytransfer.services;

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPayment;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPaymentResponse;
import com.mercadopago.android.multiplayer.moneytransfer.dto.requeststatus.RequestStatusData;
import com.mercadopago.android.multiplayer.moneytransfer.dto.requestv1.OpenRequestV1;
import com.mercadopago.android.multiplayer.moneytransfer.dto.requestv1.OpenRequestV1Response;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OpenRequestService {

    @POST("open_requests")
    Call<OpenRequestV1Response> create(@Body OpenRequestV1 request);

    @GET("open_requests/{requestId}/status")
    Call<RequestStatusData> getStatus(@Path("requestId") String requestId);

    /**
     * Uses the same header and query mapping as the closed-request payment: the hash travels as
     * the idempotency key header, and Retrofit leaves the caller.siteId parameter out when siteId
     * is null.
     */
    @POST("open_requests/{requestId}/payment")
    Call<RequestPaymentResponse> pay(@Path("requestId") String requestId,
        @Header("X-Idempotency-Key") String hash, @Header("X-ProductId") String productId,
        @Header("X-Meli-Session-Id") String sessionId, @Header("X-Tracking-Id") String trackingId,
        @Query("caller.siteId") String siteId, @Body RequestPayment requestPait);

    @GET("open_requests/{requestId}/checkout")
    Call<CheckoutData> getCheckout(@Path("requestId") String requestId);

}
