/*
 * Holds integer color resource ids for the splash and startup screens as mutable static fields.
 * The private constructor prevents instantiation.
 */
package com.quanerex.android.startupinitializer.splash;

public final class ColorResources {
    public static int application_window_background = 2131100008;
    public static int splash_background_color = 2131101646;
    public static int splash_status_bar_color = 2131101647;
    public static int startup_initializer_splash_logo_background = 2131101648;
    public static int startup_initializer_splash_mipmap_background = 2131101649;

    private ColorResources() {
    }
}
