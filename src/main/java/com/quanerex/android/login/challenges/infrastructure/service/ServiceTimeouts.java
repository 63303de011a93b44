/*
 * Holds the int 8 as serviceTimeoutSeconds, with a static State slot for it that starts null and
 * one shared INSTANCE.
 */
package com.quanerex.android.login.challenges.infrastructure.service;

import androidx.compose.runtime.State;

public final class ServiceTimeouts {
    public static State serviceTimeoutSecondsState;

    public static final ServiceTimeouts INSTANCE = new ServiceTimeouts();

    private ServiceTimeouts() {
    }

    public static final int serviceTimeoutSeconds = 8;
}
