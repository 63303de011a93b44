package com.quanerex.android.mp_search.widgets;

/**
 * Re-exposes six view ids from R as static fields; SearchBarBinding.bind reads all six to find
 * each child view of the search bar.
 */
public final class WidgetIds {
    /**
     * Each value is copied from R when the class loads, so a lookup by these fields matches the
     * generated ids.
     */
    public static int mp_search_widgets_searchbar_clear = R.id.mp_search_widgets_searchbar_clear;
    public static int mp_search_widgets_searchbar_container = R.id.mp_search_widgets_searchbar_container;
    public static int mp_search_widgets_searchbar_icon = R.id.mp_search_widgets_searchbar_icon;
    public static int mp_search_widgets_searchbar_input = R.id.mp_search_widgets_searchbar_input;
    public static int mp_search_widgets_searchbar_progress = R.id.mp_search_widgets_searchbar_progress;
    public static int mp_search_widgets_searchbar_tappable_area = R.id.mp_search_widgets_searchbar_tappable_area;

    private WidgetIds() {
    }
}
