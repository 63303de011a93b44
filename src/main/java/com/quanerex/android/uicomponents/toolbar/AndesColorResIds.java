package com.quanerex.android.uicomponents.toolbar;

/** Colour resource ids that the toolbar falls back to when the theme lacks an Andes token. */
public final class AndesColorResIds {

    public static final int andes_color_gray_900 = R.color.andes_color_gray_900;

    public static final int andes_color_yellow_500 = R.color.andes_color_yellow_500;

    private AndesColorResIds() {
    }
}
