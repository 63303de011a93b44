/*
 * Holds one string resource id as a static int in a class with no instances.
 */
package com.quanerex.android.ccapsdui;

public final class CcapSduiStrings {
    private CcapSduiStrings() {
    }

    public static int ccapsdui_copied_to_clipboard_ack = 2131953105;

}
