/*
 * Money display data kept in public fields; most string getters map null to an empty string, while
 * getCents returns the raw field and getValue the int, which is 0 when never set.
 */
package com.mercadopago.activitymodel.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Amount implements Serializable {

    public String cents;
    public String currencyId;
    public String decimalSeparator;
    public String fraction;
    public String priceColor;
    public String symbol;
    public String centsText;
    public String symbolText;
    public int value;

    public String getCurrencyId() {
        return currencyId == null ? "" : currencyId;
    }

    public String getCentsText() {
        return centsText == null ? "" : centsText;
    }

    public String getSymbolText() {
        return symbolText == null ? "" : symbolText;
    }

    /**
     * Unlike its neighbours this getter has no empty-string fallback, so callers must check for
     * null.
     */
    public String getCents() {
        return cents;
    }

    public String getDecimalSeparator() {
        return decimalSeparator == null ? "" : decimalSeparator;
    }

    public String getFraction() {
        return fraction == null ? "" : fraction;
    }

    public String getSymbol() {
        return symbol == null ? "" : symbol;
    }

    public int getValue() {
        return value;
    }
}
