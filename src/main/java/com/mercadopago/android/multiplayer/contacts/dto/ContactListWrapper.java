/*
 * Carries a typed ArrayList as one Serializable object. The constructor keeps the given list
 * itself, and getContacts returns that same instance, so changes made through either reference
 * show in both.
 */
package com.mercadopago.android.multiplayer.contacts.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;
import java.util.ArrayList;

@KeepName
public class ContactListWrapper<E> implements Serializable {

    private static final long serialVersionUID = 688761350125576597L;
    private final ArrayList<E> contacts;

    public ContactListWrapper(ArrayList<E> contacts) {
        this.contacts = contacts;
    }

    public ArrayList<E> getContacts() {
        return contacts;
    }
}
