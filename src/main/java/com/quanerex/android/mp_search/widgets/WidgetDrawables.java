/*
 * Re-exposes four drawable resource ids from the module's R class as static fields of a holder
 * that cannot be instantiated.
 */
package com.quanerex.android.mp_search.widgets;

public final class WidgetDrawables {
    /**
     * Each value is copied from R when this class is first loaded.
     */
    public static int mp_search_widgets_ic_clear_circle = R.drawable.mp_search_widgets_ic_clear_circle;
    public static int mp_search_widgets_search_ic_black = R.drawable.mp_search_widgets_search_ic_black;
    public static int mp_search_widgets_search_ic_grey = R.drawable.mp_search_widgets_search_ic_grey;
    public static int mp_search_widgets_searchbar_background = R.drawable.mp_search_widgets_searchbar_background;

    private WidgetDrawables() {
    }
}
