/*
 * Holds the integer id notif_background_color as a mutable static field.
 */
package com.quanerex.notifications;

public final class NotifColorRes {
    public static int notif_background_color = 2131100921;

    private NotifColorRes() { }
}
