/*
 * Event with no data, signalling that the notification center was opened.
 */
package com.quanerex.notificationcenter.events;

import java.io.Serializable;

public class NotificationCenterOpen implements Serializable {
    public static final String KEY = "notification_center_action_open";

}
