package com.mercadopago.android.multiplayer.commons.service;

import com.google.gson.j;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * All three calls hit the same contact/check endpoint and differ only in which query parameter
 * they send.
 */
public interface ContactCheckService {

    @GET("contact/check")
    Call<j> checkContactByEmail(
            @Query("email") String email);

    @GET("contact/check")
    Call<j> checkContactByPhoneNumber(
            @Query("phone_number") String phoneNumber);

    @GET("contact/check")
    Call<j> checkContactByUserId(
            @Query("user_id") String userId);
}
