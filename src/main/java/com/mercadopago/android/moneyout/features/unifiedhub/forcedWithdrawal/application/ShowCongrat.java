/*
 * Immutable ForcedWithdrawalState carrying one flag, shouldFinishForm, with equality and hashing
 * based only on that flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.application;

import org.jetbrains.annotations.NotNull;

public final class ShowCongrat implements ForcedWithdrawalState {

    public final boolean shouldFinishForm;

    public ShowCongrat(boolean shouldFinishForm1) {
        shouldFinishForm = shouldFinishForm1;
    }

    @Override
    public int hashCode() {
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, so equal flags
        // give equal hashes.
        return shouldFinishForm ? 1231 : 1237;
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true immediately; any other object must be a ShowCongrat with the same
        // flag.
        if (this != o) {
            if (!(o instanceof ShowCongrat)) {
                return false;
            } else {
                ShowCongrat other = (ShowCongrat)o;
                return shouldFinishForm == other.shouldFinishForm;
            }
        } else {
            return true;
        }
    }

    @Override
    public @NotNull String toString() {
        return "ShowCongrat(shouldFinishForm=" + shouldFinishForm + ")";
    }
}
