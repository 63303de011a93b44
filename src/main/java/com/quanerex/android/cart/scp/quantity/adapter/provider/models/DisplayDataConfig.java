/*
 * Immutable value object carrying three ints for displaying quantity options, with field-by-field
 * equality and a hash that agrees with it; toString passes its final piece through ToStringHelper.
 */
package com.quanerex.android.cart.scp.quantity.adapter.provider.models;

import org.jetbrains.annotations.NotNull;

import unnamed.ToStringHelper;

/**
 * Holds the state used to display the different quantity options.
 */
public final class DisplayDataConfig {

    public final int selectedPosition;
    public final int stock;
    public final int quantityThreshold;

    /**
     * Constructor
     * @param selectedPosition Position of the current quantity in the adapter.
     * @param stock Available stock.
     * @param quantityThreshold Quantity threshold.
     */
    public DisplayDataConfig(int selectedPosition, int stock, int quantityThreshold) {
        this.selectedPosition = selectedPosition;
        this.stock = stock;
        this.quantityThreshold = quantityThreshold;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("DisplayDataConfig(selectedPosition=").append(selectedPosition)
            .append(", stock=").append(stock).append(", quantityThreshold=");
        // Appends the threshold and the closing parenthesis, then builds the final string.
        return ToStringHelper.appendAndBuild(quantityThreshold, ")", builder);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof DisplayDataConfig)) {
            return false;
        }
        DisplayDataConfig other = (DisplayDataConfig) o;
        // Fields are compared in declaration order, stopping at the first difference.
        if (selectedPosition != other.selectedPosition) {
            return false;
        }
        if (stock != other.stock) {
            return false;
        }
        return quantityThreshold == other.quantityThreshold;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier; e.g. selectedPosition 1, stock 5,
        // threshold 2 gives (1*31+5)*31+2 = 1118, and int overflow simply wraps.
        return (selectedPosition * 31 + stock) * 31 + quantityThreshold;
    }

}
