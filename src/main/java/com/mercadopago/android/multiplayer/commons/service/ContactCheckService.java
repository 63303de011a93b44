/*
 * Retrofit interface for the contact/check endpoint. All three methods hit the same GET path and
 * differ only in the one query parameter that identifies the contact. Each returns the body as an
 * untyped JsonElement.
 */
package com.mercadopago.android.multiplayer.commons.service;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ContactCheckService {

    @GET("contact/check")
    Call<JsonElement> checkContactByEmail(
            @Query("email") String email);

    @GET("contact/check")
    Call<JsonElement> checkContactByPhoneNumber(
            @Query("phone_number") String phoneNumber);

    @GET("contact/check")
    Call<JsonElement> checkContactByUserId(
            @Query("user_id") String userId);
}
