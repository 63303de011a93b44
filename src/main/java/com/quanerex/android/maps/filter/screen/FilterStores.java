/*
 * Holds three independent FilterItemList instances, each created empty in the constructor;
 * FiltersScreen adds its observer tokens to their items lists and later removes them.
 */
package com.quanerex.android.maps.filter.screen;

import com.quanerex.android.maps.filter.screen.data.FilterItemList;

public final class FilterStores {

    public final FilterItemList firstList;

    public final FilterItemList secondList;

    public final FilterItemList thirdList;

    public FilterStores() {
        firstList = new FilterItemList();
        secondList = new FilterItemList();
        thirdList = new FilterItemList();
    }
}
