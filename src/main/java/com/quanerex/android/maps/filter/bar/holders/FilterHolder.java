/*
 * Holds one filter chip inflated from the filter item layout and passes the adapter's quickFilter
 * setting to the chip's quick-filter animation.
 */
package com.quanerex.android.maps.filter.bar.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.maps.IdRes;
import com.quanerex.android.maps.MapsLayoutIds;
import com.quanerex.android.maps.filter.chip.ChipView;

/**
 * Filter holder, is just a chip like button displayed in the RV.
 */
public class FilterHolder extends BaseHolder {

    public final ChipView chip;

    public FilterHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean quickFilter) {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        super(inflater.inflate(MapsLayoutIds.maps_item_filter, parent, false));
        chip = itemView.findViewById(IdRes.maps_item_filter_name_view);

        // chip is null when the layout lacks that id; the setting is then skipped.
        if (chip != null) {
            chip.setQuickFilterAnimationEnabled(quickFilter);
        }
    }
}
