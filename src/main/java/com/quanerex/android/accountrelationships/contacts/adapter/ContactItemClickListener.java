/*
 * Click listener that forwards a tapped contact and its view type to the adapter's selectContact.
 * Both branches of the action switch make the same call, so every action code behaves identically.
 * The adapter, contact and view type are captured at construction and stay fixed for the life of
 * the listener.
 */
package com.quanerex.android.accountrelationships.contacts.adapter;

import android.view.View;

import com.quanerex.android.accountrelationships.contacts.data.ContactEntry;

public final class ContactItemClickListener implements View.OnClickListener {
    public final int actionType;
    public final ContactsAdapter adapter;
    public final ContactEntry contact;
    /**
     * Passed unchanged to selectContact alongside the contact.
     */
    public final int viewType;

    public ContactItemClickListener(ContactsAdapter contactsAdapter, ContactEntry contactEntry, int viewType, int actionType) {
        this.actionType = actionType;
        this.adapter = contactsAdapter;
        this.contact = contactEntry;
        this.viewType = viewType;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                this.adapter.selectContact(this.contact, this.viewType);
                return;
            default:
                this.adapter.selectContact(this.contact, this.viewType);
                return;
        }
    }
}
