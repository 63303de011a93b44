/*
 * Holds one layout resource identifier in a public static field that is not final.
 */
package com.quanerex.android.pendingscontainer;

public final class LayoutResources {
    public static int pendingscontainer_section = 2131627829;

    private LayoutResources() {
    }
}
