/*
 * Retrofit interface with one GET call on the current user's required-actions path, which emits
 * the parsed RequiredActions wrapper through an RxJava Observable.
 */
package com.mercadopago.sdk.requiredactions.services;

import com.mercadopago.sdk.requiredactions.dto.RequiredActions;

import retrofit2.http.GET;

import rx.Observable;

public interface RequiredActionsService {

    @GET("v2/users/me/required_actions/")
    Observable<RequiredActions> getRequiredActions();

}
