/*
 * Gson type adapter for the left column of a ListRowSimple row; the base type it produces is
 * ListRowLeftColumn, paired with the simple left-column type enum.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * ListRowSimple LeftColumn polymorphic adapter.
 */
public final class ListRowSimpleLeftColumnJsonAdapter extends PolymorphicJsonAdapter<ListRowLeftColumn, ListRowSimpleLeftColumnType> {

    public ListRowSimpleLeftColumnJsonAdapter() {
        super(ListRowSimpleLeftColumnType.class);
    }
}
