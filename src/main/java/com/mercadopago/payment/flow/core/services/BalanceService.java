package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.FeeInfo;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.MoneyOptionSelected;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PricingConfiguration;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Balance service.
 */
public interface BalanceService {

    /**
     *
     * @return FeeInfo.
     */
    @a_2
    @GET("/mpmobile/users/{userId}/mercadopago_rate")
    Observable<FeeInfo> getFee(@Path("userId") String userId);

    /**
     *
     * @return Posibles dias de acreditacion.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/services/user_pricings/release_days")
    Observable<ArrayList<PricingConfiguration>> getMoneyOptionsList();

    /**
     * @return Lista de moneyOptions.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/services/user_pricings/release_days")
    Observable<ArrayList<PricingConfiguration>> putMoneyOptions(@Body ArrayList<MoneyOptionSelected> moneyOptions);
}
