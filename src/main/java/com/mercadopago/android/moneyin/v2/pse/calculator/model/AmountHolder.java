/*
 * Keeps one amount in static state shared across the process: setAmount overwrites it and reset
 * returns it to 0.0.
 */
package com.mercadopago.android.moneyin.v2.pse.calculator.model;

import org.jetbrains.annotations.NotNull;

public final class AmountHolder {
    @NotNull
    public static final AmountHolder INSTANCE = new AmountHolder();
    private static double amount;

    private AmountHolder() {
    }

    public static void reset() {
        amount = 0.0d;
    }

    public static void setAmount(double d) {
        amount = d;
    }
}
