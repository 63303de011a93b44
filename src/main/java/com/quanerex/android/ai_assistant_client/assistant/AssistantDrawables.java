/*
 * Holds seventeen int fields for this package, each set once by the static initializer when the
 * class is first used; no instance can be made because the only constructor is private.
 */
package com.quanerex.android.ai_assistant_client.assistant;

public final class AssistantDrawables {

    public static int ai_assistant_bottom_sheet_background;
    public static int ai_assistant_client_assistant_assistant_active;
    public static int ai_assistant_client_assistant_assistant_callout;
    public static int ai_assistant_client_assistant_assistant_disabled;
    public static int ai_assistant_client_divider_default_background;
    public static int ai_assistant_header_pill_background;
    public static int ai_assistant_icon_camera;
    public static int ai_assistant_icon_close;
    public static int ai_assistant_icon_gallery;
    public static int ai_assistant_icon_send;
    public static int ai_assistant_message_blue;
    public static int ai_assistant_message_white;
    public static int ai_assistant_rounded_background;
    public static int ai_assistant_rounded_overlay_background;
    public static int ai_assistant_square_background;
    public static int ai_assistant_square_gray_background;
    public static int ai_assistant_timeline_background;

    static {
        // The values are 2131230998 through 2131231014, one apart in declaration order. The fields
        // are plain ints, not final, so any class can overwrite one after this block runs, and
        // every later reader then sees the new value.
        ai_assistant_bottom_sheet_background = 2131230998;
        ai_assistant_client_assistant_assistant_active = 2131230999;
        ai_assistant_client_assistant_assistant_callout = 2131231000;
        ai_assistant_client_assistant_assistant_disabled = 2131231001;
        ai_assistant_client_divider_default_background = 2131231002;
        ai_assistant_header_pill_background = 2131231003;
        ai_assistant_icon_camera = 2131231004;
        ai_assistant_icon_close = 2131231005;
        ai_assistant_icon_gallery = 2131231006;
        ai_assistant_icon_send = 2131231007;
        ai_assistant_message_blue = 2131231008;
        ai_assistant_message_white = 2131231009;
        ai_assistant_rounded_background = 2131231010;
        ai_assistant_rounded_overlay_background = 2131231011;
        ai_assistant_square_background = 2131231012;
        ai_assistant_square_gray_background = 2131231013;
        ai_assistant_timeline_background = 2131231014;
    }

    private AssistantDrawables() {
    }
}
