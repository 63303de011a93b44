/*
 * Holds a static flag and a static amount that any caller can read or overwrite; they start as
 * false and 0.0.
 */
package com.mercadopago.android.moneyin.v2.commons.domain;

public final class CheckoutFlags {
    public static boolean hasPendingUpdate;
    public static double amount;
    public static final CheckoutFlags INSTANCE = new CheckoutFlags();

    private CheckoutFlags() {
    }
}
