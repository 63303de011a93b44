/*
 * Declares the Retrofit call that posts a PaymentRequest to instore/v1/payments and wraps the
 * reply in a RequestResult of WrapperResponse.
 */
package com.quanerex.android.instore.generic_payment.processor;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.quanerex.android.instore.dtos.checkout.PaymentRequest;
import com.quanerex.android.instore.dtos.checkout.WrapperResponse;
import com.quanerex.android.restclient.adapter.bus.annotation.BusRequest;
import com.quanerex.android.restclient.adapter.bus.entity.RequestResult;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {

    /**
     * The access token travels as a query parameter, while the session, tracking, idempotency and
     * in-store session ids go as headers; the X-Product-ID header is added as a constant to every
     * call.
     */
    @Headers("X-Product-ID:PRODUCT_ID_PLACEHOLDER")
    @AuthRequired
    @POST("instore/v1/payments")
    @BusRequest(6)
    RequestResult<WrapperResponse> createPayment(@Query("access_token") final String token,
        @Header("X-Meli-Session-Id") final String sessionId,
        @Header("X-Tracking-Id") final String trackingId, @Header("X-Idempotency-Key") final String idempotency,
        @Header("X-InStore-Session-Id") final String instoreSessionId, @Body final PaymentRequest request);
}
