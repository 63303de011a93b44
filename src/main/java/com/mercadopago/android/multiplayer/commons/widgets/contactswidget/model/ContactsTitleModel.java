package com.mercadopago.android.multiplayer.commons.widgets.contactswidget.model;

import org.jetbrains.annotations.Nullable;

/**
 * Contact list item showing a section title.
 */
public final class ContactsTitleModel extends ContactListItem {

    @Nullable
    private final String title;

    // Never assigned, so the view type stays 0.
    private int type;

    /**
     * The title is stored as given; nothing replaces a null.
     */
    public ContactsTitleModel(@Nullable final String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return type;
    }

    /**
     * May return null, since the constructor accepts a null title.
     */
    public String getTitle() {
        return this.title;
    }

}
