package com.quanerex.android.mp_search.search.uistorage.errorscreen.domain;

/**
 * An empty interface, so implementations need no particular methods.
 */
public interface ErrorScreenRepository {
}
