/*
 * Immutable holder for one int length, whose equality, hash and text form depend only on that
 * field.
 */
package com.quanerex.android.smarttokenization.mobileactions.presentation.model;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class InputDesign {
    public static final int $stable = 0;
    private final int length;

    public InputDesign(int length) {
        this.length = length;
    }

    public final int getLength() {
        return length;
    }

    @Override
    @NotNull
    public String toString() {
        // Hands ToStringHelper the length with the prefix and suffix literals. For length 3 it
        // passes 3, "InputDesign(length=" and ")".
        return ToStringHelper.formatInt(length, "InputDesign(length=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputDesign)) {
            return false;
        }
        InputDesign inputDesign = (InputDesign) other;
        return length == inputDesign.length;
    }

    @Override
    public final int hashCode() {
        // Returns the length itself, so equal instances always hash alike.
        return length;
    }
}
