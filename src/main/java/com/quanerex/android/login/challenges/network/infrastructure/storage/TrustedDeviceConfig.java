/*
 * Holds the key of the flag that switches the trusted-device interceptor and an attempt cap of 8,
 * both compile-time constants that callers inline; INSTANCE is a stateless singleton.
 */
package com.quanerex.android.login.challenges.network.infrastructure.storage;

import androidx.compose.runtime.State;

import org.jetbrains.annotations.NotNull;

public final class TrustedDeviceConfig {
    public static State trustedDeviceInterceptorKeyState;
    public static State interceptorEnabledState;
    public static State maxAttemptsState;

    @NotNull
    public static final TrustedDeviceConfig INSTANCE = new TrustedDeviceConfig();

    @NotNull
    public static final String TRUSTED_DEVICE_INTERCEPTOR_KEY = "is_trusted_device_interceptor_enabled";

    public static final int MAX_ATTEMPTS = 8;
}
