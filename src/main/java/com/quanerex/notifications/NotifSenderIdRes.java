/*
 * Holds the integer id notif_sender_id as a mutable static field.
 */
package com.quanerex.notifications;

public final class NotifSenderIdRes {
    public static int notif_sender_id = 2130903082;

    private NotifSenderIdRes() { }
}
