/*
 * Separator entry of the contact list; getViewType returns the constant 4, distinct from the
 * footer's 3.
 */
package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model;

/**
 * Contact list separator item.
 */
public final class ContactsSeparatorModel extends ContactListItem {

    private final int type = 4;

    @Override
    public int getViewType() {
        return type;
    }
}
