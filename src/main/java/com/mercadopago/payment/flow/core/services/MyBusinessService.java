package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.MyBusiness;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

/**
 * My business.
 */
public interface MyBusinessService {

    /**
     *
     * @param userId Id.
     * @return Data.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/services/users/{userId}/company_info/form")
    Observable<MyBusiness> getData(@Path("userId") long userId);

    /**
     *
     * @param userId Id.
     * @param business Business.
     * @return Save.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/point/services/users/{userId}/company_info")
    Observable<Void> saveData(@Path("userId") long userId, @Body MyBusiness business);
}
