/*
 * Holds one shared instance in a static final field, and the private constructor blocks any other
 * instantiation.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.helper;

public final class ContactsUiHelper {

    public static final ContactsUiHelper instance = new ContactsUiHelper();

    private ContactsUiHelper() {
    }
}
