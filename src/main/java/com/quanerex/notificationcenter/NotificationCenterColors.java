/*
 * Groups nine int identifiers as static fields of a class whose only constructor is private, so no
 * instance is made; the fields are not final, so each read returns whatever value was last
 * assigned.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterColors {
    public static int notifcenter_action = 2131100922;
    public static int notifcenter_background_settings_list = 2131100923;
    public static int notifcenter_empty_screen = 2131100924;
    public static int notifcenter_list_items_overflow_background = 2131100925;
    public static int notifcenter_row_text = 2131100926;
    public static int notifcenter_row_title = 2131100927;
    public static int notifcenter_separator = 2131100928;
    public static int notifcenter_toolbar_icon_tint = 2131100929;
    public static int notifcenter_twitter_pressed = 2131100930;

    private NotificationCenterColors() {
    }
}
