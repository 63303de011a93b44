/*
 * Holds the search module's view ids as static ints copied from the generated R.id.
 */
package com.quanerex.android.mp_search.search;

public final class SearchViewIds {
    private SearchViewIds() {}

    public static int compose_view = R.id.compose_view;

    public static int mp_search_activity_fragment_container_view = R.id.mp_search_activity_fragment_container_view;
}
