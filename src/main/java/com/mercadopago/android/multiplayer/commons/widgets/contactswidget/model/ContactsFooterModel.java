/*
 * Footer entry of the contact list; getViewType returns the constant 3.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model;

/**
 * Contact list footer item.
 */
public final class ContactsFooterModel extends ContactListItem {

    private final int type = 3;

    @Override
    public int getViewType() {
        return type;
    }
}
