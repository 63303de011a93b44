/*
 * Callbacks a contacts widget raises toward its host: a contact chosen, search text changed or
 * cleared, more contacts requested, and busy state toggled.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.listener;

import com.mercadopago.android.multiplayer.commons.dto.User;

/**
 * Actions that can happen in contact widget.
 */
public interface ContactsWidgetListener {

    void onContactSelected(User contact);

    void onSearchTextChanged(String queryTerm);

    void onClearSearch();

    void onShowMoreContacts();

    void onLoadingStateChanged(boolean isBusy);
}
