/*
 * Retrofit interface with two overloads of one authenticated POST to the fund-account path; they
 * differ only by an added redlink_type query parameter. Both put the site id into the URL path and
 * send tracking, idempotency, caller scope, session and product ids as headers.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.payments;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation.PaymentRequest;
import com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation.WrapperResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentService {

    /**
     * Each header value comes from its argument, and Retrofit omits a header whose argument is
     * null.
     */
    @AuthRequired
    @POST("v3/{siteId}/payment/fundAccount")
    Call<WrapperResponse> createPayment(
            @Header("X-Tracking-Id") String trackingId,
            @Header("X-Idempotency-Key") String idempotencyKey,
            @Header("X-Caller-Scopes") String callerScopes,
            @Header("X-Meli-Session-Id") String sessionId,
            @Header("X-Product-Id") String productId,
            @Path("siteId") String siteId,
            @Body PaymentRequest paymentRequest);

    /**
     * Adds redlink_type as a URL query parameter; when that argument is null, Retrofit leaves the
     * parameter out.
     */
    @AuthRequired
    @Headers("X-Product-Id: YOUR_PRODUCT_ID")
    @POST("v3/{siteId}/payment/fundAccount")
    Call<WrapperResponse> createPayment(
            @Header("X-Tracking-Id") String trackingId,
            @Header("X-Idempotency-Key") String idempotencyKey,
            @Header("X-Caller-Scopes") String callerScopes,
            @Header("X-Meli-Session-Id") String sessionId,
            @Header("X-Product-Id") String productId,
            @Path("siteId") String siteId,
            @Query("redlink_type") String redlinkType,
            @Body PaymentRequest paymentRequest);
}
