/*
 * Event that carries a chosen installment index and a long totalDuration, and is compared by value
 * on both fields. The index is stored as given, with no range check.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class InstallmentSelected implements InstallmentsEvent {
    public final int index;
    public final long totalDuration;

    public InstallmentSelected(int index, long totalDuration) {
        this.index = index;
        this.totalDuration = totalDuration;
    }

    public final int hashCode() {
        int result = this.index * 31;
        long duration = this.totalDuration;
        // Folds the 64-bit duration into 32 bits by XORing its high and low halves, as
        // Long.hashCode does. Example: index 2 with duration 5 gives 2*31 + 5 = 67.
        return result + ((int) (duration ^ (duration >>> 32)));
    }

    @NotNull
    public final String toString() {
        return "InstallmentSelected(index=" + this.index + ", totalDuration=" + this.totalDuration + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallmentSelected)) {
            return false;
        }
        InstallmentSelected installmentSelected = (InstallmentSelected) obj;
        return this.index == installmentSelected.index && this.totalDuration == installmentSelected.totalDuration;
    }
}
