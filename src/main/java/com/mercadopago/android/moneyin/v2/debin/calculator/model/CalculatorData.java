/*
 * Holds the calculator's selected account id and amount in static fields, so a value stored by one
 * screen can be read anywhere in the process.
 */
package com.mercadopago.android.moneyin.v2.debin.calculator.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalculatorData {

    /**
     * This single instance carries no state of its own because every field is static.
     */
    @NotNull
    public static final CalculatorData INSTANCE;

    @Nullable
    private static String accountId;
    /**
     * Starts at 0.0 and keeps the last value set, so after setAmount(250.0) getAmount returns
     * 250.0 until clear runs.
     */
    private static double amount;

    private CalculatorData() {
    }

    public static String getAccountId() {
        return accountId;
    }

    public static double getAmount() {
        return amount;
    }

    /**
     * Resets to the starting state, with no account and an amount of 0.0.
     */
    public static void clear() {
        accountId = null;
        amount = 0.0;
    }

    public static void setAccountId(String accountId) {
        CalculatorData.accountId = accountId;
    }

    public static void setAmount(double d) {
        amount = d;
    }

    static {
        CalculatorData calculatorData = new CalculatorData();
        INSTANCE = calculatorData;
    }
}
