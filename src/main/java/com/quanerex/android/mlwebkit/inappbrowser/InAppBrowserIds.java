/*
 * Holds the view ID that the in-app browser binding looks up for its frame layout.
 */
package com.quanerex.android.mlwebkit.inappbrowser;

public final class InAppBrowserIds {
    public static int in_app_browser_frame_layout_error = 2131434305;

    private InAppBrowserIds() {
    }
}
