/*
 * Holds a stateless singleton whose private constructor is called only for INSTANCE.
 */
package com.quanerex.android.mp_search.search.utils;

public final class SearchHelper {
    public static final SearchHelper INSTANCE = new SearchHelper();

    private SearchHelper() {
    }
}
