/*
 * Navigation value carrying one long duration; equality, hash and string form depend on that field
 * alone, so equal durations make equal instances.
 */
package com.mercadopago.selling.unified.congrats.domain.model;

import org.jetbrains.annotations.NotNull;

public final class GoToSendSms implements CongratsNavigation {

    private final long totalDuration;

    public GoToSendSms(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public final long getTotalDuration() {
        return this.totalDuration;
    }

    @Override
    @NotNull
    public String toString() {
        long duration = this.totalDuration;
        return androidx.compose.runtime.m.n(duration, "GoToSendSms(totalDuration=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GoToSendSms)) {
            return false;
        } else {
            GoToSendSms that = (GoToSendSms) other;
            return this.totalDuration == that.totalDuration;
        }
    }

    @Override
    public final int hashCode() {
        long duration = this.totalDuration;
        // Mixes the upper 32 bits into the lower; e.g. 1L << 32 gives 0 ^ 1 = 1.
        return (int) (duration ^ duration >>> 32);
    }
}
