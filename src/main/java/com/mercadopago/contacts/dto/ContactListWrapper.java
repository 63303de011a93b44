/*
 * Carries an ArrayList as one Serializable object; the list is kept by reference, and serializing
 * it needs every element to be serializable too.
 */
package com.mercadopago.contacts.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactListWrapper<E> implements Serializable {

    private final ArrayList<E> contacts;

    public ContactListWrapper(final ArrayList<E> contacts) {
        this.contacts = contacts;
    }

    public ArrayList<E> getContacts() {
        return contacts;
    }
}
