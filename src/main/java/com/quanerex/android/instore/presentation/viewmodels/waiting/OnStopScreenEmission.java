/*
 * Singleton WaitingScreenEmission value with type-based equality and a fixed hash code and display
 * name.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting;

import org.jetbrains.annotations.NotNull;

public final class OnStopScreenEmission implements WaitingScreenEmission {

    /**
     * The private constructor means this field holds the only instance.
     */
    public static final OnStopScreenEmission INSTANCE = new OnStopScreenEmission();

    private OnStopScreenEmission() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // A null or foreign argument fails instanceof and yields false.
            return !(other instanceof OnStopScreenEmission) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 817213515;
    }

    @NotNull
    @Override
    public String toString() {
        return "OnStopScreenEmission";
    }
}
