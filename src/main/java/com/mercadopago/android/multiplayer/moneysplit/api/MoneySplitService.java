/*
 * Declares the authenticated Retrofit call that loads one split request by its id. It emits the
 * matching MoneySplitDTO once through an RxJava Single.
 */
package com.mercadopago.android.multiplayer.moneysplit.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.multiplayer.moneysplit.model.MoneySplitDTO;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface MoneySplitService {

    @AuthRequired
    @GET("splits/{requestId}")
    Single<MoneySplitDTO> getSplitInformation(@Path("requestId") String requestId);
}
