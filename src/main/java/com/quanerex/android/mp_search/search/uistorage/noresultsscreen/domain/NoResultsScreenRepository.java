package com.quanerex.android.mp_search.search.uistorage.noresultsscreen.domain;

/**
 * Declares nothing, so implementers carry no obligations from it.
 */
public interface NoResultsScreenRepository {
}
