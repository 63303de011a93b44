/*
 * Factory callback for the contacts list activity. Code 0 inflates the activity's list view
 * binding with its layout inflater. Any other code builds a new empty-state view with the activity
 * as context. Each invoke creates a fresh object, and nothing is cached.
 */
package com.quanerex.android.accountrelationships.contacts.ui.activity;

import android.app.Activity;

import com.quanerex.android.accountrelationships.contacts.ContactsEmptyStateView;
import com.quanerex.android.accountrelationships.databinding.ContactsListActivityBinding;

import kotlin.jvm.functions.Function0;

public final class ContactsListActivityAction implements Function0 {
    public final int actionType;
    public final ARContactsListActivity view;

    public ContactsListActivityAction(ARContactsListActivity aRContactsListActivity, int actionType) {
        this.actionType = actionType;
        this.view = aRContactsListActivity;
    }

    @Override
    public final Object invoke() {
        // Kept as a plain Activity because both branches need only a context and its layout
        // inflater.
        Activity activity = this.view;
        switch (this.actionType) {
            case 0: {
                int i = ARContactsListActivity.DEFAULT_INT;
                return ContactsListActivityBinding.inflate(activity.getLayoutInflater());
            }
            default: {
                int i = ARContactsListActivity.DEFAULT_INT;
                return new ContactsEmptyStateView(activity);
            }
        }
    }
}
