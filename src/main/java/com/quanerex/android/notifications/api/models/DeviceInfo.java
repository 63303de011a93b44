/*
 * Immutable snapshot of storage figures: free and total storage, plus the app's storage, data and
 * cache sizes. Equality and hashing are by value over all five longs, so two snapshots with the
 * same numbers are interchangeable as map keys.
 */
package com.quanerex.android.notifications.api.models;

import org.jetbrains.annotations.NotNull;

public final class DeviceInfo {

    private final long freeStorage;
    private final long totalStorage;
    private final long appStorage;
    private final long appData;
    private final long appCache;

    /**
     * Used when only device-wide figures are known; the three app fields are set to zero.
     */
    public DeviceInfo(final long freeStorage, final long totalStorage) {
        this(freeStorage, totalStorage, 0L, 0L, 0L);
    }

    public DeviceInfo(final long freeStorage, final long totalStorage, final long appStorage,
                      final long appData, final long appCache) {
        this.freeStorage = freeStorage;
        this.totalStorage = totalStorage;
        this.appStorage = appStorage;
        this.appData = appData;
        this.appCache = appCache;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low halves, as Long.hashCode
        // does. For example, 2^32+1 has high half 1 and low half 1, so it folds to 0.
        int result = (int) (freeStorage ^ (freeStorage >>> 32));
        result = 31 * result + (int) (totalStorage ^ (totalStorage >>> 32));
        result = 31 * result + (int) (appStorage ^ (appStorage >>> 32));
        result = 31 * result + (int) (appData ^ (appData >>> 32));
        result = 31 * result + (int) (appCache ^ (appCache >>> 32));
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "DeviceInfo("
                + "freeStorage=" + freeStorage + ", "
                + "totalStorage=" + totalStorage + ", "
                + "appStorage=" + appStorage + ", "
                + "appData=" + appData + ", "
                + "appCache=" + appCache + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null. Because the class is final, no subclass can make
        // equals asymmetric.
        if (!(o instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) o;
        return freeStorage == other.freeStorage
                && totalStorage == other.totalStorage
                && appStorage == other.appStorage
                && appData == other.appData
                && appCache == other.appCache;
    }

}
