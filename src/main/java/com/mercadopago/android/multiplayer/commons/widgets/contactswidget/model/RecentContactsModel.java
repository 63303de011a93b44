/*
 * Contact list entry of view type 1 that holds a list of users, kept by reference exactly as it
 * was passed to the constructor.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model;

import com.mercadopago.android.multiplayer.commons.dto.User;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Contact list item holding the recently used contacts.
 */
public final class RecentContactsModel extends ContactListItem {

    /**
     * Recently used contacts.
     */
    @Nullable
    private final List<User> recentContacts;

    private final int type = 1;

    public RecentContactsModel(@Nullable final List<User> recentContacts) {
        this.recentContacts = recentContacts;
    }

    @Override
    public int getViewType() {
        return type;
    }

    /**
     * Returns the constructor's argument unchanged, so it can be null, and later changes to that
     * list show through here.
     */
    public List<User> getRecentContacts() {
        return recentContacts;
    }

}
