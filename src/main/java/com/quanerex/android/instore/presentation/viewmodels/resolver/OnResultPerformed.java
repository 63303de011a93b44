/*
 * Singleton ResolverEvent with no fields; equality is by type alone and hashCode is fixed, so
 * every OnResultPerformed is interchangeable.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnResultPerformed implements ResolverEvent {
    public static final OnResultPerformed INSTANCE = new OnResultPerformed();

    @NotNull
    public String toString() {
        return "OnResultPerformed";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return other instanceof OnResultPerformed;
        }
        return true;
    }

    public int hashCode() {
        return -240009757;
    }

    private OnResultPerformed() {
    }
}
