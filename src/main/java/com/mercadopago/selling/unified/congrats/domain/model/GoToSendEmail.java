/*
 * Navigation value carrying one long duration; equals, hashCode and toString all derive from that
 * field alone, so two instances with the same duration compare equal and hash alike.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

public final class GoToSendEmail implements CongratsNavigation {

    private final long totalDuration;

    public GoToSendEmail(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public final long getTotalDuration() {
        return this.totalDuration;
    }

    @Override
    @NotNull
    public String toString() {
        long duration = this.totalDuration;
        return androidx.compose.runtime.m.n(duration, "GoToSendEmail(totalDuration=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoToSendEmail)) {
            return false;

        } else {
            GoToSendEmail that = (GoToSendEmail) other;
            return this.totalDuration == that.totalDuration;
        }
    }

    @Override
    public final int hashCode() {
        long duration = this.totalDuration;
        // Folds the high 32 bits onto the low ones; e.g. 5L gives 5 ^ 0 = 5.
        return (int) (duration ^ duration >>> 32);
    }
}
