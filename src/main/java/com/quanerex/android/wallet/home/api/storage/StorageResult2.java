/*
 * Immutable pair of an optional HomeContent and a freshness flag, built only through the fresh,
 * stale and empty factories.
 */
package com.quanerex.android.wallet.home.api.storage;

import com.quanerex.android.wallet.home.api.model.HomeContent;

public final class StorageResult2 {
    public final HomeContent value;
    public final boolean fresh;

    private StorageResult2(HomeContent value, boolean fresh) {
        this.value = value;
        this.fresh = fresh;
    }

    public static StorageResult2 fresh(HomeContent homeContent) {
        return new StorageResult2(homeContent, true);
    }

    public static StorageResult2 stale(HomeContent homeContent) {
        return new StorageResult2(homeContent, false);
    }

    /**
     * An empty result has a null value and fresh false, so from its fields alone it matches
     * stale(null).
     */
    public static StorageResult2 empty() {
        return new StorageResult2(null, false);
    }
}
