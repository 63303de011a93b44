/*
 * Exposes two drawable resource ids as static int fields copied from R.drawable when the class
 * loads; the private constructor blocks instances.
 */
package com.quanerex.android.navigationcp;

/**
 * Maps res/drawables with R.drawable.{file_name}.
 */
public final class NavigationDrawables {
    public static int navigationcp_ic_chevron_right = R.drawable.navigationcp_ic_chevron_right;
    public static int navigationcp_ic_location_pin = R.drawable.navigationcp_ic_location_pin;

    private NavigationDrawables() { }
}
