/*
 * Declares the authenticated POST that rejects a split request by id. The Completable reports only
 * success or an error and carries no body.
 */
package com.mercadopago.android.multiplayer.moneysplit.api;

import com.quanerex.android.authentication.annotation.AuthRequired;

import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Completable;

public interface RejectService {

    @AuthRequired
    @POST("splits/{requestId}/reject")
    Completable rejectSplit(@Path("requestId") String requestId);
}
