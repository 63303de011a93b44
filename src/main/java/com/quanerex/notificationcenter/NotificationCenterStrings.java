/*
 * Holds int identifiers for string entries as static fields; the private constructor keeps the
 * class from being instantiated, and since the fields are not final, a reassignment is seen by
 * every later read.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterStrings {
    public static int notifcenter_accessibility_recyclerview_item_delete_action = 2131956598;
    public static int notifcenter_accessibility_recyclerview_item_delete_text = 2131956599;
    public static int notifcenter_accessibility_recyclerview_label = 2131956600;
    public static int notifcenter_button_label = 2131956601;
    /**
     * Copied into NotificationCenterStringsAndDrawables.emptyTextId when that class initializes,
     * so a later reassignment here does not change that copy.
     */
    public static int notifcenter_empty_text = 2131956602;
    public static int notifcenter_empty_title = 2131956603;
    public static int notifcenter_error_connectivity_title = 2131956604;
    public static int notifcenter_error_server_first_subtitle = 2131956605;
    public static int notifcenter_error_server_title = 2131956606;
    public static int notifcenter_new_notifs = 2131956607;
    public static int notifcenter_not_logged_title = 2131956608;
    public static int notifcenter_prefs_edit = 2131956609;
    public static int notifcenter_retry_button = 2131956610;
    public static int notifcenter_snackbar_swipe_action = 2131956611;
    public static int notifcenter_snackbar_swipe_message = 2131956612;
    public static int notifcenter_splash_activity_login_button = 2131956613;
    public static int notifcenter_swipe_text = 2131956614;
    public static int notifcenter_title = 2131956615;

    private NotificationCenterStrings() {
    }
}
