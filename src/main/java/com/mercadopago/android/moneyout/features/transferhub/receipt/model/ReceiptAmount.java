/*
 * Mutable holder for a receipt amount that keeps the currency symbol apart from the value text.
 * Both fields start null, and the accessors store and return them unchanged, with no formatting or
 * validation.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model;

import org.jetbrains.annotations.Nullable;

public final class ReceiptAmount {
    public static final int $stable = 8;
    @Nullable
    private String currencySymbol;
    @Nullable
    private String value;

    @Nullable
    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    public final void setCurrencySymbol(@Nullable String str) {
        this.currencySymbol = str;
    }

    /**
     * The value is kept as text, so it is never parsed or rounded here. Null clears it.
     */
    public final void setValue(@Nullable String str) {
        this.value = str;
    }
}
