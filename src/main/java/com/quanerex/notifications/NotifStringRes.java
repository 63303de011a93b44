/*
 * Holds integer ids, as mutable static fields, for the default channel name and description
 * strings, the client id and secret strings, and the postpone feedback string.
 */
package com.quanerex.notifications;

public final class NotifStringRes {
    public static int notif_channel_default_name = 2131956595;
    public static int notif_channel_default_description = 2131956594;
    public static int notif_client_id = 2131956596;
    public static int notif_client_secret = 2131956597;
    public static int notif_action_postpone_feedback = 2131956593;

    private NotifStringRes() { }
}
