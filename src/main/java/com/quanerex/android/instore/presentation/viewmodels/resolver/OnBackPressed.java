/*
 * Data-free ResolverEvent exposed through INSTANCE. equals accepts any OnBackPressed and hashCode
 * is constant, so comparisons against the singleton stay consistent.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnBackPressed implements ResolverEvent {
    public static final OnBackPressed INSTANCE = new OnBackPressed();

    @NotNull
    public String toString() {
        return "OnBackPressed";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return other instanceof OnBackPressed;
        }
        return true;
    }

    public int hashCode() {
        return 774050555;
    }

    private OnBackPressed() {
    }
}
