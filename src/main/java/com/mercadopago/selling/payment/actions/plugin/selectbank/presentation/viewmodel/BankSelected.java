/*
 * Event carrying the position of the chosen bank; two events are equal exactly when their indices
 * match, and Integer.hashCode keeps hashing consistent with that.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class BankSelected implements SelectBankEvent {
    /**
     * Taken as given from the fragment callback, with no range check.
     */
    public final int index;

    public BankSelected(int index) {
        this.index = index;
    }

    @NotNull
    public String toString() {
        return "BankSelected(index=" + this.index + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankSelected)) {
            return false;
        }
        BankSelected bankSelected = (BankSelected) other;
        return this.index == bankSelected.index;
    }

    public int hashCode() {
        return Integer.hashCode(this.index);
    }
}
