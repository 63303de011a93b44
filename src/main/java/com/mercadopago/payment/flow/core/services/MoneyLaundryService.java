package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.User;
import com.mercadopago.payment.flow.core.vo.withdraw.MoneyLaundry;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * Money laundry service.
 */
public interface MoneyLaundryService {

    /**
     *
     * @param user User.
     * @return Money laundry.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/services/registration/users/me/identification")
    Observable<MoneyLaundry> checkUserExtraInfo(@Body User user);
}
