/*
 * Holds four int identifiers as static fields of a class whose private constructor prevents
 * instances.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterIntegers {

    public static int notifcenter_priority_minus_one = 2131492977;
    public static int notifcenter_slidein_timeout = 2131492978;
    public static int notifcenter_slideout_timeout = 2131492979;
    public static int notifcenter_twitter_scroll_dy = 2131492980;

    private NotificationCenterIntegers() {
    }
}
