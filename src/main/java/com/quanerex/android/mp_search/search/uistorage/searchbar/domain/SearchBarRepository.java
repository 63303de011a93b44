package com.quanerex.android.mp_search.search.uistorage.searchbar.domain;

/**
 * An empty interface with no methods for implementers to provide.
 */
public interface SearchBarRepository {
}
