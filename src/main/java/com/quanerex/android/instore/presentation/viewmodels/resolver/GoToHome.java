/*
 * Result value carrying one shouldClearClipboard flag. Equality compares only that flag, and
 * hashCode gives 1231 for true and 1237 for false, matching Boolean.hashCode; so GoToHome(true)
 * never equals GoToHome(false).
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoToHome implements ResolverResult {

    public final boolean shouldClearClipboard;

    public int hashCode() {
        return this.shouldClearClipboard ? 1231 : 1237;
    }

    @NotNull
    public String toString() {
        return "GoToHome(shouldClearClipboard=" + this.shouldClearClipboard + ')';
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GoToHome) && this.shouldClearClipboard == ((GoToHome) obj).shouldClearClipboard;
    }

    public GoToHome(boolean shouldClearClipboard) {
        this.shouldClearClipboard = shouldClearClipboard;
    }
}
