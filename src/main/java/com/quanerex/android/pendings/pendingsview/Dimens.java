/*
 * Holds dimension resource IDs for the pendings view as static ints. The private constructor means
 * the class is only read, never instantiated.
 */
package com.quanerex.android.pendings.pendingsview;

public final class Dimens {
    public static int pendings_pendingsview_button_max_width = 0x7f071158;
    public static int pendings_pendingsview_height = 0x7f071159;
    public static int pendings_pendingsview_image_border_width = 0x7f07115a;
    public static int pendings_pendingsview_image_elevation = 0x7f07115b;
    public static int pendings_pendingsview_initials_default_font_size = 0x7f07115c;
    public static int pendings_pendingsview_letter_spacing_title = 0x7f07115d;
    public static int pendings_pendingsview_margin_12 = 0x7f07115e;
    public static int pendings_pendingsview_margin_8 = 0x7f07115f;

    private Dimens() {
    }
}
