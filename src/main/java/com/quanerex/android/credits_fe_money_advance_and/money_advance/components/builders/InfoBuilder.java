/*
 * Holds a header text model and a list of items for an info block; the items start as an empty
 * list and the header stays null until set.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.builders;

import com.quanerex.android.credits.ui_components.components.models.TextModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InfoBuilder {

    public TextModel header;

    public List items;

    public InfoBuilder() {
        this.items = CollectionsKt.emptyList();
    }
}
