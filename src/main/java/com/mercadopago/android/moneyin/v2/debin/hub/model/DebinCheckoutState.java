/*
 * Holds process-wide checkout values in static fields: an amount, a currency symbol and a
 * skip-next-screen flag. The flag can be set only through markSkipNextScreen and cleared only
 * through reset. Reset also returns the amount to 0.0 and the symbol to null.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DebinCheckoutState {
    @NotNull
    public static final DebinCheckoutState INSTANCE = new DebinCheckoutState();
    private static double amount;
    @Nullable
    private static String currencySymbol;
    private static boolean skipNextScreen;

    private DebinCheckoutState() {
    }

    public static double getAmount() {
        return amount;
    }

    public static String getCurrencySymbol() {
        return currencySymbol;
    }

    public static boolean isSkipNextScreen() {
        return skipNextScreen;
    }

    public static void markSkipNextScreen() {
        // Once set, the flag stays true for every later read until reset is called.
        skipNextScreen = true;
    }

    public static void reset() {
        amount = 0.0d;
        currencySymbol = null;
        skipNextScreen = false;
    }

    public static void setAmount(double amount) {
        DebinCheckoutState.amount = amount;
    }

    public static void setCurrencySymbol(String currencySymbol) {
        DebinCheckoutState.currencySymbol = currencySymbol;
    }
}
