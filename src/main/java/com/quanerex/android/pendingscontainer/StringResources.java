/*
 * Holds one string resource identifier in a public static field that is not final.
 */
package com.quanerex.android.pendingscontainer;

public final class StringResources {
    public static int pendingscontainer_error_message = 2131957036;

    private StringResources() {
    }
}
