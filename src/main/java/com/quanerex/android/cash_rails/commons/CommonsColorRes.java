package com.quanerex.android.cash_rails.commons;

/**
 * Colour resources of the commons views (the amount field's currency label: primary when an
 * amount is typed, disabled otherwise).
 */
public final class CommonsColorRes {

    public static final int andes_text_color_primary = R.color.andes_text_color_primary;

    public static final int andes_text_color_disabled = R.color.andes_text_color_disabled;

    private CommonsColorRes() {
    }
}
