/*
 * Retrofit interface for two POST calls, checkout and payment, each returning an RxJava Observable
 * of the parsed response. Both send the session id as a header and the given body object as the
 * request body.
 */
package com.mercadopago.paybills.checkout.apis;

import com.mercadopago.paybills.checkout.dtos.DigitalGoodsCheckoutBody;
import com.mercadopago.paybills.checkout.dtos.DigitalGoodsPaymentBody;
import com.mercadopago.paybills.checkout.models.responses.DigitalGoodsCheckoutResponse;
import com.mercadopago.paybills.checkout.models.responses.PaymentResponse;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface DigitalGoodsCheckoutService {

    @POST("digital_goods/checkout")
    Observable<DigitalGoodsCheckoutResponse> checkout(@Header("X-Meli-Session-Id") String metasession, @Body DigitalGoodsCheckoutBody body);

    @POST("digital_goods/payment")
    Observable<PaymentResponse> payment(@Header("X-Meli-Session-Id") String metasession, @Header("X-Idempotency-Key") String idempotency, @Body DigitalGoodsPaymentBody body);
}
