/*
 * Holds maxRetries as the int 8 together with three static State slots that start null and one
 * shared INSTANCE.
 */
package com.quanerex.android.login.challenges.domain.usecase;

import androidx.compose.runtime.State;

public final class RetryLimitUseCase {
    public static State firstLiteralState;

    public static State secondLiteralState;

    public static State maxRetriesState;

    public static final RetryLimitUseCase INSTANCE = new RetryLimitUseCase();

    private RetryLimitUseCase() {
    }

    public static final int maxRetries = 8;
}
