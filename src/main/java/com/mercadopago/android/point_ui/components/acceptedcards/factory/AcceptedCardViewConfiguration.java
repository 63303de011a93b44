/*
 * Immutable value wrapping one column count; equality, hash and text form depend only on that int,
 * and an instance never equals an AcceptedCardViewAttr with the same count.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.factory;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

public final class AcceptedCardViewConfiguration {
    public final int columns;

    public AcceptedCardViewConfiguration(int columns) {
        this.columns = columns;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AcceptedCardViewConfiguration(columns=");
        return ToStringHelper.appendAndBuild(columns, ")", builder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AcceptedCardViewConfiguration)) {
            return false;
        }

        AcceptedCardViewConfiguration that = (AcceptedCardViewConfiguration) o;

        return columns == that.columns;
    }

    @Override
    public int hashCode() {
        // Two instances with columns 2 are equal and both hash to 2, keeping hashCode consistent
        // with equals.
        return columns;
    }
}
