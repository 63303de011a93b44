/*
 * Singleton ResolverEvent that carries nothing; equals matches any RetryResolve and hashCode
 * returns a fixed constant, so repeated events compare equal to one another.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RetryResolve implements ResolverEvent {
    public static final RetryResolve INSTANCE = new RetryResolve();

    @NotNull
    public String toString() {
        return "RetryResolve";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return other instanceof RetryResolve;
        }
        return true;
    }

    public int hashCode() {
        return 824786213;
    }

    private RetryResolve() {
    }
}
