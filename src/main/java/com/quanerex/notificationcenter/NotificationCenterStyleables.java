/*
 * Pairs an int array of two identifiers with index fields 0 and 1 for its two positions.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterStyleables {
    public static int[] ForegroundImageView = {2130970407, 2130970452};
    public static int ForegroundImageView_fixedAspectRatio;
    public static int ForegroundImageView_foregroundRipple = 1;

    private NotificationCenterStyleables() {
    }
}
