/*
 * Stateless singleton event implementing MoneyInEvent, with value-style equality and the fixed
 * text "HelpClick".
 */
package com.quanerex.android.instore.framework.ui.viewmodels.moneyin;

import org.jetbrains.annotations.NotNull;

public final class HelpClickEvent implements MoneyInEvent {
    public static final HelpClickEvent INSTANCE = new HelpClickEvent();

    private HelpClickEvent() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any HelpClickEvent counts as equal, and since the constructor is private, INSTANCE is
        // normally the only one.
        return !(obj instanceof HelpClickEvent) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The constant hash stays consistent with equals, since every equal instance gets the same
        // value.
        return 1514640950;
    }

    @Override
    @NotNull
    public String toString() {
        return "HelpClick";
    }
}
