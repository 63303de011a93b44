/*
 * Immutable progress value built from an integer count out of 100, exposing it as a fraction.
 */
package com.quanerex.android.mp.pendings.presentation.model;

import org.jetbrains.annotations.NotNull;

public final class PendingV2Progress {
    public static final int $stable = 0;
    private final int current;
    private final float percentage;

    public PendingV2Progress(int current) {
        this.current = current;
        // Progress expressed as a fraction of 100
        this.percentage = current / 100.0f;
    }

    /**
     * Returns current scaled by 1/100, so 45 gives 0.45f; there is no clamping, so 150 gives 1.5f
     * and -10 gives -0.1f.
     */
    public final float getPercentage() {
        return this.percentage;
    }

    @Override
    @NotNull
    public String toString() {
        return "PendingV2Progress(current=" + this.current + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and the hash use only current, which is enough because percentage is derived
        // from it.
        if (obj instanceof PendingV2Progress) {
            return this.current == ((PendingV2Progress) obj).current;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.current);
    }
}
