/*
 * Callback interface with a single no-argument method for reacting to a contacts action.
 */
package com.quanerex.android.accountrelationships.contactsV2.listener;

public interface ContactsActionListener {

    void onContactsAction();
}
