/*
 * Exposes three string resource ids as static int fields copied from R.string when the class
 * loads; the private constructor blocks instances.
 */
package com.quanerex.android.navigationcp;

/**
 * Maps res/strings with R.string.{string_name}.
 */
public final class NavigationStrings {
    public static int navigationcp_default_text = R.string.navigationcp_default_text;
    public static int navigationcp_location = R.string.navigationcp_location;
    public static int navigationcp_text = R.string.navigationcp_text;

    private NavigationStrings() { }
}
