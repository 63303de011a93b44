/*
 * Holds integer drawable resource ids for the splash gradient, icons, background and logo variants
 * as mutable static fields. The class cannot be instantiated.
 */
package com.quanerex.android.startupinitializer.splash;

public final class DrawableResources {
    public static int splash_gradient = 2131233772;
    public static int splash_icon = 2131233773;
    public static int startup_initializer_splash_background = 2131233777;
    public static int startup_initializer_splash_logo_icon_app = 2131233778;
    public static int startup_initializer_splash_logo_icon_app_inset = 2131233779;
    public static int startup_initializer_splash_logo_icon_splash = 2131233780;

    private DrawableResources() {
    }
}
