/*
 * Holds the resource identifier constants for the web view activity's loading view and web view.
 */
package com.quanerex.android.mlwebkit;

public final class WebViewActivityIds {

    private WebViewActivityIds() { }

    public static int webkit_webview_activity_loading = 0x7f0b396f;
    public static int webkit_webview_activity_webview = 0x7f0b3970;

}
