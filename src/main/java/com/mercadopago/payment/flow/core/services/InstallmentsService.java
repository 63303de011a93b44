package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.InstallmentsPreference;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Installments service.
 */
public interface InstallmentsService {

    /**
     *
     * @return Posibles cuotas.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/services/financing_costs")
    Observable<InstallmentsPreference> getFinancingCosts();

    /**
     *
     * @param body Posibles cuotas.
     * @return Status.
     */
    @a_2
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/financing_costs")
    Observable<Response<InstallmentsPreference>> saveFinancingCosts(@Body
                                                             InstallmentsPreference body);
}
