/*
 * Gson type adapter for ListRowContact descriptions, adding no logic beyond passing the
 * description type enum's class to the shared polymorphic base adapter.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * ListRowContact Description polymorphic adapter.
 */
public final class ListRowContactDescriptionJsonAdapter extends PolymorphicJsonAdapter<ListRowContactDescription, ListRowContactDescriptionType> {

    public ListRowContactDescriptionJsonAdapter() {
        super(ListRowContactDescriptionType.class);
    }
}
