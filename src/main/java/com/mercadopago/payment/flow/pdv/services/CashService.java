/*
 * Retrofit interface with one POST, marked @AuthRequired, that sends a CashPayment for the point
 * of sale given by storeId and posId and emits the decoded response through an RxJava Observable.
 */
package com.mercadopago.payment.flow.pdv.services;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.payment.flow.pdv.vo.cash.CashPayment;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CashService {

    @AuthRequired
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/payment")
    Observable<CashPayment> postCashPayment(@Path("storeId") long storeId, @Path("posId") long posId, @Body CashPayment cashPayment);

}
