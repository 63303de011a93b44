/*
 * Holds a stateless singleton; its private constructor is called only for INSTANCE.
 */
package com.quanerex.android.mp_search.search.utils;

public final class SearchFormatter {
    public static final SearchFormatter INSTANCE = new SearchFormatter();

    private SearchFormatter() {
    }
}
