/*
 * A LinearLayoutManager built from a Context. Its only override, q, always returns false, and
 * every other behaviour comes unchanged from LinearLayoutManager.
 */
package com.quanerex.android.portable_widget.ui.adapters.viewholders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class PortableWidgetExpandableRowViewHolder$setUpInnerRows$1$1 extends LinearLayoutManager {
    public PortableWidgetExpandableRowViewHolder$setUpInnerRows$1$1(Context context) {
        super(context);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean q() {
        return false;
    }
}
