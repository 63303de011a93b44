/*
 * Holds one lazily created SearchContainer. The first getDependencies call creates it, and later
 * calls return that same object.
 */
package com.quanerex.android.mp_search.search.di;

public final class SearchDependencyProvider {

    public static final SearchDependencyProvider INSTANCE = new SearchDependencyProvider();
    public static SearchContainer dependencies;

    private SearchDependencyProvider() {
    }

    public static SearchContainer getDependencies() {
        if (dependencies == null) {
            dependencies = new SearchContainer();
        }
        return dependencies;
    }
}
