/*
 * Holds layout resource IDs; PendingsItemContentBinding.inflate uses the item content one.
 */
package com.quanerex.android.pendings.pendingsview;

public final class Layouts {
    public static int pendings_pendingsview_item_content_view = 0x7f0e0f33;
    public static int pendings_pendingsview_item_view = 0x7f0e0f34;

    private Layouts() {
    }
}
