/*
 * Event for a primary-button press carrying the total duration that the click listener reads from
 * the fragment's interaction clock; equality and hashing use only that value.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation;

import org.jetbrains.annotations.NotNull;

public final class PrimaryButtonPressed implements SelectCurrencyEvent {
    public final long totalDuration;

    public PrimaryButtonPressed(long j) {
        this.totalDuration = j;
    }

    public int hashCode() {
        long j = this.totalDuration;
        // XOR of the two 32-bit halves, as in Long.hashCode: 5L gives 5, and -1L gives 0 because
        // both halves are all ones.
        return ((int) (j ^ (j >>> 32))) + 0;
    }

    @NotNull
    public String toString() {
        return "PrimaryButtonPressed(totalDuration=" + this.totalDuration + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryButtonPressed)) {
            return false;
        }
        PrimaryButtonPressed primaryButtonPressed = (PrimaryButtonPressed) obj;
        // Separate clicks with the same duration compare equal.
        return this.totalDuration == primaryButtonPressed.totalDuration;
    }
}
