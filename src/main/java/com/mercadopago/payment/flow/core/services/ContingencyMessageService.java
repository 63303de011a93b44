package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.module.contingency.message.ContingencyMessage;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import rx.Observable;

/**
 * Contingency message service.
 */
public interface ContingencyMessageService {

    /**
     *
     * @return Mensaje.
     */
    @a_2
    @GET("/point/services/contingencies")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<List<ContingencyMessage>> getContingencyMessages();
}
