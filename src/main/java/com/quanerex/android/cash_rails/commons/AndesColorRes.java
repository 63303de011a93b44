package com.quanerex.android.cash_rails.commons;

/** Andes theme colour attributes that the commons components resolve against the context's theme. */
public final class AndesColorRes {

    public static final int andesColorTextSecondary = R.attr.andesColorTextSecondary;

    public static final int andesColorRed500 = R.attr.andesColorRed500;

    public static final int andesColorOrange500 = R.attr.andesColorOrange500;

    private AndesColorRes() {
    }
}
