package com.quanerex.android.instore.framework.connection;

/**
 * Abstraction over network state, so callers never touch the Android connectivity service
 * directly.
 */
public interface ConnectionChecker {

    /**
     * Checks if the network is connected.
     *
     * @return true if the network is connected or false otherwise.
     */
    boolean isConnected();
}
