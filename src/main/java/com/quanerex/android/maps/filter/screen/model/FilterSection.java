/*
 * Holds a titled list of filter items.
 */
package com.quanerex.android.maps.filter.screen.model;

import java.util.List;

public final class FilterSection {

    private String title;
    private List<FilterItem> filters;

    public FilterSection(String title, List<FilterItem> filters) {
        this.title = title;
        this.filters = filters;
    }

    public final List getFilters() {
        return filters;
    }

    public final String getTitle() {
        return title;
    }

    public final int getItemCount() {
        // Counts one more than the filters, so a section with 3 filters reports 4. A null filter
        // list throws here.
        return filters.size() + 1;
    }
}
