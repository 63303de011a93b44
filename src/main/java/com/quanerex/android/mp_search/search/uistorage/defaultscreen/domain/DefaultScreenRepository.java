package com.quanerex.android.mp_search.search.uistorage.defaultscreen.domain;

/**
 * Declares no members; implementing it requires no further methods.
 */
public interface DefaultScreenRepository {
}
