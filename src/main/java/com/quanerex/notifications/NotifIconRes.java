/*
 * Holds the integer ids notif_ico_map and notif_postpone_clock as mutable static fields.
 */
package com.quanerex.notifications;

public final class NotifIconRes {
    public static int notif_ico_map = 2131233267;
    public static int notif_postpone_clock = 2131233269;

    private NotifIconRes() { }
}
