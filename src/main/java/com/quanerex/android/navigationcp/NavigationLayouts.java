/*
 * Exposes one layout resource id from R.layout as a static int field.
 */
package com.quanerex.android.navigationcp;

/**
 * Maps res/layouts with R.layout.{file_name}.
 */
public final class NavigationLayouts {
    public static int navigationcp_bar_v2 = R.layout.navigationcp_bar_v2;

    private NavigationLayouts() { }
}
