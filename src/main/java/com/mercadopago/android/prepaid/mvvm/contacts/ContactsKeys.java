/*
 * Holds the string keys used by the contacts scope. A single shared INSTANCE is exposed, and the
 * private constructor prevents any other instance.
 */
package com.mercadopago.android.prepaid.mvvm.contacts;

public final class ContactsKeys {

    public static final ContactsKeys INSTANCE = new ContactsKeys();

    public static final String contactsValue = "contacts";

    public static final String emptySearchValue = "empty_search";

    public static final String permissionsValue = "permissions";

    private ContactsKeys() {
    }
}
