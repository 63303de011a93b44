/*
 * Holds view ID resources as static ints, the keys the binding classes pass to
 * ViewBindings.findChildViewById. Card binding reads two of them; item content binding reads the
 * other sixteen, and a failed lookup turns the ID into a resource name for its error message.
 */
package com.quanerex.android.pendings.pendingsview;

public final class Ids {
    /**
     * Looked up first by PendingsItemContentBinding.bind, which requires this view but stores no
     * field for it.
     */
    public static int button_container = 0x7f0b0a04;
    /**
     * Together with pending_content below, one of the two children PendingsCardBinding.bind
     * requires, checked in that order.
     */
    public static int pending_card_container = 0x7f0b26ce;
    public static int pending_content = 0x7f0b26cf;
    public static int pendings_badge_container = 0x7f0b26d2;
    public static int pendings_badge_icon = 0x7f0b26d3;
    public static int pendings_badge_text = 0x7f0b26d4;
    public static int pendings_button = 0x7f0b26d5;
    public static int pendings_button_actionable = 0x7f0b26d6;
    public static int pendings_canvas_image = 0x7f0b26d7;
    public static int pendings_close_button = 0x7f0b26d8;
    public static int pendings_container = 0x7f0b26d9;
    public static int pendings_image_container = 0x7f0b26da;
    public static int pendings_item_container = 0x7f0b26db;
    public static int pendings_marker = 0x7f0b26dc;
    public static int pendings_overflow_menu = 0x7f0b26dd;
    public static int pendings_overflow_menu_container = 0x7f0b26de;
    public static int pendings_subtitle = 0x7f0b26e0;
    public static int pendings_title = 0x7f0b26e1;
    public static int pendings_title_container = 0x7f0b26e2;
    public static int shimmer_view = 0x7f0b3080;

    private Ids() {
    }
}
