/*
 * Retrofit interface for the contacts API: uploadContacts posts a wrapped contact list and returns
 * PhoneBookUser entries, and searchUpdates pages through contacts modified after a date using
 * limit and offset query parameters.
 */
package com.mercadopago.contacts.services;

import com.mercadopago.contacts.dto.ContactListWrapper;
import com.mercadopago.contacts.dto.PhoneBookUser;
import com.mercadopago.sdk.dto.Search;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ContactService {

    @POST("users/me/contacts/upload")
    Observable<ContactListWrapper<PhoneBookUser>> uploadContacts(@Body ContactListWrapper contacts);

    @GET("users/me/contacts/search")
    Observable<Search<PhoneBookUser>> searchUpdates(@Query("last_modified_date") final String updatedAfterDate, @Query("limit") final int pageSize, @Query("offset") final int offset);

}
