/*
 * Immutable record of app, data and cache sizes. Data-only size is derived by removing the cache
 * share.
 */
package com.quanerex.android.commons.core.model;

public class StorageSize {

    private final long appSize;
    private final long cacheSize;
    private final long dataSize;

    /**
     * Parameters arrive in the order app, data, cache, which differs from the field declaration
     * order.
     */
    public StorageSize(final long appSize, final long dataSize, final long cacheSize) {
        this.appSize = appSize;
        this.dataSize = dataSize;
        this.cacheSize = cacheSize;
    }

    public final long getAppSize() {
        return appSize;
    }

    public final long getCacheSize() {
        return cacheSize;
    }

    /**
     * Treats cache as part of data. Data 500 and cache 120 give 380, and the result is negative if
     * cache exceeds data.
     */
    public final long getDataOnlySize() {
        return dataSize - cacheSize;
    }

}
