/*
 * Holds string resource IDs for the pendings view; the class is never instantiated.
 */
package com.quanerex.android.pendings.pendingsview;

public final class Strings {
    public static int pendings_pendingsview_closed_button = 0x7f13152a;
    public static int pendings_pendingsview_other_options = 0x7f13152b;

    private Strings() {
    }
}
