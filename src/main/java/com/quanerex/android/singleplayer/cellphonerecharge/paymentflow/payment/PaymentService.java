/*
 * Declares the Retrofit call that POSTs a PaymentBody to cellphone_recharge/payment with
 * idempotency-key and session-id headers, returning an RxJava Observable of PaymentResponse.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.payment;

import com.quanerex.android.authentication.annotations.AuthRequired;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface PaymentService {

    @AuthRequired
    @POST("cellphone_recharge/payment")
    Observable<PaymentResponse> doPayment(
        @Header("X-Idempotency-Key") final String idempotencyKey,
        @Header("X-Meli-Session-Id") final String sessionId,
        @Body final PaymentBody paymentBody);
}
