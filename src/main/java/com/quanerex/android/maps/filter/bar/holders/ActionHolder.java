package com.quanerex.android.maps.filter.bar.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.maps.MapsLayoutIds;

/**
 * Holder of the action item of the filter bar.
 */
public class ActionHolder extends BaseHolder {

    public ActionHolder(final LayoutInflater inflater, final ViewGroup parent) {
        // Inflated without attaching to the parent, since RecyclerView adds item views itself.
        super(inflater.inflate(MapsLayoutIds.maps_item_action, parent, false));
    }
}
