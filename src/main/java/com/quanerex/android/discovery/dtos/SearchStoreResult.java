package com.quanerex.android.discovery.dtos;

/**
 * Search result of stores.
 */
public class SearchStoreResult extends Search<Store> {
    /**
     * serial UID
     */
    private static final long serialVersionUID = 2871896465121496214L;
}
