/*
 * Immutable value holding one blocked flag, with equality, hashing and text form all derived from
 * that flag alone.
 */
package com.quanerex.android.amountscreen.presentation.model;

import org.jetbrains.annotations.NotNull;

public final class UIState {
    public static final int $stable = 0;
    private final boolean isBlocked;

    public UIState(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }

    @Override
    @NotNull
    public String toString() {
        return "UIState(isBlocked=" + this.isBlocked + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check also returns false for null, and since the class is final no
        // subclass can make equals asymmetric.
        if (!(obj instanceof UIState)) {
            return false;
        }
        return this.isBlocked == ((UIState) obj).isBlocked;
    }

    @Override
    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so equal states always hash alike.
        return this.isBlocked ? 1231 : 1237;
    }
}
