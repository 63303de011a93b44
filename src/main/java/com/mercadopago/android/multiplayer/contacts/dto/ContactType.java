package com.mercadopago.android.multiplayer.contacts.dto;

/**
 * Where a contact came from. User.equals and User.hashCode add extra checks for MANUAL entries.
 */
public enum ContactType {
    /**
     * The user is inside MP
     */
    MP_CONTACT,
    /**
     * The user is inside local contacts
     */
    LOCAL_CONTACT,
    /**
     * The user is inserted manually
     */
    MANUAL
}
