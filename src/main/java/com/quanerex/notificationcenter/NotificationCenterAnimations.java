/*
 * Holds two int identifiers as static fields in a holder class that cannot be instantiated.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterAnimations {

    public static int notifcenter_activity_fade_out = 2130772348;
    public static int notifcenter_activity_slide_in_right = 2130772349;

    private NotificationCenterAnimations() {
    }
}
