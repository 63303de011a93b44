/*
 * Holds the int 8 as maxServiceRetries, with a static State slot for it that starts null and one
 * shared INSTANCE.
 */
package com.quanerex.android.login.challenges.infrastructure.service;

import androidx.compose.runtime.State;

public final class ServiceRetryLimits {
    public static State maxServiceRetriesState;

    public static final ServiceRetryLimits INSTANCE = new ServiceRetryLimits();

    private ServiceRetryLimits() {
    }

    public static final int maxServiceRetries = 8;
}
