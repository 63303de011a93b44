/*
 * Holds the layout resource ID that ActivityInAppBrowserBinding.inflate inflates.
 */
package com.quanerex.android.mlwebkit.inappbrowser;

public final class InAppBrowserLayouts {
    public static int activity_in_app_browser = 2131624055;

    private InAppBrowserLayouts() {
    }
}
