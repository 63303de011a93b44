/*
 * Describes a currency by id, description, symbol and number of decimal places. It is
 * Serializable, and only id and description can change after construction.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class Currency implements Serializable {

    /**
     * decimalPlaces and symbol have no setters, so they stay as the constructor set them.
     */
    private int decimalPlaces;
    private String description;
    private String id;
    private String symbol;

    public Currency(final String id, final String description, final String symbol, final int decimalPlaces) {
        this.id = id;
        this.description = description;
        this.symbol = symbol;
        this.decimalPlaces = decimalPlaces;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setId(final String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Builds a debug string. For example, id USD, description Dollar, symbol $ and 2 places
        // give "Currency [id=USD, description=Dollar, symbol=$, decimalPlaces=2]"; null fields
        // print as null.
        final StringBuilder builder = new StringBuilder();
        builder.append("Currency [id=").append(id).append(", description=").append(description).append(", symbol=")
                .append(symbol).append(", decimalPlaces=").append(decimalPlaces).append("]");
        return builder.toString();
    }
}
