/*
 * Records which option row was tapped: on click it writes the holder's layout position into the
 * screen's selectedPosition, and does nothing once the adapter's screen has been cleared.
 */
package com.quanerex.android.maps.filter.screen.list;

import android.view.View;

import com.quanerex.android.maps.filter.screen.FiltersScreen;

public class RowClickListener implements View.OnClickListener {

    public final FilterListAdapter adapter;
    public final CheckRowHolder holder;

    public RowClickListener(final FilterListAdapter filterListAdapter, final CheckRowHolder checkRowHolder) {
        adapter = filterListAdapter;
        holder = checkRowHolder;
    }

    @Override
    public final void onClick(final View v) {
        final FiltersScreen screen = adapter.screen;
        if (screen != null) {
            screen.selectedPosition = holder.getLayoutPosition();
        }
    }
}
