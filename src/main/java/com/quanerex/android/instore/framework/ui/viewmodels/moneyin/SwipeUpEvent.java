/*
 * Stateless singleton event implementing MoneyInEvent, with value-style equality and the fixed
 * text "SwipeUp".
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin;

import org.jetbrains.annotations.NotNull;

public final class SwipeUpEvent implements MoneyInEvent {
    public static final SwipeUpEvent INSTANCE = new SwipeUpEvent();

    private SwipeUpEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SwipeUpEvent counts as equal, and the private constructor leaves INSTANCE as the
        // usual only instance.
        return !(obj instanceof SwipeUpEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash stays consistent with equals across all equal instances.
        return -150101340;
    }

    @Override
    @NotNull
    public String toString() {
        return "SwipeUp";
    }
}
