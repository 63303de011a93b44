/*
 * Bundles a list of filter chips with an ActionBinder callback. It keeps the items as given, plus
 * a separate list of new FilterChipItem copies made at construction time. The copies carry id,
 * name and checked but not style, and they share no instances with items.
 */
package com.quanerex.android.maps.filter.bar.models;

import com.quanerex.android.maps.filter.bar.holders.ActionBinder;
import java.util.ArrayList;
import java.util.List;

public final class FilterItemCollection {

    public final ArrayList<FilterChipItem> items = new ArrayList<>();

    public ArrayList<FilterChipItem> copiedItems;

    public final ActionBinder callback;

    /**
     * The constructor of the helper.
     *
     * @param items the items collection
     */
    public FilterItemCollection(final List<FilterChipItem> items, final ActionBinder callback) {
        this.items.addAll(items);

        if (this.copiedItems == null) {
            this.copiedItems = new ArrayList<>();
        } else {
            this.copiedItems.clear();
        }

        for (final FilterChipItem item : this.items) {
            this.copiedItems.add(new FilterChipItem(item.id, item.name, item.checked));
        }
        this.callback = callback;
    }
}
