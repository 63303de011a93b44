/*
 * Gson type adapter for ListRowSimple badges, giving only the simple badge type enum's class to
 * the shared polymorphic base adapter.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * ListRowSimple Badge polymorphic adapter.
 */
public final class ListRowSimpleBadgeJsonAdapter extends PolymorphicJsonAdapter<ListRowSimpleBadge, ListRowSimpleBadgeType> {

    public ListRowSimpleBadgeJsonAdapter() {
        super(ListRowSimpleBadgeType.class);
    }
}
