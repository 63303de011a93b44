package com.quanerex.android.flox.engine.widgets.search;

/**
 * Listener of the search query of a {@link SearchView}.
 */
public interface SearchQueryListener {
}
