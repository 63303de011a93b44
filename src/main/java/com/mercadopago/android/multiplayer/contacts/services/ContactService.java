package com.mercadopago.android.multiplayer.contacts.services;

import com.mercadopago.android.multiplayer.contacts.dto.ContactListWrapper;
import com.mercadopago.android.multiplayer.contacts.dto.PhoneBookUser;
import com.mercadopago.sdk.dto.Search;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Two generations of the same endpoints: the V0 paths act on the calling user, the agenda paths on
 * an explicit owner id.
 */
public interface ContactService {

    /***
     * Endpoint to send server a list of local contacts
     * @param contacts the contacts to upload
     * @return the uploaded contacts
     */
    @POST("users/me/contacts/upload")
    Observable<ContactListWrapper<PhoneBookUser>> uploadContactsV0(@Body ContactListWrapper contacts);

    /**
     * Uploads the local contacts for ownerId; siteId goes in the caller.siteId query parameter and
     * the contact list is the request body.
     */
    @POST("agenda/{ownerId}")
    Observable<ContactListWrapper<PhoneBookUser>> uploadContacts(@Path("ownerId") String ownerId,
                                                            @Query("caller.siteId") String siteId,
                                                            @Body ContactListWrapper contacts);

    /***
     * Endpoint to retrieve local contacts from the server, it supports paging and changes filtering
     * @param lastModified filters by contacts that changed after given date
     * @param limit the maximum number of items to show in a page
     * @param offset shifts the server pagination by the given value
     * @return a page of contacts changed after the given date
     */
    @GET("users/me/contacts/search")
    Observable<Search<PhoneBookUser>> searchUpdatesV0(@Query("last_modified_date") String lastModified, @Query("limit") int limit, @Query("offset") int offset);

    /**
     * Same filter and paging as searchUpdatesV0, addressed by owner id; offset counts items, not
     * pages.
     */
    @GET("agenda/{ownerId}")
    Observable<Search<PhoneBookUser>> searchUpdates(@Path("ownerId") String ownerId, @Query("last_modified_date") String lastModified, @Query("limit") int limit, @Query("offset") int offset);
}
