/*
 * Holds the search module's layout resource ids as static ints copied from R.layout.
 */
package com.quanerex.android.mp_search.search;

public final class SearchLayoutIds {
    private SearchLayoutIds() {}

    public static int mp_search_activity_search = R.layout.mp_search_activity_search;

    public static int mp_search_fragment_search = R.layout.mp_search_fragment_search;
}
