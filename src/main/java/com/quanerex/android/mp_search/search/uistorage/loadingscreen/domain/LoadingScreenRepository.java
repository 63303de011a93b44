package com.quanerex.android.mp_search.search.uistorage.loadingscreen.domain;

/**
 * Has no members, so implementing it imposes no further contract.
 */
public interface LoadingScreenRepository {
}
