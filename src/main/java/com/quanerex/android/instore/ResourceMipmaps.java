/*
 * Holds three named ints, 2131755019 to 2131755021, consecutive in name order and higher than any
 * ResourceMenus value.
 */
package com.quanerex.android.instore;

public final class ResourceMipmaps {
    public static int instore_scanner_shortcut_ic = 2131755019;
    public static int instore_scanner_shortcut_ic_background = 2131755020;
    public static int instore_scanner_shortcut_ic_foreground = 2131755021;

    private ResourceMipmaps() {}
}
