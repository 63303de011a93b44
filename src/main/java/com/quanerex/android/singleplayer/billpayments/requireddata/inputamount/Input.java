/*
 * Serializable model, marked @Model for the serialization library, that describes an amount input.
 * It holds a currency symbol and number of decimal places, the error message shown when validation
 * fails, optional minimum and maximum bounds, and a suggested value. All fields are final and the
 * only constructor is private, so other classes cannot create instances with new or change them
 * afterwards.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.math.BigDecimal;

@Model
public final class Input implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -7414519609112990750L;

    private final String currencySymbol;
    private final int currencyDecimalPlaces;
    private final String errorMessage;
    /**
     * Either bound may be null, and InputAmountViewModel.isAmountValid then skips that side of the
     * check.
     */
    private final BigDecimal minValue;
    private final BigDecimal maxValue;
    /**
     * Unlike the bounds, the suggested amount is kept as a String.
     */
    private final String suggested;

    private Input(final String currencySymbol,
        final int currencyDecimalPlaces,
        final String errorMessage,
        final BigDecimal minValue,
        final BigDecimal maxValue,
        final String suggested) {
        this.currencySymbol = currencySymbol;
        this.currencyDecimalPlaces = currencyDecimalPlaces;
        this.errorMessage = errorMessage;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.suggested = suggested;
    }

    public int getCurrencyDecimalPlaces() {
        return currencyDecimalPlaces;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public String getSuggested() {
        return suggested;
    }

    @Override
    public String toString() {
        return "Input{" +
            "currencySymbol='" + currencySymbol + '\'' +
            ", currencyDecimalPlaces=" + currencyDecimalPlaces +
            ", errorMessage='" + errorMessage + '\'' +
            ", minValue=" + minValue +
            ", maxValue=" + maxValue +
            ", suggested=" + suggested +
            '}';
    }
}
