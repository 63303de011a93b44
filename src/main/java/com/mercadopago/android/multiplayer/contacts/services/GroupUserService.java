/*
 * Declares Retrofit endpoints for the signed-in user and for split contacts; the contacts call
 * sends caller and site identifiers as request headers.
 */
package com.mercadopago.android.multiplayer.contacts.services;

import com.mercadopago.android.multiplayer.contacts.dto.GroupUser;
import com.mercadopago.android.multiplayer.contacts.model.ContactsResult;
import com.mercadopago.sdk.networking.callbackadapters.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface GroupUserService {

    @GET("users/me")
    Observable<GroupUser> getUser();

    @GET("splits/contacts")
    ApiCall<ContactsResult<GroupUser>> getContacts(@Header("X-Caller-Id") final String callerId, @Header("X-Site-Id") final String siteId);

    /**
     * Same request as above, plus a Cache-Control header value chosen by the caller for each call.
     */
    @GET("splits/contacts")
    ApiCall<ContactsResult<GroupUser>> getContacts(@Header("Cache-Control") final String cache, @Header("X-Caller-Id") final String callerId, @Header("X-Site-Id") final String siteId);
}
