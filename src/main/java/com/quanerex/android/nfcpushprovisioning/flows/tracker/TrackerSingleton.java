/*
 * Holds one eagerly created instance, and the private constructor prevents any other.
 */
package com.quanerex.android.nfcpushprovisioning.flows.tracker;

public final class TrackerSingleton {
    public static final TrackerSingleton INSTANCE = new TrackerSingleton();

    private TrackerSingleton() {
    }
}
