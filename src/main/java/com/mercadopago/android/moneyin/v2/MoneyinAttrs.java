package com.mercadopago.android.moneyin.v2;

/**
 * Theme attribute ids the money-in views resolve colours from.
 */
public final class MoneyinAttrs {
    public static int andesColorFillAccent = R.attr.andesColorFillAccent;

    private MoneyinAttrs() {
    }
}
