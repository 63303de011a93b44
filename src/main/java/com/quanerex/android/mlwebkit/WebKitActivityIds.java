/*
 * Holds a resource identifier constant for the web view activity.
 */
package com.quanerex.android.mlwebkit;

public final class WebKitActivityIds {

    private WebKitActivityIds() { }
    public static int webkit_activity_web_view = 0x7f0e150f;

}
