/*
 * Describes the settings the notifications configurer needs: a deeplink notification class, an
 * event handler and a debug flag, with a notification manager that comes from the service locator
 * unless an implementation overrides it.
 */
package com.quanerex.android.notifications.configurer.dto

import com.quanerex.android.notifications.NotificationsServiceLocator
import com.quanerex.android.notifications.configurer.handler.NotificationsEventHandler
import com.quanerex.android.notifications.managers.NotificationManager
import com.quanerex.android.notifications.types.AbstractNotification

interface NotifConfigurationParams {

    val deeplinkNotifClass: Class<out AbstractNotification>

    val notifEventHandler: NotificationsEventHandler

    val notificationManager: NotificationManager
        get() = NotificationsServiceLocator.getNotificationManager()

    val isDebug: Boolean
}
