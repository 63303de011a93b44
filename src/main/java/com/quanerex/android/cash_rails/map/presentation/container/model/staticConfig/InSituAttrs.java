/*
 * Immutable value pairing an on/off flag with an integer distance; equality, hashing and the
 * string form all use both fields, so two instances holding the same values are interchangeable in
 * equality checks and as hash keys.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig;

import org.jetbrains.annotations.NotNull;

public final class InSituAttrs {

    private final boolean activeFeature;
    private final int activationDistanceMts;

    public InSituAttrs(final boolean activeFeature, final int activationDistanceMts) {
        this.activeFeature = activeFeature;
        this.activationDistanceMts = activationDistanceMts;
    }

    public final int getActivationDistanceMts() {
        return activationDistanceMts;
    }

    public final boolean getActiveFeature() {
        return activeFeature;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the constants Boolean.hashCode uses (1231 for true, 1237 for false),
        // then folds in the distance; for true and 50 the result is 31 * 1231 + 50 = 38211.
        int result = activeFeature ? 1231 : 1237;
        result = 31 * result + activationDistanceMts;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InSituAttrs)) {
            return false;
        } else {
            InSituAttrs that = (InSituAttrs) other;
            if (this.activeFeature != that.activeFeature) {
                return false;
            } else {
                return this.activationDistanceMts == that.activationDistanceMts;
            }
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "InSituAttrs(activeFeature=" + this.activeFeature + ", activationDistanceMts=" + this.activationDistanceMts + ")";
    }
}
