/*
 * Stateless singleton event implementing MoneyInEvent, with value-style equality and the fixed
 * text "SwipeDown".
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin;

import org.jetbrains.annotations.NotNull;

public final class SwipeDownEvent implements MoneyInEvent {
    public static final SwipeDownEvent INSTANCE = new SwipeDownEvent();

    private SwipeDownEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SwipeDownEvent counts as equal, and the private constructor leaves INSTANCE as the
        // usual only instance.
        return !(obj instanceof SwipeDownEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The fixed hash stays consistent with equals across all equal instances.
        return 1780996715;
    }

    @Override
    @NotNull
    public String toString() {
        return "SwipeDown";
    }
}
