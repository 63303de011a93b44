/*
 * Copies this module's style resource ids into static fields under their resource names, so
 * callers outside the module reach them without naming R.
 */
package com.quanerex.android.ui;

/** Style resource ids of the legacy UI kit: its dialogs, their window animations and its text weights. */
public final class UiStyles {
    public static final int MeliDialog = R.style.MeliDialog;
    public static final int FullScreenModal = R.style.FullScreenModal;
    public static final int DefaultModalAnimation = R.style.DefaultModalAnimation;
    public static final int FullscreenModalAnimation = R.style.FullscreenModalAnimation;
    /**
     * The text weight styles run from thin to extra bold; unlike Font, there is no black one.
     */
    public static final int MLFont_Thin = R.style.MLFont_Thin;
    public static final int MLFont_Light = R.style.MLFont_Light;
    public static final int MLFont_Regular = R.style.MLFont_Regular;
    public static final int MLFont_Medium = R.style.MLFont_Medium;
    public static final int MLFont_Bold_Semi = R.style.MLFont_Bold_Semi;
    public static final int MLFont_Bold = R.style.MLFont_Bold;
    public static final int MLFont_Bold_Extra = R.style.MLFont_Bold_Extra;

    /**
     * Private so the class is never instantiated.
     */
    private UiStyles() {
    }
}
