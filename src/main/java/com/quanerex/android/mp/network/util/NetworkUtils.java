package com.quanerex.android.mp.network.util;

/**
 * Declares an interface without methods, so implementing it costs nothing.
 */
public interface NetworkUtils {
}
