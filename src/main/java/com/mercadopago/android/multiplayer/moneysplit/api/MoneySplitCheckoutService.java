/*
 * Declares a Retrofit call that loads checkout data for one split request. It returns a plain Call
 * rather than an Rx type and has no AuthRequired mark.
 */
package com.mercadopago.android.multiplayer.moneysplit.api;

import com.mercadopago.android.multiplayer.moneysplit.model.CheckoutResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MoneySplitCheckoutService {

    @GET("splits/{requestId}/checkout")
    Call<CheckoutResponse> getRequestData(@Path("requestId") String requestId);
}
