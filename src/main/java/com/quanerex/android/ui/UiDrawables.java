package com.quanerex.android.ui;

/** Drawable resource ids of the legacy UI kit. */
public final class UiDrawables {
    public static final int ui_ic_clear_fullscreen = R.drawable.ui_ic_clear_fullscreen;
    public static final int transparent = android.R.color.transparent;

    private UiDrawables() {
    }
}
