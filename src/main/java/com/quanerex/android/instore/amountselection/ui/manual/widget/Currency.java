package com.quanerex.android.instore.amountselection.ui.manual.widget;

import java.io.Serializable;

/**
 * A site's currency: its id, name and symbol, how many decimals amounts show and the decimal and
 * thousands separator characters.
 */
public final class Currency implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String description;
    private final String symbol;
    private final int decimalPlaces;
    private final Character decimalSeparator;
    private final Character thousandsSeparator;

    public Currency(final String id, final String description, final String symbol, final int decimalPlaces,
        final Character decimalSeparator, final Character thousandsSeparator) {
        this.id = id;
        this.description = description;
        this.symbol = symbol;
        this.decimalPlaces = decimalPlaces;
        this.decimalSeparator = decimalSeparator;
        this.thousandsSeparator = thousandsSeparator;
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getSymbol() {
        return symbol;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public Character getDecimalSeparator() {
        return decimalSeparator;
    }

    public Character getThousandsSeparator() {
        return thousandsSeparator;
    }
}
