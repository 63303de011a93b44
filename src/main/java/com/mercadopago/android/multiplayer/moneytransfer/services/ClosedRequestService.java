/*
 * Declares the Retrofit endpoints for one request flow: creating a request, reading its status,
 * loading its checkout data, paying it and rejecting it. Each method only builds a Call, and
 * nothing is sent until the caller executes or enqueues it. Every endpoint except create addresses
 * an existing request through the requestId path segment.
 */
package com.mercadopago.android.multiplayer.moneytransfer.services;

import com.mercadopago.android.multiplayer.commons.dto.paymentv1.CheckoutData;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPayment;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestPaymentResponse;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.RequestV1Response;
import com.mercadopago.android.multiplayer.moneytransfer.dto.requeststatus.RequestStatusData;
import com.mercadopago.android.multiplayer.moneytransfer.dto.requestv1.RequestV1;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClosedRequestService {

    @POST("closed_requests")
    Call<RequestV1Response> create(@Body RequestV1 request);

    @GET("closed_requests/{requestId}/status")
    Call<RequestStatusData> getStatus(@Path("requestId") String requestId);

    /**
     * The hash, product, session and tracking values go into request headers, and the site id goes
     * into the caller.siteId query parameter. These six String arguments are positional, so
     * swapping two of them still compiles but sends the wrong values.
     */
    @POST("closed_requests/{requestId}/payment")
    Call<RequestPaymentResponse> pay(@Path("requestId") String requestId,
        @Header("X-Idempotency-Key") String hash, @Header("X-ProductId") String productId,
        @Header("X-Meli-Session-Id") String sessionId, @Header("X-Tracking-Id") String trackingId,
        @Query("caller.siteId") String siteId, @Body RequestPayment requestPait);

    @GET("closed_requests/{requestId}/checkout")
    Call<CheckoutData> getCheckout(@Path("requestId") String requestId);

    @POST("closed_requests/{requestId}/reject")
    Call<RequestStatusData> reject(@Path("requestId") String requestId);
}
