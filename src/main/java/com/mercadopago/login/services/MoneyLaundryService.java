/*
 * Retrofit interface whose single PUT sends a RequiredAction as the body to the user's required
 * actions endpoint and emits the response as a MoneyLaundry Observable.
 */
package com.mercadopago.login.services;

import com.mercadopago.login.dto.MoneyLaundry;
import com.mercadopago.sdk.requiredactions.dto.RequiredAction;

import retrofit2.http.Body;
import retrofit2.http.PUT;

import rx.Observable;

public interface MoneyLaundryService {

    @PUT("v2/users/me/required_actions")

    Observable<MoneyLaundry> updateFields(
            @Body RequiredAction userInputData
    );
}
