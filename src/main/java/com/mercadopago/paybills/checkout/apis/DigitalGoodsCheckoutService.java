package com.mercadopago.paybills.checkout.apis;

import com.mercadopago.paybills.checkout.dtos.DigitalGoodsCheckoutBody;
import com.mercadopago.paybills.checkout.dtos.DigitalGoodsPaymentBody;
import com.mercadopago.paybills.checkout.models.responses.DigitalGoodsCheckoutResponse;
import com.mercadopago.paybills.checkout.models.responses.PaymentResponse;

import retrofit2.b.a_2;
import retrofit2.b.i;
import retrofit2.b.o;

import rx.d_2;

/**
 * Both calls take the session id as their first argument; payment alone also takes an idempotency
 * key, which the caller must supply.
 */
public interface DigitalGoodsCheckoutService {

    @o(a = "digital_goods/checkout")
    d_2<DigitalGoodsCheckoutResponse> checkout(@i(a = "X-Meli-Session-Id") String metasession, @a_2 DigitalGoodsCheckoutBody body);

    @o(a = "digital_goods/payment")
    d_2<PaymentResponse> payment(@i(a = "X-Meli-Session-Id") String metasession, @i(a = "X-Idempotency-Key") String idempotency, @a_2 DigitalGoodsPaymentBody body);
}
