/*
 * Money value sent by the server, both as a raw number and as preformatted text pieces;
 * getTotalAmount joins the pieces into display text.
 */
package com.mercadopago.withdraw.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Amount {

    private BigDecimal raw;

    private String symbol;

    private String fraction;

    private String cents;

    @SerializedName("decimal_separator")
    private String decimalSeparator;

    @SerializedName("currency_id")
    private String currencyId;

    public BigDecimal getRaw() {
        return raw;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getFraction() {
        return fraction;
    }

    public String getCents() {
        return cents;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public String getTotalAmount() {
        String fractionWithoutNegativeSymbol;

        // Drops a leading minus so the text shows only the magnitude; for example, symbol "$",
        // fraction "-1.234", separator "," and cents "50" give "$ 1.234,50".
        if (getFraction().startsWith("-")) {
            fractionWithoutNegativeSymbol = getFraction().substring(1);
        } else {
            fractionWithoutNegativeSymbol = getFraction();
        }

        // With no cents the separator is left out too, so the same example gives "$ 1.234".
        if (getCents() != null) {
            return getSymbol() + " " + fractionWithoutNegativeSymbol + getDecimalSeparator() + getCents();
        } else {
            return getSymbol() + " " + fractionWithoutNegativeSymbol;
        }
    }
}
