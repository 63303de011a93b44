/*
 * Click handler for an icon filter pill. It keeps the view holder and pill it was built for and,
 * on each click, forwards that pill to the holder's callback so the list view handles it.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.icon;

import android.view.View;

import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterComponentCallback;
import com.quanerex.android.instore_ui_components.core.filtercomponent.FilterListView;
import com.quanerex.android.instore_ui_components.core.filtercomponent.adapter.FilterPillViewHolder;
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterPill;

public final class FilterIconClickListener implements View.OnClickListener {
    public final FilterPillIconViewHolder adapter;
    public final FilterPill filterItem;
    public final int type;

    public FilterIconClickListener(FilterPillIconViewHolder adapter, FilterPill filterItem, int type) {
        this.type = type;
        this.adapter = adapter;
        this.filterItem = filterItem;
    }

    @Override public final void onClick(View v) {
        FilterPill filterItem = this.filterItem;
        // The icon holder is read through its FilterPillViewHolder type, whose listener field
        // carries the callback.
        FilterPillViewHolder viewHolder = this.adapter;

        int i = FilterPillIconViewHolder.defaultIndex;
        FilterComponentCallback filterComponentCallback = viewHolder.listener;
        // A null callback makes the click a no-op; a non-null one must be a FilterListView or the
        // cast throws ClassCastException.
        if (filterComponentCallback != null) {
            ((FilterListView) filterComponentCallback).handlePillClick(filterItem);
        }
    }
}
