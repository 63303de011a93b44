/*
 * Gson type adapter for the right column of a ListRowContact row, passing the right-column type
 * enum's class to the shared polymorphic base adapter and nothing more.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * ListRowContact RightColumn polymorphic adapter.
 */
public final class ListRowContactRightColumnJsonAdapter extends PolymorphicJsonAdapter<ListRowContactRightColumn, ListRowContactRightColumnType> {

    public ListRowContactRightColumnJsonAdapter() {
        super(ListRowContactRightColumnType.class);
    }
}
