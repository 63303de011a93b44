package com.quanerex.android.maps.filter.bar.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Created when the adapter is attached to a RecyclerView; keeps no state.
 */
public class RecyclerAttacher {

    /**
     * Neither argument is stored or read, so creating one changes nothing.
     */
    public RecyclerAttacher(final FilterBarAdapter adapter, final RecyclerView recycler) {
    }
}
