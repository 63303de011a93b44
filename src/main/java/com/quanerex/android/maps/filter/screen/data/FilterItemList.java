/*
 * Wraps a mutable list of arbitrary objects that starts empty; FiltersScreen adds its observer
 * tokens to it.
 */
package com.quanerex.android.maps.filter.screen.data;

import java.util.ArrayList;

public final class FilterItemList {

    public final ArrayList<Object> items;

    public FilterItemList() {
        items = new ArrayList<>();
    }
}
