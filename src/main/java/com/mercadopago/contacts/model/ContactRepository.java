/*
 * Singleton that passes contact uploads and update searches straight to a Retrofit ContactService
 * and returns that service's Observables unchanged.
 */
package com.mercadopago.contacts.model;

import com.mercadopago.contacts.dto.ContactListWrapper;
import com.mercadopago.contacts.dto.PhoneBookUser;
import com.mercadopago.contacts.services.ContactService;
import com.mercadopago.sdk.dto.Search;
import com.mercadopago.sdk.network.ApiClient;

import rx.Observable;

public final class ContactRepository {

    private static final ContactRepository INSTANCE = new ContactRepository();

    private ContactRepository() {
    }

    public static ContactRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Creates a fresh service proxy from the shared ApiClient's Retrofit on every call instead of
     * caching one.
     */
    private ContactService getService() {
        final ApiClient apiClient = ApiClient.getInstance();
        return apiClient.getRetrofit().create(ContactService.class);
    }

    public Observable<ContactListWrapper<PhoneBookUser>> uploadContacts(final ContactListWrapper pb) {
        return getService().uploadContacts(pb);
    }

    /**
     * The offset and limit pages through the update search results.
     */
    public Observable<Search<PhoneBookUser>> searchUpdates(final String query, final int offset, final int limit) {
        return getService().searchUpdates(query, offset, limit);
    }
}
