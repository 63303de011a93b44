package com.quanerex.android.cash_rails.ui_component;

/** Andes theme colour attributes that the ui components resolve against the context's theme. */
public final class ColorResourceIds {

    public static final int andesColorAccent = R.attr.andesColorAccent;

    public static final int andesColorTextLinkDefault = R.attr.andesColorTextLinkDefault;

    public static final int andesColorTextSecondary = R.attr.andesColorTextSecondary;

    public static final int andesColorWhite = R.attr.andesColorWhite;

    private ColorResourceIds() {
    }
}
