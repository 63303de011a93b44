/*
 * Gson type adapter for the right column of a ListRowSimple row, producing ListRowRightColumn
 * values through the shared polymorphic base adapter keyed by the simple right-column type enum.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * ListRowSimple RightColumn polymorphic adapter.
 */
public final class ListRowSimpleRightColumnJsonAdapter
        extends PolymorphicJsonAdapter<ListRowRightColumn, ListRowSimpleRightColumnType> {

    public ListRowSimpleRightColumnJsonAdapter() {
        super(ListRowSimpleRightColumnType.class);
    }
}
