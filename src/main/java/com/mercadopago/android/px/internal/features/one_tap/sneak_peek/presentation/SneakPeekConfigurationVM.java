/*
 * Immutable value holder for sneak-peek animation settings: whether to wait before starting, the
 * idle animation time and the frequency. It has value-based equality, hashing and a readable
 * string form.
 */
package com.mercadopago.android.px.internal.features.one_tap.sneak_peek.presentation;

import org.jetbrains.annotations.NotNull;

public final class SneakPeekConfigurationVM {
    public final boolean withStartingDelay;
    public final int idleAnimationTime;
    public final int frequency;

    public SneakPeekConfigurationVM(boolean withStartingDelay, int idleAnimationTime, int frequency) {
        this.withStartingDelay = withStartingDelay;
        this.idleAnimationTime = idleAnimationTime;
        this.frequency = frequency;
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does. For example, true, 2 and 3 give
        // ((1231*31)+2)*31+3 = 1183056.
        int result = withStartingDelay ? 1231 : 1237;
        result = 31 * result + idleAnimationTime;
        result = 31 * result + frequency;
        return result;
    }

    @NotNull
    public String toString() {
        return "SneakPeekConfigurationVM(withStartingDelay=" + withStartingDelay + ", idleAnimationTime=" + idleAnimationTime + ", frequency=" + frequency + ")";
    }

    /**
     * Two instances are equal only when all three fields match, which keeps this consistent with
     * hashCode. Null or any other type yields false.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SneakPeekConfigurationVM)) {
            return false;
        } else {
            SneakPeekConfigurationVM other = (SneakPeekConfigurationVM) o;

            if (this.withStartingDelay != other.withStartingDelay) {
                return false;
            } else if (this.idleAnimationTime != other.idleAnimationTime) {
                return false;
            } else {
                return this.frequency == other.frequency;
            }
        }
    }
}
