/*
 * Immutable value holding one column count, with equality, hashing and text form all based on that
 * single int.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.factory;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class AcceptedCardViewAttr {
    public final int columns;

    public AcceptedCardViewAttr(int columns) {
        this.columns = columns;
    }

    @NotNull
    @Override
    public String toString() {
        // The text starts with the class name and "columns=", then ToStringHelper adds the value
        // and the closing parenthesis.
        StringBuilder builder = new StringBuilder("AcceptedCardViewAttr(columns=");
        return ToStringHelper.appendAndBuild(columns, ")", builder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof AcceptedCardViewAttr)) {
            return false;
        }

        AcceptedCardViewAttr acceptedCardViewAttr = (AcceptedCardViewAttr) o;

        return columns == acceptedCardViewAttr.columns;
    }

    @Override
    public int hashCode() {
        // Equal objects share columns, so returning it as the hash keeps equals and hashCode
        // consistent; columns 3 hashes to 3.
        return columns;
    }
}
