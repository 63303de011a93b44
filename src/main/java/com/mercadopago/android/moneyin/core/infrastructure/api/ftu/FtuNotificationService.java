/*
 * Retrofit interface that POSTs a raw string body to the landing endpoint and expects no response
 * body.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.ftu;

import com.quanerex.android.authentication.annotations.AuthRequired;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FtuNotificationService {

    @AuthRequired
    @POST("v3/landingFtu")
    Call<Void> notifyLandingFtu(@Body String body);
}
