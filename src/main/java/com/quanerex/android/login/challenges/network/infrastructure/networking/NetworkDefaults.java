/*
 * Groups default connect, read and write timeouts and a retry cap of 8 as compile-time constants.
 * INSTANCE is a stateless singleton with no methods.
 */
package com.quanerex.android.login.challenges.network.infrastructure.networking;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

public final class NetworkDefaults {
    public static State connectTimeoutState;
    public static State readTimeoutState;
    public static State writeTimeoutState;
    public static State maxRetriesState;

    @NotNull
    public static final NetworkDefaults INSTANCE = new NetworkDefaults();

    /**
     * The unit is seconds, not milliseconds: the three timeouts are each 15 seconds, so an API
     * that takes milliseconds needs 15000.
     */
    public static final long CONNECT_TIMEOUT_SECONDS = 15L;

    public static final long READ_TIMEOUT_SECONDS = 15L;

    public static final long WRITE_TIMEOUT_SECONDS = 15L;

    public static final int MAX_RETRIES = 8;
}
