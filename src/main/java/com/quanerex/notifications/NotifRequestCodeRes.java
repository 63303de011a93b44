/*
 * Holds two integer ids, named as request codes for notification actions, as mutable static
 * fields.
 */
package com.quanerex.notifications;

public final class NotifRequestCodeRes {
    public static int notif_actions_google_maps_request_code = 2131436723;
    public static int notif_actions_postpone_request_code = 2131436724;

    private NotifRequestCodeRes() { }
}
