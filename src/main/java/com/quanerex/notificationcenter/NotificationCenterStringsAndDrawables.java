/*
 * Republishes one string and one drawable identifier as static final fields copied from their
 * sources at class initialization; INSTANCE is a single shared instance, since the constructor is
 * private.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterStringsAndDrawables {

    public static final NotificationCenterStringsAndDrawables INSTANCE = new NotificationCenterStringsAndDrawables();

    public static final int emptyTextId = NotificationCenterStrings.notifcenter_empty_text;
    public static final int zrpId = NotificationCenterDrawables.notifcenter_zrp;

    private NotificationCenterStringsAndDrawables() {
    }
}
