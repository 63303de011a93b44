/*
 * Event for a secondary-button press carrying the total duration that the click listener reads
 * from the fragment's interaction clock; equality and hashing use only that value.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation;

import org.jetbrains.annotations.NotNull;

public final class SecondaryButtonPressed implements SelectCurrencyEvent {
    public final long totalDuration;

    public SecondaryButtonPressed(long j) {
        this.totalDuration = j;
    }

    public int hashCode() {
        long j = this.totalDuration;
        // Same halves-XOR scheme as Long.hashCode: 0x300000001 gives 3 ^ 1 = 2.
        return ((int) (j ^ (j >>> 32))) + 0;
    }

    @NotNull
    public String toString() {
        return "SecondaryButtonPressed(totalDuration=" + this.totalDuration + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryButtonPressed)) {
            return false;
        }
        SecondaryButtonPressed secondaryButtonPressed = (SecondaryButtonPressed) obj;
        // Separate clicks with the same duration compare equal.
        return this.totalDuration == secondaryButtonPressed.totalDuration;
    }
}
