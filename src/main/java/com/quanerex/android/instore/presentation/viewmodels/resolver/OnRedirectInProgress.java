/*
 * Stateless ResolverEvent singleton; all OnRedirectInProgress objects compare equal, and hashCode
 * returns one fixed constant matching that equality.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnRedirectInProgress implements ResolverEvent {
    public static final OnRedirectInProgress INSTANCE = new OnRedirectInProgress();

    @NotNull
    public String toString() {
        return "OnRedirectInProgress";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            return other instanceof OnRedirectInProgress;
        }
        return true;
    }

    public int hashCode() {
        return 1542463918;
    }

    private OnRedirectInProgress() {
    }
}
