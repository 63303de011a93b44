/*
 * Retrofit contract for the recharge checkout call, which posts the checkout body and emits the
 * full HTTP Response, so callers can read the status and error body as well as the parsed
 * configuration.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.service;

import com.quanerex.android.authentication.annotations.AuthRequired;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutBody;
import com.quanerex.android.singleplayer.cellphonerecharge.paymentflow.checkout.CheckoutConfiguration;

import retrofit2.Response;
import retrofit2.http.POST;

import rx.Observable;

public interface CellphoneRechargeCheckoutService {

    @AuthRequired
    @POST("cellphone_recharge/checkout")
    Observable<Response<CheckoutConfiguration>> getCheckoutData(@retrofit2.http.Body CheckoutBody body);
}
