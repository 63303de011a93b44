/*
 * Re-exposes one layout resource id from R as a static field.
 */
package com.quanerex.android.mp_search.widgets;

public final class WidgetLayouts {
    public static int mp_search_widgets_searchbar = R.layout.mp_search_widgets_searchbar;

    private WidgetLayouts() {
    }
}
