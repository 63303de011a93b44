/*
 * Copies the regular and semibold andes font ids from R.font into non-final static fields.
 */
package com.quanerex.android.action.bar;

public final class FontRes {
    public static int andes_font_regular = R.font.andes_font_regular;
    public static int andes_font_semibold = R.font.andes_font_semibold;

    private FontRes() {
    }
}
