/*
 * Field-less ResolverEvent reached through INSTANCE; equals checks only the type and hashCode
 * never varies, so equal instances hash alike.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnScreenHit implements ResolverEvent {
    public static final OnScreenHit INSTANCE = new OnScreenHit();

    @NotNull
    public String toString() {
        return "OnScreenHit";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return other instanceof OnScreenHit;
        }
        return true;
    }

    public int hashCode() {
        return 1834793287;
    }

    private OnScreenHit() {
    }
}
