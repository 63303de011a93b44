/*
 * Value object recording whether split was switched on or off; its equality, hashing and text form
 * are all based only on isEnabled.
 */
package com.mercadopago.android.px.internal.features.one_tap;

import org.jetbrains.annotations.NotNull;

public final class SplitSwitchedEvent extends SplitAction {
    public final boolean isEnabled;

    public SplitSwitchedEvent(boolean isEnabled) {
        super(null);
        this.isEnabled = isEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 for true and 1237 for false match Boolean.hashCode, so equal events hash alike.
        return this.isEnabled ? 1231 : 1237;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("SplitSwitched(isEnabled=");
        builder.append(this.isEnabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof SplitSwitchedEvent)) {
            return false;
        }
        return this.isEnabled == ((SplitSwitchedEvent) obj).isEnabled;
    }
}
