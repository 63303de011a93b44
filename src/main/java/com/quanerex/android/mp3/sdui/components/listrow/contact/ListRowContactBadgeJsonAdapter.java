/*
 * Gson type adapter for ListRowContact badges; its only work is handing the badge type enum's
 * class to the shared polymorphic base adapter.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

/**
 * ListRowContact Badge polymorphic adapter.
 */
public final class ListRowContactBadgeJsonAdapter extends PolymorphicJsonAdapter<ListRowContactBadge, ListRowContactBadgeType> {

    public ListRowContactBadgeJsonAdapter() {
        super(ListRowContactBadgeType.class);
    }
}
