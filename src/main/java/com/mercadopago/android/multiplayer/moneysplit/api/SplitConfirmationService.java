/*
 * Declares the authenticated POST that creates a split. The MoneySplitConfirm body carries the
 * group name, members, activities and amount, and the resulting CongratsResponse is emitted once.
 */
package com.mercadopago.android.multiplayer.moneysplit.api;

import com.quanerex.android.authentication.annotation.AuthRequired;
import com.mercadopago.android.multiplayer.moneysplit.model.CongratsResponse;
import com.mercadopago.android.multiplayer.moneysplit.model.MoneySplitConfirm;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Single;

public interface SplitConfirmationService {

    @AuthRequired
    @POST("splits")
    Single<CongratsResponse> confirmSplit(@Body MoneySplitConfirm confirm);
}
