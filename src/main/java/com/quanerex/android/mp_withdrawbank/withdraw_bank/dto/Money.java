/*
 * Holds an amount as Gson reads it, both as a BigDecimal raw value and as display parts, and
 * format joins those parts into a display string.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Money {

    private String cents;
    @SerializedName("currency_id")
    private String currencyId;
    @SerializedName("decimal_separator")
    private String decimalSeparator;
    private String fraction;
    private BigDecimal raw;
    private String symbol;

    public final String getDecimalSeparator() {
        return decimalSeparator;
    }

    public final BigDecimal getRaw() {
        return raw;
    }

    public final String getSymbol() {
        return symbol;
    }

    /**
     * For example, symbol "$", fraction "-1.234", separator "," and cents "50" give "$ 1.234,50".
     * With cents null, the result is "$ 1.234".
     */
    public final String format() {
        // Only one leading minus is removed, so a plain negative amount is shown without its sign.
        final String fractionWithoutMinus = fraction.startsWith("-") ? fraction.substring(1) : fraction;
        if (cents != null) {
            return symbol + " " + fractionWithoutMinus + decimalSeparator + cents;
        } else {
            return symbol + " " + fractionWithoutMinus;
        }
    }
}
