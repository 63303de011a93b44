/*
 * Immutable holder, mapped by Gson from snake_case JSON keys, for money-amount display settings:
 * the currency symbol, whether decimals come first, whether decimals show, and a digit cap.
 */
package com.mercadopago.android.multiplayer.commons.dto.moneyamount;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class MoneyAmountFormat2 {
    public static final int $stable = 0;
    @SerializedName("currency_symbol")
    @Nullable
    private final String currencySymbol;
    /**
     * Boxed Boolean rather than boolean, so a key missing from the JSON stays null and callers
     * must tell null apart from false.
     */
    @SerializedName("first_decimals")
    @Nullable
    private final Boolean isFirstDecimals;
    @SerializedName("show_decimals")
    @Nullable
    private final Boolean isShowDecimals;
    /**
     * Null when the payload omits maximum_digits; no bound or range is checked here.
     */
    @SerializedName("maximum_digits")
    @Nullable
    private final Integer maximumDigits;

    public MoneyAmountFormat2(@Nullable Integer maximumDigits, @Nullable Boolean isShowDecimals, @Nullable Boolean isFirstDecimals, @Nullable String currencySymbol) {
        this.maximumDigits = maximumDigits;
        this.isShowDecimals = isShowDecimals;
        this.isFirstDecimals = isFirstDecimals;
        this.currencySymbol = currencySymbol;
    }

    @Nullable
    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    @Nullable
    public final Integer getMaximumDigits() {
        return this.maximumDigits;
    }

    @Nullable
    public final Boolean isFirstDecimals() {
        return this.isFirstDecimals;
    }

    @Nullable
    public final Boolean isShowDecimals() {
        return this.isShowDecimals;
    }
}
