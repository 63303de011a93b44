package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.OnBoarding;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import rx.Observable;

/**
 * Onboarding service.
 */
public interface OnBoardingService {

    /**
     *
     * @return Data.
     */
    @a_2
    @GET("/point/services/on_boarding")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<OnBoarding> getOnBoarding();
}
