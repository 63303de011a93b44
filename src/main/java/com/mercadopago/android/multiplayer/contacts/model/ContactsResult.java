/*
 * Serializable container for a paged contacts response. It holds three lists of the same element
 * type (contacts, recent and results), a list of available filters of any kind, and a paging
 * object. Every field starts null and is set through its setter, and getters return the stored
 * list itself, not a copy.
 */
package com.mercadopago.android.multiplayer.contacts.model;

import com.google.android.gms.common.annotation.KeepName;
import com.mercadopago.sdk.dto.Search;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Result model holding the lists of contacts, recents and results
 */
@KeepName
public class ContactsResult<T> implements Serializable {

    ArrayList<Object> AvailableFilters;
    /**
     * Java serialization of this object succeeds only if the elements of type T and the filter
     * objects are Serializable too.
     */
    ArrayList<T> contacts;
    ArrayList<T> recent;
    ArrayList<T> results;
    Search.Paging paging;

    public Search.Paging getPaging() {
        return paging;
    }

    public void setPaging(Search.Paging paging) {
        this.paging = paging;
    }

    public ArrayList<Object> getAvailableFilters() {
        return AvailableFilters;
    }

    public void setAvailableFilters(ArrayList<Object> availableFilters) {
        AvailableFilters = availableFilters;
    }

    public ArrayList<T> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<T> contacts) {
        this.contacts = contacts;
    }

    public ArrayList<T> getRecent() {
        return recent;
    }

    public void setRecent(ArrayList<T> recent) {
        this.recent = recent;
    }

    public ArrayList<T> getResults() {
        return results;
    }

    public void setResults(ArrayList<T> results) {
        this.results = results;
    }
}
