package com.mercadopago.login.services;

import com.mercadopago.login.dto.MoneyLaundry;
import com.mercadopago.sdk.requiredactions.dto.RequiredAction;

import retrofit2.b.a_2;
import retrofit2.b.p;

import rx.d_2;

public interface MoneyLaundryService {

    /**
     * Sends the user's RequiredAction input to v2/users/me/required_actions, relative to the
     * client's base URL.
     */
    @p(a = "v2/users/me/required_actions")

    d_2<MoneyLaundry> updateFields(
            @a_2 RequiredAction userInputData
    );
}
