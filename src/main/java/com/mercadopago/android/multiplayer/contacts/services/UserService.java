/*
 * Declares Retrofit endpoints for the signed-in user and for that user's recent contacts.
 */
package com.mercadopago.android.multiplayer.contacts.services;

import com.mercadopago.android.multiplayer.contacts.dto.User;
import com.mercadopago.android.multiplayer.contacts.model.ContactsResult;
import com.mercadopago.sdk.networking.callbackadapters.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface UserService {

    @GET("users/me")
    Observable<User> getUser();

    @GET("contact/recent")
    ApiCall<ContactsResult<User>> getContacts();

    /**
     * Same recent-contacts request with a Cache-Control header supplied by the caller.
     */
    @GET("contact/recent")
    ApiCall<ContactsResult<User>> getContacts(@Header("Cache-Control") final String cache);
}
