package com.quanerex.android.mp.network.util;

/**
 * Answers whether the device has a usable network.
 */
public interface NetworkUtils {
    boolean isNetworkAvailable();
}
