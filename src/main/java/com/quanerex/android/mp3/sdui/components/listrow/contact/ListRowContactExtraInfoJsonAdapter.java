/*
 * Gson type adapter for ListRowContact extra info; it only gives the extra-info type enum's class
 * to the shared polymorphic base adapter.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * ListRowContact ExtraInfo polymorphic adapter.
 */
public final class ListRowContactExtraInfoJsonAdapter extends PolymorphicJsonAdapter<ListRowContactExtraInfo, ListRowContactExtraInfoType> {

    public ListRowContactExtraInfoJsonAdapter() {
        super(ListRowContactExtraInfoType.class);
    }
}
