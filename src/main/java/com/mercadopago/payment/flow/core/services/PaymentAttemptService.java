package com.mercadopago.payment.flow.core.services;

import com.quanerex.android.authentication.a.a_2;
import com.mercadopago.payment.flow.core.vo.PaymentAttempt;

import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Payment attempt service.
 */
public interface PaymentAttemptService {

    /**
     *
     * @param id Id.
     * @return PaymentAttempt.
     */
    @a_2
    @DELETE("/point/services/integrations/v1/{id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    Observable<PaymentAttempt> deleteAttempt(@Path("id") Long id);
}
