/*
 * Event for a contextual-help press carrying one long duration value; equals and hashCode both use
 * only that value, so two presses with equal durations are interchangeable as keys.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.presentation;

import org.jetbrains.annotations.NotNull;

public final class ContextualHelpButtonPressed implements SelectCurrencyEvent {
    public final long totalDuration;

    public ContextualHelpButtonPressed(long j) {
        this.totalDuration = j;
    }

    public int hashCode() {
        long j = this.totalDuration;
        // Folds the high 32 bits onto the low 32 by XOR, as Long.hashCode does: 0x100000002 gives
        // 1 ^ 2 = 3, and adding 0 changes nothing.
        return ((int) (j ^ (j >>> 32))) + 0;
    }

    @NotNull
    public String toString() {
        return "ContextualHelpButtonPressed(totalDuration=" + this.totalDuration + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextualHelpButtonPressed)) {
            return false;
        }
        ContextualHelpButtonPressed contextualHelpButtonPressed = (ContextualHelpButtonPressed) obj;
        return this.totalDuration == contextualHelpButtonPressed.totalDuration;
    }
}
