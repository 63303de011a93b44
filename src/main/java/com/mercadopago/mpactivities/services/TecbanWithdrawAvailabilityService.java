/*
 * Retrofit definition of a parameterless GET whose result BalanceDetailPresenter uses to show the
 * Tecban button.
 */
package com.mercadopago.mpactivities.services;

import com.mercadopago.mpactivities.dto.TecbanAvailabilityWrapperResponse;

import retrofit2.http.GET;

import rx.Observable;

public interface TecbanWithdrawAvailabilityService {

    @GET("withdraw/tecban/allowed")
    Observable<TecbanAvailabilityWrapperResponse> getTecbanAvailability();
}
